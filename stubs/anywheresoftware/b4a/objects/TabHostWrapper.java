// Replacement for the B4A runtime (not the maker's code): tabs, a strip of titles above the panel of
// the chosen tab; each tab holds a panel that a layout is loaded into. Plain views rather than Android's
// TabHost, which the host (Robolectric) replaces with a shadow that never shows a tab's content.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabHostWrapper extends ViewWrapper<LinearLayout> {
	private LinearLayout titles;
	private FrameLayout content;

	public void Initialize(BA ba, String eventName) {
		LinearLayout host = new LinearLayout(ba.context);
		host.setOrientation(LinearLayout.VERTICAL);
		titles = new LinearLayout(ba.context);
		content = new FrameLayout(ba.context);
		host.addView(titles, ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(48));
		host.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setObject(host);
		innerInitialize(ba, eventName);
	}

	/** Adds a tab and loads the layout into its panel, sized to the room below the strip of titles. */
	public void AddTab(BA ba, String title, String layoutFile) throws Exception {
		BALayout panel = new BALayout(ba.context);
		content.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		TextView tab = new TextView(ba.context);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setOnClickListener(v -> setCurrentTab(titles.indexOfChild(v)));
		titles.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		setCurrentTab(titles.getChildCount() == 1 ? 0 : getCurrentTab());
		LayoutBuilder.loadLayout(layoutFile, ba, panel, getWidth(), getHeight() - titles.getLayoutParams().height);
	}

	public int getCurrentTab() {
		for (int i = 0; i < content.getChildCount(); i++)
			if (content.getChildAt(i).getVisibility() == View.VISIBLE)
				return i;
		return -1;
	}

	/** Shows the panel of the tab and marks its title: white on blue, the others dark on light blue. */
	public void setCurrentTab(int index) {
		for (int i = 0; i < content.getChildCount(); i++) {
			content.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
			TextView tab = (TextView) titles.getChildAt(i);
			tab.setBackgroundColor(i == index ? Color.rgb(25, 118, 210) : Color.rgb(187, 222, 251));
			tab.setTextColor(i == index ? Color.WHITE : Color.rgb(13, 71, 161));
		}
	}
}
