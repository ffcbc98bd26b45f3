// Replacement for the B4A runtime (not the maker's code): the panel of a ScrollView, into which a
// layout loads with the ScrollView's size.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		ViewGroup.LayoutParams size = ((View) view.getParent()).getLayoutParams();
		LayoutBuilder.loadLayout(layoutFile, ba, view, size.width, size.height);
	}
}
