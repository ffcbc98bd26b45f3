/*
 * Gives the scroll view everything but a 100*scale bottom strip. Two buttons are stacked at the
 * left of that strip, with a result label beside the lower one. Tops and lefts read sizes set
 * earlier, so the statement order matters.
 */
package brilavan.calcola_rapporti.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_tab2 {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("scrollviewdaticustom").vw.setHeight((int)(1d*height-100d*scale));
views.get("scrollviewdaticustom").vw.setWidth((int)(1d*width));
views.get("scrollviewdaticustom").vw.setTop(0);
views.get("scrollviewdaticustom").vw.setLeft(0);
views.get("buttoncopy").vw.setHeight((int)(50d*scale));
views.get("buttoncopy").vw.setWidth((int)(100d*scale));
views.get("buttoncopy").vw.setLeft(0);
// Stacked one row above the bottom button, e.g. height 800 and scale 2 give 800-100-100 = 600.
views.get("buttoncopy").vw.setTop((int)(1d*height-50d*scale-views.get("buttoncopy").vw.getHeight()));
views.get("buttoncalcolacustom").vw.setHeight((int)(50d*scale));
views.get("buttoncalcolacustom").vw.setWidth((int)(100d*scale));
views.get("buttoncalcolacustom").vw.setLeft(0);
views.get("buttoncalcolacustom").vw.setTop((int)(1d*height-views.get("buttoncalcolacustom").vw.getHeight()));
views.get("labelrisultatocustom").vw.setHeight((int)(50d*scale));
// Fills the width the 100*scale button leaves, e.g. width 480 and scale 1.5 give 330.
views.get("labelrisultatocustom").vw.setWidth((int)(1d*width-100d*scale));
views.get("labelrisultatocustom").vw.setTop((int)(1d*height-views.get("labelrisultatocustom").vw.getHeight()));
// Depends on buttoncalcolacustom's left and width being set above.
views.get("labelrisultatocustom").vw.setLeft(views.get("buttoncalcolacustom").vw.getLeft()+views.get("buttoncalcolacustom").vw.getWidth());
}

}
