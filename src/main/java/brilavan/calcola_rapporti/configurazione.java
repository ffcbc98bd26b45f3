/*
 * Hosts the settings step as a pass-through activity. On its first resume it opens main's
 * preference screen. When that screen closes and this activity resumes again, it copies the chosen
 * language, unit and debug flag into main's globals, saves them through loadsave_config and
 * finishes. The static _screenshown flag tells the two resumes apart. mostCurrent, which onPause
 * clears and onResume sets, is how the static subs reach the live activity.
 */
package brilavan.calcola_rapporti;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class configurazione extends Activity {
	/**
	 * Set on create and resume and cleared on pause, and the static subs dereference it, so they
	 * must only run while the activity is in front.
	 */
	public static configurazione mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public static boolean _screenshown = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is static and built only on the first create of the process, so later creates
		// share its subs and state; the tests reset isFirst to act as a new process.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "brilavan.calcola_rapporti", "brilavan.calcola_rapporti.configurazione");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "brilavan.calcola_rapporti", "brilavan.calcola_rapporti.configurazione");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (configurazione) Create, isFirst = " + isFirst + " **");
		isFirst = false;
	}
	@Override
	public void onPause() {
		super.onPause();
		BA.LogInfo("** Activity (configurazione) Pause, UserClosed = " + isFinishing() + " **");
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Must come before raising activity_resume below, since _activity_resume reaches this
		// activity only through mostCurrent.
		mostCurrent = this;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (configurazione) Resume **");
		processBA.raiseEvent(_activity, "activity_resume");
	}
	public static Class<?> getObject() {
		return configurazione.class;
	}

public static String _process_globals() throws Exception{
_screenshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
// True only after the preference screen was started here, so this resume is the return from it.
if (_screenshown) { 
_screenshown = anywheresoftware.b4a.keywords.Common.False;
_handlesettings();
mostCurrent._activity.Finish();
 }else {
_screenshown = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main._preferencescreen.CreateIntent());
 };
return "";
}
public static String  _handlesettings() throws Exception{
main._language = main._preferencemanager.GetString("Lingua");
// the unit list's entries are hidden texts; its first one, the default, is the metric unit
main._ismetric = anywheresoftware.b4a.BA.switchObjectToInt(main._preferencemanager.GetString("UnitaDiMisuraVelocità"),"","")==0;
main._debug = main._preferencemanager.GetBoolean("Debug");
loadsave_config._saveconfig(mostCurrent.activityBA);
return "";
}
}
