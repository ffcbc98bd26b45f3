// Replacement for the B4A phone library (not the maker's code).
package anywheresoftware.b4a.phone;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class Phone {
	/** A drawable of the system's resources. */
	public Drawable GetResourceDrawable(int resourceId) {
		return BA.applicationContext.getResources().getDrawable(resourceId, null);
	}
}
