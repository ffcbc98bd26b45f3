/*
 * Places each view by hand from the screen width, height and scale factor. The two spinners split
 * a 50*scale top row, the scroll view fills the middle, and a button and two labels share a
 * 50*scale bottom row. Some tops and lefts read back sizes set just before, so the order of
 * statements matters.
 */
package brilavan.calcola_rapporti.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_tab1 {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("spinnermarca").vw.setHeight((int)(50d*scale));
views.get("spinnermarca").vw.setWidth((int)(0.5d*width));
views.get("spinnermodello").vw.setHeight((int)(50d*scale));
views.get("spinnermodello").vw.setWidth((int)(0.5d*width));
views.get("spinnermarca").vw.setTop(0);
views.get("spinnermarca").vw.setLeft(0);
views.get("spinnermodello").vw.setTop(0);
views.get("spinnermodello").vw.setLeft((int)(0.5d*width));
// Leaves 50*scale for the top and bottom rows, e.g. height 800 and scale 2 give 800-200 = 600.
views.get("scrollviewdati").vw.setHeight((int)(1d*height-100d*scale));
views.get("scrollviewdati").vw.setWidth((int)(1d*width));
views.get("scrollviewdati").vw.setTop((int)(50d*scale));
views.get("scrollviewdati").vw.setLeft(0);
views.get("buttoncalcola").vw.setHeight((int)(50d*scale));
views.get("buttoncalcola").vw.setWidth((int)(80d*scale));
views.get("buttoncalcola").vw.setLeft(0);
// Reads back the height just set so the button sits flush with the bottom edge.
views.get("buttoncalcola").vw.setTop((int)(1d*height-views.get("buttoncalcola").vw.getHeight()));
views.get("labelrisultato").vw.setHeight((int)(50d*scale));
views.get("labelrisultato").vw.setWidth((int)((1d*width-80d*scale)/2d));
views.get("labelrisultato").vw.setTop((int)(1d*height-views.get("labelrisultato").vw.getHeight()));
// Sits right after the button, so the button's left and width must already be set.
views.get("labelrisultato").vw.setLeft(views.get("buttoncalcola").vw.getLeft()+views.get("buttoncalcola").vw.getWidth());
views.get("labelrisultatooriginale").vw.setHeight((int)(50d*scale));
views.get("labelrisultatooriginale").vw.setWidth((int)((1d*width-80d*scale)/2d));
views.get("labelrisultatooriginale").vw.setTop((int)(1d*height-views.get("labelrisultatooriginale").vw.getHeight()));
// Right-aligned against the screen edge.
views.get("labelrisultatooriginale").vw.setLeft((int)(1d*width-views.get("labelrisultatooriginale").vw.getWidth()));
}

}
