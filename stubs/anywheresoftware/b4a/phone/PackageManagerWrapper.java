// Replacement for the B4A phone library (not the maker's code): reads installed packages.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	private final PackageManager pm = BA.applicationContext.getPackageManager();

	public String GetApplicationLabel(String packageName) throws Exception {
		return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
	}

	public String GetVersionName(String packageName) throws Exception {
		return pm.getPackageInfo(packageName, 0).versionName;
	}
}
