// Replacement for the B4A runtime (not the maker's code): loads a layout into a panel. A layout is
// res/layout/<name>.xml, an AbsoluteLayout whose children carry their name as tag; each is bound to the
// activity's field "_<name>", takes <name> as its event name, and then the layout's designer script
// (designerscripts.LS_<name>) places the views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Loads a layout by its case-blind name, with or without the ".bal" extension. */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String file, BA ba, ViewGroup panel, int width, int height) throws Exception {
		// Reads an XML layout resource here, while B4A reads the designer's .bal file from the
		// assets.
		String name = file.toLowerCase(BA.cul).replaceFirst("\\.bal$", "");
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.packageName);
		ViewGroup loaded = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		while (loaded.getChildCount() > 0) {
			View view = loaded.getChildAt(0);
			AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
			loaded.removeViewAt(0);
			panel.addView(view, new BALayout.LayoutParams(at.x, at.y, at.width, at.height));
			String viewName = String.valueOf(view.getTag()).toLowerCase(BA.cul);
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + viewName).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, viewName);
			views.put(viewName, new ViewWrapperAndAnchor(wrapper));
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text by how much larger the screen is than 320 x 430 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics screen = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((screen.widthPixels + screen.heightPixels) / screen.density / (320 + 430) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView text = (TextView) w.getObject();
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
			}
		}
	}
}
