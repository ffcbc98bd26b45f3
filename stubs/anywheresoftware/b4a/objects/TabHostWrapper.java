// Replacement for the B4A runtime (not the maker's code): a TabHost whose tabs each hold a panel that
// a layout is loaded into.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	public void Initialize(BA ba, String eventName) {
		TabHost host = new TabHost(ba.context, null);
		LinearLayout column = new LinearLayout(ba.context);
		column.setOrientation(LinearLayout.VERTICAL);
		TabWidget tabs = new TabWidget(ba.context);
		tabs.setId(android.R.id.tabs);
		FrameLayout content = new FrameLayout(ba.context);
		content.setId(android.R.id.tabcontent);
		column.addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		column.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		host.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		host.setup();
		setObject(host);
		innerInitialize(ba, eventName);
	}

	/** Adds a tab and loads the layout into its panel, sized to the room below the tab strip. */
	public void AddTab(BA ba, String title, String layoutFile) throws Exception {
		BALayout panel = new BALayout(ba.context);
		view.addTab(view.newTabSpec(title).setIndicator(title).setContent(tag -> panel));
		TabWidget tabs = view.getTabWidget();
		tabs.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		LayoutBuilder.loadLayout(layoutFile, ba, panel, getWidth(), getHeight() - tabs.getMeasuredHeight());
	}
}
