/*
 * Runs a vehicle gearing speed calculator as an Android activity on the B4A runtime. Android
 * lifecycle callbacks are forwarded as named events such as activity_create, activity_keypress and
 * activity_pause, and the runtime dispatches them to the static underscore methods below. On first
 * creation the bundled database is copied from assets and opened. Brand and model spinners are
 * filled from it, and choosing a model copies its tyre, sprocket, primary and gear values into
 * mostly read-only fields. One tab computes wheel speed from rpm using those values, and another
 * uses freely edited copies. Every calculation reads views through mostCurrent, so it works only
 * while an instance is created and laid out, and billing results restart the activity to show or
 * hide the ad banner.
 */
package brilavan.calcola_rapporti;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnalyticsTracker;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static event methods read. It is set in onCreate and onResume and
	 * cleared in onPause, so it is null between a pause and the next resume.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width. Every onCreate resets it, so each
	 * new instance waits for its own layout before creating its BA.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds the process BA, and it is passed to _activity_create as firstrun.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module-level defaults are set once per process and
     * survive activity re-creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Remembers an instance that was paused without finishing, so that a later onCreate of a
     * different instance can finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of looking up the keypress handler. Null means not looked up yet, so
     * the lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static boolean _billingenabled = false;
public static boolean _debug = false;
public static String _language = "";
/**
 * Selects the factor both calculations multiply by: 0.0600 when true and 0.03729 otherwise.
 */
public static boolean _ismetric = false;
public static long _timergps_conf = 0L;
/**
 * Process-wide database handle. It is initialized only when firstrun is true and is reused by
 * every later instance.
 */
public static SQL _database = null;
public static BillingManager3 _billingmanager = null;
public static String _licensekey = "";
public static preferenceactivity.PreferenceManager _preferencemanager = null;
public static preferenceactivity.PreferenceScreenWrapper _preferencescreen = null;
public static AnalyticsTracker _analyticstracker = null;
/**
 * When true, no ad is loaded, the tab host takes the full height and the registration menu item is
 * not added. Only the owned-products callback changes it after startup.
 */
public static boolean _isregistered = false;
public static String _assetsourcefile = "";
public static String _databasefilename = "";
public static String _internaldirectory = "";
public static String _tablename = "";
public static String _yestext = "";
public static String _notext = "";
public static String _domanda_esci = "";
/**
 * Raw column strings of the selected database record, kept apart from the editable fields so the
 * second result of _calculatestandard always uses stored data. _loadmodelspecs fills them, and
 * they are parsed with Double.parseDouble only at calculation time.
 */
public static String _primaryratiodb = "";
public static String _tyrewidthdb = "";
public static String _tyreheightdb = "";
public static String _rimdiameterdb = "";
public static String _frontsprocketdb = "";
public static String _rearsprocketdb = "";
public static String _gear1numdb = "";
public static String _gear2numdb = "";
public static String _gear3numdb = "";
public static String _gear4numdb = "";
public static String _gear5numdb = "";
public static String _gear6numdb = "";
public static String _gear1dendb = "";
public static String _gear2dendb = "";
public static String _gear3dendb = "";
public static String _gear4dendb = "";
public static String _gear5dendb = "";
public static String _gear6dendb = "";
/**
 * Captions placed above the two results. _applylanguage sets them and leaves them unchanged when
 * the language matches none of its cases.
 */
public static String _speedometerlabel = "";
public static String _realspeedlabel = "";
public Common __c = null;
public TabHostWrapper _tabhost = null;
public SpinnerWrapper _spinnermarca = null;
public SpinnerWrapper _spinnermodello = null;
public ScrollViewWrapper _scrollviewdati = null;
public ScrollViewWrapper _scrollviewdaticustom = null;
public EditTextWrapper _edittextrapportoprimario = null;
public SpinnerWrapper _spinnergomma = null;
public SpinnerWrapper _spinnerspalla = null;
public SpinnerWrapper _spinnercerchio = null;
public EditTextWrapper _edittextpignone = null;
public EditTextWrapper _edittextcorona = null;
public EditTextWrapper _edittextgiri = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonprima = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonseconda = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonterza = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonquarta = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonquinta = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonsesta = null;
public EditTextWrapper _edittextprimaa = null;
public EditTextWrapper _edittextprimab = null;
public EditTextWrapper _edittextsecondaa = null;
public EditTextWrapper _edittextsecondab = null;
public EditTextWrapper _edittextterzaa = null;
public EditTextWrapper _edittextterzab = null;
public EditTextWrapper _edittextquartaa = null;
public EditTextWrapper _edittextquartab = null;
public EditTextWrapper _edittextquintaa = null;
public EditTextWrapper _edittextquintab = null;
public EditTextWrapper _edittextsestaa = null;
public EditTextWrapper _edittextsestab = null;
public EditTextWrapper _edittextrapportoprimariocustom = null;
public SpinnerWrapper _spinnergommacustom = null;
public SpinnerWrapper _spinnerspallacustom = null;
public SpinnerWrapper _spinnercerchiocustom = null;
public EditTextWrapper _edittextpignonecustom = null;
public EditTextWrapper _edittextcoronacustom = null;
public EditTextWrapper _edittextgiricustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonprimacustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonsecondacustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonterzacustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonquartacustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonquintacustom = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobuttonsestacustom = null;
public EditTextWrapper _edittextprimaacustom = null;
public EditTextWrapper _edittextprimabcustom = null;
public EditTextWrapper _edittextsecondaacustom = null;
public EditTextWrapper _edittextsecondabcustom = null;
public EditTextWrapper _edittextterzaacustom = null;
public EditTextWrapper _edittextterzabcustom = null;
public EditTextWrapper _edittextquartaacustom = null;
public EditTextWrapper _edittextquartabcustom = null;
public EditTextWrapper _edittextquintaacustom = null;
public EditTextWrapper _edittextquintabcustom = null;
public EditTextWrapper _edittextsestaacustom = null;
public EditTextWrapper _edittextsestabcustom = null;
public LabelWrapper _labelrisultatocustom = null;
public ButtonWrapper _buttoncalcolacustom = null;
public LabelWrapper _labelcerchiocustom = null;
public LabelWrapper _labelcoronacustom = null;
public LabelWrapper _labelgiricustom = null;
public LabelWrapper _labelgommacustom = null;
public LabelWrapper _labelpignonecustom = null;
public LabelWrapper _labelrapportoprimariocustom = null;
public LabelWrapper _labelspallacustom = null;
public LabelWrapper _labelcerchio = null;
public LabelWrapper _labelcorona = null;
public LabelWrapper _labelgiri = null;
public LabelWrapper _labelgomma = null;
public LabelWrapper _labelpignone = null;
public LabelWrapper _labelrapportoprimario = null;
public LabelWrapper _labelspalla = null;
public ButtonWrapper _buttoncalcola = null;
public LabelWrapper _labelrisultato = null;
public LabelWrapper _labelrisultatooriginale = null;
public ButtonWrapper _buttoncopy = null;
public AdViewWrapper _adview = null;
public loadsave_config _loadsave_config = null;
public dbutils _dbutils = null;
public configurazione _configuration = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds the process BA and loads the handler subs. A
		// later creation instead finishes any earlier instance that was only paused, so at most
		// one instance stays alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "brilavan.calcola_rapporti", "brilavan.calcola_rapporti.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
		mostCurrent = this;
		// The old activity BA reference is dropped until afterFirstLayout builds a new one for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup continues in afterFirstLayout once the layout has a real size. The
		// percentage-based sizes used in _activity_create depend on that size, which is why
		// WaitForLayout polls every 5 ms instead of proceeding at once.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
		// Another instance may have become current during the wait. In that case only the newer
		// one continues the setup.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brilavan.calcola_rapporti", "brilavan.calcola_rapporti.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // rebound before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "brilavan.calcola_rapporti.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because they create the database, billing and analytics
        // objects that _activity_create initializes. _globals then creates fresh view wrappers for
        // this instance before the create event loads layouts.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the create event, so _activity_create receives true only once per
		// process.
		isFirst = false;
		// The create handler can finish the activity or start another one, for example after a
		// billing result. If this is no longer current, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from the items
        // added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items collect here while activity_create runs and become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added keeps the options menu from being shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items added with addToBar set are shown in the action bar if there is room.
                    // Others stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased and "_click" is appended. The item added with event
			// "Configurazione" therefore fires configurazione_click, handled by
			// _configurazione_click, and "Info" and "Registra" reach _info_click and
			// _registra_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Bridges one Android menu item to its named click event. It passes the item title as the
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that StartActivity uses to start this activity again after billing
     * results.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, the back key is handled in a posted runnable and consumed at once.
            // Other keys run synchronously so an unhandled key can still fall through to
            // super.onKeyDown.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hde = new HandleKeyDelayed();
				hde.kc = keyCode;
                BA.handler.post(hde);
                return true;
			}
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress handler either later, posted with kc set, or directly with the key code.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. False on back finishes the activity, and
            // false on any other key lets the caller pass it on. With _activity_keypress, back
            // returns true unless the user confirmed the exit dialog, and other keys return false.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same convention as keypress: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of getIntent see it and not the one that first
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout ran has no wrapper or activity BA, so
        // nothing is raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event, so no dialog outlives the
		// visible activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive is remembered. A finishing one needs nothing done in a
        // later onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
	    super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised inside onResume. ResumeMessage checks
        	// again whether this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity through a weak reference, so a pending message does not keep a destroyed
     * activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the activity paused again or another instance took over before the message ran,
			// the resume event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Activity results are handed to the process BA for dispatch, without calling the
		// superclass.
		processBA.onActivityResult(requestCode, resultCode, data);
    }
	private static void initializeGlobals() {
		// Raising "globals" runs _globals on each activity creation, resetting per-activity view
		// wrappers and record strings.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
// True when either this activity or configurazione has a non-null mostCurrent. The two flags are
// ORed into one answer.
vis = vis | (main.mostCurrent != null);
vis = vis | (configurazione.mostCurrent != null);
        return vis;}

public static String _activity_create(boolean _firstrun) throws Exception{
Reflection _reflection = null;
Phone _phone = null;
BitmapDrawable _bd = null;
// DoEvents lets the progress dialog draw before the long setup below blocks the thread.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"aaaaa");
anywheresoftware.b4a.keywords.Common.DoEvents();
// Process-level services are set up only on the first run: analytics, the billing manager with the
// licence key and debug logging, and the database.
if (_firstrun) { 
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_analyticstracker.Initialize(processBA);
_billingmanager.Initialize(processBA,"InAppBillingManager",_licensekey);
_billingmanager.setDebugLogging(anywheresoftware.b4a.keywords.Common.True);
// The asset must be copied before _database.Initialize, which opens the file at the internal path.
// Both file names and the directory come from _globals.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_assetsourcefile,_internaldirectory,_databasefilename);
_database.Initialize(_internaldirectory,_databasefilename,anywheresoftware.b4a.keywords.Common.True);
// Locale.getDefault is called through reflection, then getLanguage on its result.
// switchObjectToInt returns the position (0 to 3) of the first candidate equal to that code, or
// falls through to default. Each branch sets _language, _ismetric and _timergps_conf together.
_reflection.Target = _reflection.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
switch (anywheresoftware.b4a.BA.switchObjectToInt(_reflection.RunMethod("getLanguage"),"","","","")) {
case 0: {
_language = "";
_ismetric = anywheresoftware.b4a.keywords.Common.True;
_timergps_conf = 5;
 break; }
case 1: {
_language = "";
_ismetric = anywheresoftware.b4a.keywords.Common.False;
_timergps_conf = 5;
 break; }
case 2: {
_language = "";
_ismetric = anywheresoftware.b4a.keywords.Common.True;
_timergps_conf = 5;
 break; }
case 3: {
_language = "";
_ismetric = anywheresoftware.b4a.keywords.Common.True;
_timergps_conf = 5;
 break; }
default: {
_language = "";
_ismetric = anywheresoftware.b4a.keywords.Common.False;
_timergps_conf = 5;
 break; }
}
;
 };
_analyticstracker.SendScreenView("Main Activity");
_phone = new anywheresoftware.b4a.phone.Phone();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The saved configuration is loaded after the locale-based defaults have been set.
loadsave_config._loadconfig(mostCurrent.activityBA);
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone.GetResourceDrawable(android.R.drawable.ic_menu_manage)));
// The last argument becomes addToBar. Config and Info may appear in the action bar, while the
// registration item passes False and stays in the overflow menu.
mostCurrent._activity.AddMenuItem3("Config","Configurazione",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone.GetResourceDrawable(android.R.drawable.ic_menu_info_details)));
mostCurrent._activity.AddMenuItem3("Info","Info",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(_isregistered)) { 
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone.GetResourceDrawable(android.R.drawable.ic_lock_lock)));
mostCurrent._activity.AddMenuItem3("Togli pubblicità","Registra",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._tabhost.Initialize(mostCurrent.activityBA,"");
// Unregistered users get a tab host 50 dip shorter, leaving the bottom strip for the banner.
if (_isregistered) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tabhost.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tabhost.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 };
mostCurrent._tabhost.AddTab(mostCurrent.activityBA,"Database moto","tab1");
mostCurrent._tabhost.AddTab(mostCurrent.activityBA,"Custom","tab2");
mostCurrent._adview.Initialize(mostCurrent.activityBA,"ad","");
// The 320×50 dip banner is centred horizontally, with left edge at half the width minus 160 dip.
// On a 400 px wide screen at density 1 that gives 200 − 160 = 40 px, and its top is the full
// height minus 50 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(160))),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
if (anywheresoftware.b4a.keywords.Common.Not(_isregistered)) { 
mostCurrent._adview.LoadAd();
 };
// Each panel loads its layout, then gets a height equal to the bottom edge of its sixth-gear "a"
// field so the scroll view reaches that field. This assumes that field is the lowest view in each
// layout.
mostCurrent._scrollviewdati.getPanel().LoadLayout("dati",mostCurrent.activityBA);
mostCurrent._scrollviewdati.getPanel().setHeight(mostCurrent._edittextsestaa.getTop()+mostCurrent._edittextsestaa.getHeight());
mostCurrent._scrollviewdaticustom.getPanel().LoadLayout("DatiCustom.bal",mostCurrent.activityBA);
mostCurrent._scrollviewdaticustom.getPanel().setHeight(mostCurrent._edittextsestaacustom.getTop()+mostCurrent._edittextsestaacustom.getHeight());
// The order matters. The spinners need the database opened above and the views bound by
// LoadLayout, and _populatespinners ends by loading the first model's record into the database
// tab.
_populatespinners();
_setdefaultcustomvalues();
// Database-tab ratio fields are disabled so they always match the selected record. The rpm and
// sprocket fields and the tyre spinners stay editable.
mostCurrent._edittextrapportoprimario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextprimaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextprimab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextsecondaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextsecondab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextterzaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextterzab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextquartaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextquartab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextquintaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextquintab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextsestaa.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextsestab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The language is applied last, so text set by the layouts is replaced by the chosen captions.
_applylanguage();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
int _result = 0;
// Back shows a yes/no dialog and waits for the answer. Confirming exits the application. Any other
// answer returns true, which consumes the key and keeps the activity open.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_domanda_esci,"",_yestext,"",_notext,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
return false;
 };
return true;
 };
// Keys other than back return false, so HandleKeyDelayed lets Android handle them normally.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// On every pause the ad is paused and the configuration saved, whether or not the user closed the
// activity.
mostCurrent._adview.Pause();
loadsave_config._saveconfig(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._adview.Resume();
// The language is reapplied on each resume, so the labels follow _language if it changed while
// another screen was shown.
_applylanguage();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Ad screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Ad failed: "+_message);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Ad received");
return "";
}
public static String  _buttoncalcola_click() throws Exception{
_calculatestandard();
return "";
}
public static String  _buttoncalcolacustom_click() throws Exception{
_calculatecustom();
return "";
}
public static String  _buttoncopy_click() throws Exception{
// The checked gear radio in the database tab is mirrored to the matching custom radio. Nothing is
// unchecked in the custom tab here.
if (mostCurrent._radiobuttonprima.getChecked()) { 
mostCurrent._radiobuttonprimacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radiobuttonseconda.getChecked()) { 
mostCurrent._radiobuttonsecondacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radiobuttonterza.getChecked()) { 
mostCurrent._radiobuttonterzacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radiobuttonquarta.getChecked()) { 
mostCurrent._radiobuttonquartacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radiobuttonquinta.getChecked()) { 
mostCurrent._radiobuttonquintacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radiobuttonsesta.getChecked()) { 
mostCurrent._radiobuttonsestacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);};
// Tyre values missing from a custom spinner are appended first, so the IndexOf calls below always
// find them. For example, width "170" absent from the custom list is added and then selected.
if (mostCurrent._spinnergommacustom.IndexOf(mostCurrent._spinnergomma.getSelectedItem())==-1) { 
mostCurrent._spinnergommacustom.Add(mostCurrent._spinnergomma.getSelectedItem());};
if (mostCurrent._spinnerspallacustom.IndexOf(mostCurrent._spinnerspalla.getSelectedItem())==-1) { 
mostCurrent._spinnerspallacustom.Add(mostCurrent._spinnerspalla.getSelectedItem());};
if (mostCurrent._spinnercerchiocustom.IndexOf(mostCurrent._spinnercerchio.getSelectedItem())==-1) { 
mostCurrent._spinnercerchiocustom.Add(mostCurrent._spinnercerchio.getSelectedItem());};
mostCurrent._spinnergommacustom.setSelectedIndex(mostCurrent._spinnergommacustom.IndexOf(mostCurrent._spinnergomma.getSelectedItem()));
mostCurrent._spinnerspallacustom.setSelectedIndex(mostCurrent._spinnerspallacustom.IndexOf(mostCurrent._spinnerspalla.getSelectedItem()));
mostCurrent._spinnercerchiocustom.setSelectedIndex(mostCurrent._spinnercerchiocustom.IndexOf(mostCurrent._spinnercerchio.getSelectedItem()));
// Then every text field is copied one to one, including the disabled ratio fields the user could
// not edit.
mostCurrent._edittextrapportoprimariocustom.setText(mostCurrent._edittextrapportoprimario.getText());
mostCurrent._edittextpignonecustom.setText(mostCurrent._edittextpignone.getText());
mostCurrent._edittextcoronacustom.setText(mostCurrent._edittextcorona.getText());
mostCurrent._edittextgiricustom.setText(mostCurrent._edittextgiri.getText());
mostCurrent._edittextprimaacustom.setText(mostCurrent._edittextprimaa.getText());
mostCurrent._edittextprimabcustom.setText(mostCurrent._edittextprimab.getText());
mostCurrent._edittextsecondaacustom.setText(mostCurrent._edittextsecondaa.getText());
mostCurrent._edittextsecondabcustom.setText(mostCurrent._edittextsecondab.getText());
mostCurrent._edittextterzaacustom.setText(mostCurrent._edittextterzaa.getText());
mostCurrent._edittextterzabcustom.setText(mostCurrent._edittextterzab.getText());
mostCurrent._edittextquartaacustom.setText(mostCurrent._edittextquartaa.getText());
mostCurrent._edittextquartabcustom.setText(mostCurrent._edittextquartab.getText());
mostCurrent._edittextquintaacustom.setText(mostCurrent._edittextquintaa.getText());
mostCurrent._edittextquintabcustom.setText(mostCurrent._edittextquintab.getText());
mostCurrent._edittextsestaacustom.setText(mostCurrent._edittextsestaa.getText());
mostCurrent._edittextsestabcustom.setText(mostCurrent._edittextsestab.getText());
return "";
}

public static String  _calculatecustom() throws Exception{
float _cu1 = 0f;
float _cu2 = 0f;
float _cu3 = 0f;
float _cu4 = 0f;
float _cu5 = 0f;
float _cu6 = 0f;
float _finalratio = 0f;
String _unit = "";
String _velocita = "";
float _conv = 0f;
// The speed formula yields metres per minute, and 0.0600 = 60 / 1000 turns that into kilometres
// per hour.
if (_ismetric) { 
_unit = "";
_conv = (float) (0.0600);}
else {
_unit = "";
_conv = (float) (0.03729);};
mostCurrent._labelrisultatocustom.setText("");
// The ratios cascade. Each cuN starts as the previous value and is replaced only if its radio is
// checked, so _cu6 ends with the ratio of the highest checked gear. With no gear checked it stays
// 0.
if (mostCurrent._radiobuttonprimacustom.getChecked()) { 
_cu1 = (float) (Double.parseDouble(mostCurrent._edittextprimaacustom.getText())/Double.parseDouble(mostCurrent._edittextprimabcustom.getText()));};
_cu2 = _cu1;
if (mostCurrent._radiobuttonsecondacustom.getChecked()) { 
_cu2 = (float) (Double.parseDouble(mostCurrent._edittextsecondaacustom.getText())/Double.parseDouble(mostCurrent._edittextsecondabcustom.getText()));};
_cu3 = _cu2;
if (mostCurrent._radiobuttonterzacustom.getChecked()) { 
_cu3 = (float) (Double.parseDouble(mostCurrent._edittextterzaacustom.getText())/Double.parseDouble(mostCurrent._edittextterzabcustom.getText()));};
_cu4 = _cu3;
if (mostCurrent._radiobuttonquartacustom.getChecked()) { 
_cu4 = (float) (Double.parseDouble(mostCurrent._edittextquartaacustom.getText())/Double.parseDouble(mostCurrent._edittextquartabcustom.getText()));};
_cu5 = _cu4;
if (mostCurrent._radiobuttonquintacustom.getChecked()) { 
_cu5 = (float) (Double.parseDouble(mostCurrent._edittextquintaacustom.getText())/Double.parseDouble(mostCurrent._edittextquintabcustom.getText()));};
_cu6 = _cu5;
if (mostCurrent._radiobuttonsestacustom.getChecked()) { 
_cu6 = (float) (Double.parseDouble(mostCurrent._edittextsestaacustom.getText())/Double.parseDouble(mostCurrent._edittextsestabcustom.getText()));};
// The final drive is the rear sprocket over the front one, for example 45 / 15 = 3. An empty or
// non-numeric field makes parseDouble throw out of the method.
_finalratio = (float) (Double.parseDouble(mostCurrent._edittextcoronacustom.getText())/Double.parseDouble(mostCurrent._edittextpignonecustom.getText()));
// wheel circumference (m) * rpm / primary ratio / gear ratio / final drive ratio * unit factor
_velocita = BA.NumberToString((float) ((Double.parseDouble(mostCurrent._spinnercerchiocustom.getSelectedItem())*25.4+Double.parseDouble(mostCurrent._spinnergommacustom.getSelectedItem())*Double.parseDouble(mostCurrent._spinnerspallacustom.getSelectedItem())/100.0*2.0)*Math.PI/1000.0)*Double.parseDouble(mostCurrent._edittextgiricustom.getText())/Double.parseDouble(mostCurrent._edittextrapportoprimariocustom.getText())/_cu6/_finalratio*_conv);
if (_velocita.equals("") || _velocita.equals("Infinity")) { 
_velocita = "0";};
// The substring keeps one digit after the first dot, so "247.3249" becomes "247.3". For "0",
// indexOf is −1 and substring(0,1) keeps "0".
mostCurrent._labelrisultatocustom.setText(_realspeedlabel+"\n"+_velocita.substring(0,_velocita.indexOf(".")+2)+_unit);
return "";
}
/**
 * Produces two speeds at the same rpm. The first uses the fields as currently shown, and the
 * second uses the stored record strings with only the rpm field taken from the screen.
 */
public static String  _calculatestandard() throws Exception{
float _gearratio = 0f;
float _gearratiodb = 0f;
float _finalratio = 0f;
float _finalratiodb = 0f;
String _unit = "";
float _conv = 0f;
String _velocita = "";
String _velocitadb = "";
double _rimmm = 0;
double _apo = 0;
if (_ismetric) { 
_unit = "";
_conv = (float) (0.0600);}
else {
_unit = "";
_conv = (float) (0.03729);};
mostCurrent._labelrisultato.setText("");
mostCurrent._labelrisultatooriginale.setText("");
// Later checks overwrite earlier ones, so if several radios were checked the highest gear would
// win. With none checked the ratio stays 0, the division gives "Infinity", and the result shows 0.
if (mostCurrent._radiobuttonprima.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextprimaa.getText())/Double.parseDouble(mostCurrent._edittextprimab.getText()));
 };
if (mostCurrent._radiobuttonseconda.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextsecondaa.getText())/Double.parseDouble(mostCurrent._edittextsecondab.getText()));
 };
if (mostCurrent._radiobuttonterza.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextterzaa.getText())/Double.parseDouble(mostCurrent._edittextterzab.getText()));
 };
if (mostCurrent._radiobuttonquarta.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextquartaa.getText())/Double.parseDouble(mostCurrent._edittextquartab.getText()));
 };
if (mostCurrent._radiobuttonquinta.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextquintaa.getText())/Double.parseDouble(mostCurrent._edittextquintab.getText()));
 };
if (mostCurrent._radiobuttonsesta.getChecked()) { 
_gearratio = (float) (Double.parseDouble(mostCurrent._edittextsestaa.getText())/Double.parseDouble(mostCurrent._edittextsestab.getText()));
 };
// The ratio of the same gear is also computed from the stored record strings, for the second
// result.
if (mostCurrent._radiobuttonprima.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear1numdb)/Double.parseDouble(_gear1dendb));};
if (mostCurrent._radiobuttonseconda.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear2numdb)/Double.parseDouble(_gear2dendb));};
if (mostCurrent._radiobuttonterza.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear3numdb)/Double.parseDouble(_gear3dendb));};
if (mostCurrent._radiobuttonquarta.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear4numdb)/Double.parseDouble(_gear4dendb));};
if (mostCurrent._radiobuttonquinta.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear5numdb)/Double.parseDouble(_gear5dendb));};
if (mostCurrent._radiobuttonsesta.getChecked()) { 
_gearratiodb = (float) (Double.parseDouble(_gear6numdb)/Double.parseDouble(_gear6dendb));};
// The final drive comes from the current sprocket fields, which the user may have edited, unlike
// the stored copies.
_finalratio = (float) (Double.parseDouble(mostCurrent._edittextcorona.getText())/Double.parseDouble(mostCurrent._edittextpignone.getText()));
// wheel circumference (m) * rpm / primary ratio / gear ratio / final drive ratio * unit factor
_velocita = BA.NumberToString((float) ((Double.parseDouble(mostCurrent._spinnercerchio.getSelectedItem())*25.4+Double.parseDouble(mostCurrent._spinnergomma.getSelectedItem())*Double.parseDouble(mostCurrent._spinnerspalla.getSelectedItem())/100.0*2.0)*Math.PI/1000.0)*Double.parseDouble(mostCurrent._edittextgiri.getText())/Double.parseDouble(mostCurrent._edittextrapportoprimario.getText())/_gearratio/_finalratio*_conv);
// Applies the same zero-division fallback and one-decimal truncation as _calculatecustom.
if (_velocita.equals("") || _velocita.equals("Infinity")) { 
_velocita = "0";};
mostCurrent._labelrisultato.setText(_realspeedlabel+"\n"+_velocita.substring(0,_velocita.indexOf(".")+2)+_unit);
// same computation with the original values from the database
_finalratiodb = (float) (Double.parseDouble(_rearsprocketdb)/Double.parseDouble(_frontsprocketdb));
// The rim is converted from inches to millimetres. _apo multiplies the stored tyre circumference
// by the rpm from the field, so both results compare at one rpm and differ only in sprocket and
// tyre data.
_rimmm = Double.parseDouble(_rimdiameterdb)*25.4;
_apo = (float) ((_rimmm+Double.parseDouble(_tyrewidthdb)*Double.parseDouble(_tyreheightdb)/100.0*2.0)*Math.PI/1000.0)*Double.parseDouble(mostCurrent._edittextgiri.getText());
_velocitadb = BA.NumberToString(_apo/Double.parseDouble(_primaryratiodb)/_gearratiodb/_finalratiodb*_conv);
// A zero stored ratio, such as a missing gear with a 0 denominator, gives "Infinity", which is
// replaced by 0 as above.
if (_velocitadb.equals("") || _velocitadb.equals("Infinity")) { 
_velocitadb = "0";};
mostCurrent._labelrisultatooriginale.setText(_speedometerlabel+"\n"+_velocitadb.substring(0,_velocitadb.indexOf(".")+2)+_unit);
return "";
}
public static String  _configurazione_click() throws Exception{
// Starts the configuration activity, then builds the preference screen it may read.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Configurazione");
_setuppreferences();
return "";
}
public static String  _setuppreferences() throws Exception{
preferenceactivity.PreferenceCategoryWrapper _settingscategory = null;
preferenceactivity.PreferenceCategoryWrapper _debugcategory = null;
_settingscategory = new preferenceactivity.PreferenceCategoryWrapper();
_debugcategory = new preferenceactivity.PreferenceCategoryWrapper();
// The screen is initialized anew on every call, so repeated clicks rebuild it instead of adding
// categories a second time.
_preferencescreen.Initialize("Settings","");
_settingscategory.Initialize("Settings");
// The settings category has a language list and a unit list, and the debug category has one
// checkbox defaulting to false. Their keys match those written by _clearpreferences.
_settingscategory.AddList("Lingua","Lingua",_language,"",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Italiano","English","Deutsch","Français"}));
_settingscategory.AddList("UnitaDiMisuraVelocità","Unità","Unità 2a riga","",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"",""}));
_preferencescreen.AddPreferenceCategory(_settingscategory);
_debugcategory.Initialize("Debug");
_debugcategory.AddCheckBox("Debug","Debug notifiche","Attiva debug",anywheresoftware.b4a.keywords.Common.False);
_preferencescreen.AddPreferenceCategory(_debugcategory);
return "";
}
public static String  _setdefaultcustomvalues() throws Exception{
// Clearing first keeps repeated calls from duplicating entries. First gear is checked so
// _calculatecustom has a non-zero ratio before the user picks one.
mostCurrent._spinnerspallacustom.Clear();
mostCurrent._spinnergommacustom.Clear();
mostCurrent._spinnercerchiocustom.Clear();
mostCurrent._radiobuttonprimacustom.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinnerspallacustom.Add("50");
mostCurrent._spinnerspallacustom.Add("55");
mostCurrent._spinnerspallacustom.Add("60");
mostCurrent._spinnerspallacustom.Add("70");
mostCurrent._spinnerspallacustom.Add("80");
mostCurrent._spinnergommacustom.Add("120");
mostCurrent._spinnergommacustom.Add("130");
mostCurrent._spinnergommacustom.Add("140");
mostCurrent._spinnergommacustom.Add("150");
mostCurrent._spinnergommacustom.Add("160");
mostCurrent._spinnergommacustom.Add("180");
mostCurrent._spinnergommacustom.Add("190");
mostCurrent._spinnergommacustom.Add("200");
mostCurrent._spinnercerchiocustom.Add("16");
mostCurrent._spinnercerchiocustom.Add("16.5");
mostCurrent._spinnercerchiocustom.Add("17");
// With these defaults and the first spinner items selected, the result works out as follows. Rim
// 16 in is 406.4 mm, and tyre 120 at 50 adds 120 mm, giving 526.4 mm and a 1.6537 m circumference.
// At 1000 rpm with every ratio 1 and factor 0.06, the result is about 99.2.
mostCurrent._edittextrapportoprimariocustom.setText(1);
mostCurrent._edittextpignonecustom.setText(1);
mostCurrent._edittextcoronacustom.setText(1);
mostCurrent._edittextgiricustom.setText(1000);
mostCurrent._edittextprimaacustom.setText(1);
mostCurrent._edittextprimabcustom.setText(1);
mostCurrent._edittextsecondaacustom.setText(1);
mostCurrent._edittextsecondabcustom.setText(1);
mostCurrent._edittextterzaacustom.setText(1);
mostCurrent._edittextterzabcustom.setText(1);
mostCurrent._edittextquartaacustom.setText(1);
mostCurrent._edittextquartabcustom.setText(1);
mostCurrent._edittextquintaacustom.setText(1);
mostCurrent._edittextquintabcustom.setText(1);
mostCurrent._edittextsestaacustom.setText(1);
mostCurrent._edittextsestabcustom.setText(1);
return "";
}
public static String  _populatespinners() throws Exception{
String[] _res;
List _li = null;
int _i = 0;
int _i2 = 0;
// Brands are stored from index 1 upward and index 0 is never used, so at most 998 rows fit.
_res = new String[999];
java.util.Arrays.fill(_res,"");
mostCurrent._spinnermarca.Clear();
mostCurrent._spinnermodello.Clear();
mostCurrent._spinnerspalla.Clear();
mostCurrent._spinnergomma.Clear();
mostCurrent._spinnercerchio.Clear();
mostCurrent._spinnermarca.setPrompt("Marca");
mostCurrent._spinnermodello.setPrompt("Modello");
// Each row comes back as a String[] whose element 0 is the Marca column.
_li = dbutils._query(mostCurrent.activityBA,_database,"SELECT Marca FROM "+_tablename,(String[])(anywheresoftware.b4a.keywords.Common.Null),0);
{
final int step4 = 1;
final int limit4 = _li.getSize()-1;
_i = 0 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_res[_i+1] = ((String[])_li.Get(_i))[0];
 }
};
// blank out repeated brands so each one is added once
{
// Every later copy of a brand is blanked. For example, A, B, A becomes A, B, "". Blanked slots
// already hold "", so the first occurrence of each brand survives in its original order.
final int step13 = 1;
final int limit13 = _li.getSize();
_i = 1 ;
for (;_i <= limit13 ;_i = _i + step13 ) {
{
final int step14 = 1;
final int limit14 = _li.getSize();
_i2 = 1 ;
for (;_i2 <= limit14 ;_i2 = _i2 + step14 ) {
if ((_res[_i]).equals(_res[_i2]) && _i!=_i2) { 
_res[_i2] = "";};
 }
};
 }
};
{
// Only non-empty entries reach the spinner, so a brand stored as empty text is dropped as well.
final int step20 = 1;
final int limit20 = _li.getSize();
_i = 1 ;
for (;_i <= limit20 ;_i = _i + step20 ) {
if (anywheresoftware.b4a.keywords.Common.Not((_res[_i]).equals(""))) { 
mostCurrent._spinnermarca.Add(_res[_i]);};
 }
};
// Models are listed for the brand at position 0, and the first of them is loaded, so the screen
// opens showing the first brand's first model.
_li = dbutils._query(mostCurrent.activityBA,_database,"SELECT Modello FROM "+_tablename+" WHERE Marca = ?",new String[]{mostCurrent._spinnermarca.GetItem(0)},0);
{
final int step28 = 1;
final int limit28 = _li.getSize()-1;
_i = 0 ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_res = (String[])(_li.Get(_i));
mostCurrent._spinnermodello.Add(_res[0]);
 }
};
// These are the starting tyre lists. _loadmodelspecs appends any record value they lack.
mostCurrent._spinnerspalla.Add("50");
mostCurrent._spinnerspalla.Add("55");
mostCurrent._spinnerspalla.Add("60");
mostCurrent._spinnergomma.Add("160");
mostCurrent._spinnergomma.Add("180");
mostCurrent._spinnergomma.Add("190");
mostCurrent._spinnergomma.Add("200");
mostCurrent._spinnercerchio.Add("16");
mostCurrent._spinnercerchio.Add("16.5");
mostCurrent._spinnercerchio.Add("17");
_loadmodelspecs(0);
return "";
}
public static void initializeProcessGlobals() {
    // The process globals of each module run once, in this order. Checked exceptions are rethrown
    // as RuntimeException so they surface through the lifecycle call.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    main._process_globals();
loadsave_config._process_globals();
dbutils._process_globals();
configurazione._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _info_click() throws Exception{
PackageManagerWrapper _pmw = null;
_pmw = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// Shows the application label and version name read from the package manager for this package.
anywheresoftware.b4a.keywords.Common.Msgbox2("\n"+_pmw.GetApplicationLabel("brilavan.calcola_rapporti")+"   "+_pmw.GetVersionName("brilavan.calcola_rapporti")+"","Info","","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
// Runs on each activity creation and replaces every view wrapper with a new unbound one, so no
// wrapper still refers to a previous instance's views. The record strings are reset until
// _loadmodelspecs fills them.
_assetsourcefile = "kredd.jh";
_databasefilename = "kredd.jh";
_internaldirectory = File.getDirInternal();
_tablename = "DBMoto";
mostCurrent._tabhost = new anywheresoftware.b4a.objects.TabHostWrapper();
_yestext = "";
_notext = "";
_domanda_esci = "";
mostCurrent._spinnermarca = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnermodello = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._scrollviewdati = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollviewdaticustom = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edittextrapportoprimario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spinnergomma = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerspalla = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnercerchio = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextpignone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextcorona = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextgiri = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobuttonprima = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonseconda = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonterza = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonquarta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonquinta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonsesta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edittextprimaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextprimab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsecondaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsecondab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextterzaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextterzab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquartaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquartab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquintaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquintab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsestaa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsestab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextrapportoprimariocustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spinnergommacustom = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerspallacustom = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnercerchiocustom = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextpignonecustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextcoronacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextgiricustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobuttonprimacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonsecondacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonterzacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonquartacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonquintacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobuttonsestacustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edittextprimaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextprimabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsecondaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsecondabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextterzaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextterzabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquartaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquartabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquintaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextquintabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsestaacustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextsestabcustom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelrisultatocustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttoncalcolacustom = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelcerchiocustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcoronacustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelgiricustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelgommacustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpignonecustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelrapportoprimariocustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelspallacustom = new anywheresoftware.b4a.objects.LabelWrapper();
_primaryratiodb = "";
_tyrewidthdb = "";
_tyreheightdb = "";
_rimdiameterdb = "";
_frontsprocketdb = "";
_rearsprocketdb = "";
_gear1numdb = "";
_gear2numdb = "";
_gear3numdb = "";
_gear4numdb = "";
_gear5numdb = "";
_gear6numdb = "";
_gear1dendb = "";
_gear2dendb = "";
_gear3dendb = "";
_gear4dendb = "";
_gear5dendb = "";
_gear6dendb = "";
mostCurrent._labelcerchio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcorona = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelgiri = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelgomma = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpignone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelrapportoprimario = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelspalla = new anywheresoftware.b4a.objects.LabelWrapper();
_speedometerlabel = "";
_realspeedlabel = "";
mostCurrent._buttoncalcola = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelrisultato = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelrisultatooriginale = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttoncopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
public static String  _inappbillingmanager_billingsupported(boolean _success,String _message) throws Exception{
// Debug mode only adds toasts and log lines. Owned products are requested in every case.
if (_debug) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("BillingSupported: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" - "+_message,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("SubscriptionsSupported: "+anywheresoftware.b4a.BA.ObjectToString(_billingmanager.getSubscriptionsSupported()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("BillingSupported: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" - "+_message);
anywheresoftware.b4a.keywords.Common.Log("SubscriptionsSupported: "+anywheresoftware.b4a.BA.ObjectToString(_billingmanager.getSubscriptionsSupported()));
 };
_billingmanager.GetOwnedProducts(processBA);
return "";
}
public static String  _inappbillingmanager_ownedproducts(boolean _success,Map _products) throws Exception{
BillingManager3.Prchase _p = null;
BA.IterableList _values = null;
int _count = 0;
if (_debug) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("OwnedProducts: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" "+anywheresoftware.b4a.BA.ObjectToString(_products),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("OwnedProducts: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" "+anywheresoftware.b4a.BA.ObjectToString(_products));
 };
// For each owned product, _isregistered is set from whether its id is the registration product
// with purchase state 0. The activity is then finished and started again, so activity_create
// rebuilds the layout with or without the banner. An unsuccessful query or an empty map changes
// nothing.
if (_success) { 
_values = _products.Values();
_count = _values.getSize();
for (int _index = 0; _index < _count; _index++) {
_p = (BillingManager3.Prchase)(_values.Get(_index));
anywheresoftware.b4a.keywords.Common.Log(_p.getProductId()+", Purchased? "+anywheresoftware.b4a.BA.ObjectToString((_p.getPurchaseState()==0)));
if (_debug) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_p.getProductId()+", Purchased? "+anywheresoftware.b4a.BA.ObjectToString((_p.getPurchaseState()==0)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log(_p.getProductId()+", Purchased? "+anywheresoftware.b4a.BA.ObjectToString((_p.getPurchaseState()==0)));
 };
if ((_p.getProductId()).equals("calcola_rapporti_reg") && _p.getPurchaseState()==0) { 
_isregistered = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,getObject());
 }else {
_isregistered = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,getObject());
 };
 }
 };
return "";
}
public static String  _inappbillingmanager_purchasecompleted(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _purchasedata) throws Exception{
if (_debug) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("PurchaseCompleted: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" - "+anywheresoftware.b4a.BA.ObjectToString(_purchasedata),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("PurchaseCompleted: "+anywheresoftware.b4a.BA.ObjectToString(_success)+" - "+anywheresoftware.b4a.BA.ObjectToString(_purchasedata));
 };
// A successful purchase queries owned products again, which updates _isregistered and restarts the
// activity. A failure only shows a toast.
if (_success) { 
_billingmanager.GetOwnedProducts(processBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Purchase error",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _loadmodelspecs(int _itempos) throws Exception{
String[] _rec;
String _dbmodel = "";
String _dbquery = "";
// The record is selected by the brand currently shown and the model at the given position. Only
// the first returned row is used.
_dbmodel = mostCurrent._spinnermodello.GetItem(_itempos);
_dbquery = "SELECT * FROM "+_tablename+" WHERE Marca=? AND Modello=?";
_rec = (String[])(dbutils._query(mostCurrent.activityBA,_database,_dbquery,new String[]{mostCurrent._spinnermarca.getSelectedItem(),_dbmodel},1).Get(0));
// Column layout used below: 2 rpm, 3 tyre width, 4 tyre height, 5 rim, 6 primary ratio, 7 front
// sprocket, 8 rear sprocket, and 9 to 20 the a/b pairs of gears 1 to 6.
mostCurrent._edittextrapportoprimario.setText(_rec[(int) (6)]);
// Spaces are removed before matching, so a stored "18 0"-style value becomes "180". A value
// missing from the spinner is appended, so the setSelectedIndex calls below get a valid index.
if (mostCurrent._spinnergomma.IndexOf(_rec[(int) (3)].replace(" ","")) == -1) { 
mostCurrent._spinnergomma.Add(_rec[(int) (3)].replace(" ",""));};
if (mostCurrent._spinnerspalla.IndexOf(_rec[(int) (4)].replace(" ","")) == -1) { 
mostCurrent._spinnerspalla.Add(_rec[(int) (4)].replace(" ",""));};
if (mostCurrent._spinnercerchio.IndexOf(_rec[(int) (5)].replace(" ","")) == -1) { 
mostCurrent._spinnercerchio.Add(_rec[(int) (5)].replace(" ",""));};
mostCurrent._spinnergomma.setSelectedIndex(mostCurrent._spinnergomma.IndexOf(_rec[(int) (3)].replace(" ","")));
mostCurrent._spinnerspalla.setSelectedIndex(mostCurrent._spinnerspalla.IndexOf(_rec[(int) (4)].replace(" ","")));
mostCurrent._spinnercerchio.setSelectedIndex(mostCurrent._spinnercerchio.IndexOf(_rec[(int) (5)].replace(" ","")));
mostCurrent._edittextpignone.setText(_rec[(int) (7)]);
mostCurrent._edittextcorona.setText(_rec[(int) (8)]);
mostCurrent._edittextgiri.setText(_rec[(int) (2)]);
mostCurrent._edittextprimaa.setText(_rec[(int) (9)]);
mostCurrent._edittextprimab.setText(_rec[(int) (10)]);
mostCurrent._edittextsecondaa.setText(_rec[(int) (11)]);
mostCurrent._edittextsecondab.setText(_rec[(int) (12)]);
mostCurrent._edittextterzaa.setText(_rec[(int) (13)]);
mostCurrent._edittextterzab.setText(_rec[(int) (14)]);
mostCurrent._edittextquartaa.setText(_rec[(int) (15)]);
mostCurrent._edittextquartab.setText(_rec[(int) (16)]);
mostCurrent._edittextquintaa.setText(_rec[(int) (17)]);
mostCurrent._edittextquintab.setText(_rec[(int) (18)]);
mostCurrent._edittextsestaa.setText(_rec[(int) (19)]);
mostCurrent._edittextsestab.setText(_rec[(int) (20)]);
// These raw copies are not space-stripped. Double.parseDouble ignores only leading and trailing
// whitespace.
_primaryratiodb = _rec[(int) (6)];
_tyrewidthdb = _rec[(int) (3)];
_tyreheightdb = _rec[(int) (4)];
_rimdiameterdb = _rec[(int) (5)];
_frontsprocketdb = _rec[(int) (7)];
_rearsprocketdb = _rec[(int) (8)];
_gear1numdb = _rec[(int) (9)];
_gear1dendb = _rec[(int) (10)];
_gear2numdb = _rec[(int) (11)];
_gear2dendb = _rec[(int) (12)];
_gear3numdb = _rec[(int) (13)];
_gear3dendb = _rec[(int) (14)];
_gear4numdb = _rec[(int) (15)];
_gear4dendb = _rec[(int) (16)];
_gear5numdb = _rec[(int) (17)];
_gear5dendb = _rec[(int) (18)];
_gear6numdb = _rec[(int) (19)];
_gear6dendb = _rec[(int) (20)];
// All gear radios are disabled first. Then each gear whose two values multiply to non-zero is
// checked and enabled, in order from first to sixth. For example, a record with 0 in columns 19
// and 20 leaves sixth disabled, and fifth is the last checked.
mostCurrent._radiobuttonprima.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobuttonseconda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobuttonterza.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobuttonquarta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobuttonquinta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobuttonsesta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._edittextprimaa.getText())*Double.parseDouble(mostCurrent._edittextprimab.getText())!=0) { 
mostCurrent._radiobuttonprima.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonprima.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._edittextsecondaa.getText())*Double.parseDouble(mostCurrent._edittextsecondab.getText())!=0) { 
mostCurrent._radiobuttonseconda.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonseconda.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._edittextterzaa.getText())*Double.parseDouble(mostCurrent._edittextterzab.getText())!=0) { 
mostCurrent._radiobuttonterza.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonterza.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._edittextquartaa.getText())*Double.parseDouble(mostCurrent._edittextquartab.getText())!=0) { 
mostCurrent._radiobuttonquarta.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonquarta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._edittextquintaa.getText())*Double.parseDouble(mostCurrent._edittextquintab.getText())!=0) { 
mostCurrent._radiobuttonquinta.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonquinta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._edittextsestaa.getText())*Double.parseDouble(mostCurrent._edittextsestab.getText())!=0) { 
mostCurrent._radiobuttonsesta.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobuttonsesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Old results are cleared so a speed computed for the previous model is not shown next to the new
// one.
mostCurrent._labelrisultato.setText("");
mostCurrent._labelrisultatooriginale.setText("");
return "";
}

private static class WaitForLayout implements Runnable {
    public void run() {
        // Stops if the layout was already handled, or if the activity paused while waiting so that
        // mostCurrent is null.
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		// A zero width means the layout has not been measured yet, so the check is posted again in
		// 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// The measured size is written into the layout params before afterFirstLayout runs the
			// create event.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
}

public static String  _process_globals() throws Exception{
_billingenabled = anywheresoftware.b4a.keywords.Common.False;
_billingenabled = anywheresoftware.b4a.keywords.Common.False;
_debug = anywheresoftware.b4a.keywords.Common.False;
// _language and _licensekey come from BA.__b calls. The objects created here are initialized
// later, in _activity_create on the first run.
_language = BA.__b(new byte[]{}, 962540);
_ismetric = anywheresoftware.b4a.keywords.Common.True;
_timergps_conf = 5;
_database = new anywheresoftware.b4a.sql.SQL();
_billingmanager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
_licensekey = BA.__b(new byte[]{}, 901285);
_preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_preferencescreen = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper();
_analyticstracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
_isregistered = anywheresoftware.b4a.keywords.Common.False;
_isregistered = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _registra_click() throws Exception{
// Starts the purchase of the registration product. The outcome arrives in
// _inappbillingmanager_purchasecompleted.
_billingmanager.RequestPayment(processBA,"calcola_rapporti_reg","inapp","ciao");
return "";
}
public static String  _clearpreferences() throws Exception{
// Clears all stored preferences, then writes back the three keys the preference screen uses, with
// debug set to false.
_preferencemanager.ClearAll();
_preferencemanager.SetString("Lingua","");
_preferencemanager.SetString("UnitaDiMisuraVelocità","");
_preferencemanager.SetBoolean("Debug",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spinnermarca_itemclick(int _position,Object _value) throws Exception{
String[] _rec;
List _list = null;
int _i = 0;
mostCurrent._spinnermodello.Clear();
// Models are looked up for the brand passed with the event, not for the spinner's selected item.
// The first model is then selected and loaded.
_list = dbutils._query(mostCurrent.activityBA,_database,"SELECT Modello FROM "+_tablename+" WHERE Marca = ?",new String[]{BA.ObjectToString(_value)},0);
{
final int step7 = 1;
final int limit7 = _list.getSize()-1;
_i = 0 ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_rec = (String[])(_list.Get(_i));
mostCurrent._spinnermodello.Add(_rec[(int) (0)]);
 }
};
mostCurrent._spinnermodello.setSelectedIndex(0);
_loadmodelspecs(0);
return "";
}
public static String  _spinnermodello_itemclick(int _position,Object _value) throws Exception{
// The clicked position indexes the model spinner, so the record loaded is the one just chosen.
_loadmodelspecs(_position);
return "";
}
public static String  _applylanguage() throws Exception{
// Positions 0 to 3 pick a caption set for both tabs, the result captions and the exit dialog
// texts. Any other value reaches default and leaves every text as it was, including captions from
// an earlier call or from the layout files.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_language,"","","","")) {
case 0: {
mostCurrent._labelrapportoprimario.setText("Rapporto Primario:");
mostCurrent._labelrapportoprimariocustom.setText("Rapporto Primario:");
mostCurrent._labelgomma.setText("Gomma:");
mostCurrent._labelgommacustom.setText("Gomma:");
mostCurrent._labelspalla.setText("Spalla:");
mostCurrent._labelspallacustom.setText("Spalla:");
mostCurrent._labelcerchio.setText("Cerchio:");
mostCurrent._labelcerchiocustom.setText("Cerchio:");
mostCurrent._labelpignone.setText("Pignone:");
mostCurrent._labelpignonecustom.setText("Pignone:");
mostCurrent._labelcorona.setText("Corona:");
mostCurrent._labelcoronacustom.setText("Corona:");
mostCurrent._labelgiri.setText("Giri:");
mostCurrent._labelgiricustom.setText("Giri:");
mostCurrent._radiobuttonprima.setText("Prima:");
mostCurrent._radiobuttonprimacustom.setText("Prima:");
mostCurrent._radiobuttonseconda.setText("Seconda:");
mostCurrent._radiobuttonsecondacustom.setText("Seconda:");
mostCurrent._radiobuttonterza.setText("Terza:");
mostCurrent._radiobuttonterzacustom.setText("Terza:");
mostCurrent._radiobuttonquarta.setText("Quarta:");
mostCurrent._radiobuttonquartacustom.setText("Quarta:");
mostCurrent._radiobuttonquinta.setText("Quinta:");
mostCurrent._radiobuttonquintacustom.setText("Quinta:");
mostCurrent._radiobuttonsesta.setText("Sesta:");
mostCurrent._radiobuttonsestacustom.setText("Sesta:");
_speedometerlabel = "Velocità tachimetro:";
_realspeedlabel = "Velocità reale:";
mostCurrent._buttoncalcola.setText("Calcola");
mostCurrent._buttoncalcolacustom.setText("Calcola");
mostCurrent._buttoncopy.setText("Copia dal database");
_yestext = "";
_notext = "";
_domanda_esci = "Vuoi veramente uscire ?";
 break; }
case 1: {
mostCurrent._labelrapportoprimario.setText("Primary drive ratio:");
mostCurrent._labelrapportoprimariocustom.setText("Primary drive ratio:");
mostCurrent._labelgomma.setText("Width:");
mostCurrent._labelgommacustom.setText("Width:");
mostCurrent._labelspalla.setText("Height:");
mostCurrent._labelspallacustom.setText("Height:");
mostCurrent._labelcerchio.setText("Diameter:");
mostCurrent._labelcerchiocustom.setText("Diameter:");
mostCurrent._labelpignone.setText("Front Sprocket:");
mostCurrent._labelpignonecustom.setText("Front Sprocket:");
mostCurrent._labelcorona.setText("Rear Sprocket:");
mostCurrent._labelcoronacustom.setText("Rear Sprocket:");
mostCurrent._labelgiri.setText("");
mostCurrent._labelgiricustom.setText("");
mostCurrent._radiobuttonprima.setText("1st Gear:");
mostCurrent._radiobuttonprimacustom.setText("1st Gear:");
mostCurrent._radiobuttonseconda.setText("2st Gear:");
mostCurrent._radiobuttonsecondacustom.setText("2st Gear:");
mostCurrent._radiobuttonterza.setText("3st Gear:");
mostCurrent._radiobuttonterzacustom.setText("3st Gear:");
mostCurrent._radiobuttonquarta.setText("4st Gear:");
mostCurrent._radiobuttonquartacustom.setText("4st Gear:");
mostCurrent._radiobuttonquinta.setText("5st Gear:");
mostCurrent._radiobuttonquintacustom.setText("5st Gear:");
mostCurrent._radiobuttonsesta.setText("6st Gear:");
mostCurrent._radiobuttonsestacustom.setText("6st Gear:");
_speedometerlabel = "Speedometer:";
_realspeedlabel = "Real Speed:";
mostCurrent._buttoncalcola.setText("Calculate");
mostCurrent._buttoncalcolacustom.setText("Calculate");
mostCurrent._buttoncopy.setText("Copy from database");
_yestext = "Yes";
_notext = "";
_domanda_esci = "Do you really want to quit the program ?";
 break; }
case 2: {
mostCurrent._labelrapportoprimario.setText("Primärantrieb:");
mostCurrent._labelrapportoprimariocustom.setText("Primärantrieb:");
mostCurrent._labelgomma.setText("Breite:");
mostCurrent._labelgommacustom.setText("Breite:");
mostCurrent._labelspalla.setText("Hone:");
mostCurrent._labelspallacustom.setText("Hone:");
mostCurrent._labelcerchio.setText("Durchmesser:");
mostCurrent._labelcerchiocustom.setText("Durchmesser:");
mostCurrent._labelpignone.setText("Kettenblatt:");
mostCurrent._labelpignonecustom.setText("Kettenblatt:");
mostCurrent._labelcorona.setText("Ritzel:");
mostCurrent._labelcoronacustom.setText("Ritzel:");
mostCurrent._labelgiri.setText("");
mostCurrent._labelgiricustom.setText("");
mostCurrent._radiobuttonprima.setText("Vorher:");
mostCurrent._radiobuttonprimacustom.setText("Vorher:");
mostCurrent._radiobuttonseconda.setText("Zweite:");
mostCurrent._radiobuttonsecondacustom.setText("Zweite:");
mostCurrent._radiobuttonterza.setText("Third:");
mostCurrent._radiobuttonterzacustom.setText("Third:");
mostCurrent._radiobuttonquarta.setText("Vierte:");
mostCurrent._radiobuttonquartacustom.setText("Vierte:");
mostCurrent._radiobuttonquinta.setText("Fünfte:");
mostCurrent._radiobuttonquintacustom.setText("Fünfte:");
mostCurrent._radiobuttonsesta.setText("Sechste:");
mostCurrent._radiobuttonsestacustom.setText("Sechste:");
_speedometerlabel = "Taccos:";
_realspeedlabel = "";
mostCurrent._buttoncalcola.setText("Zählen");
mostCurrent._buttoncalcolacustom.setText("Zählen");
mostCurrent._buttoncopy.setText("Kopieren aus der database");
_yestext = "";
_notext = "Nein";
_domanda_esci = "Wollen Sie wirklich beenden?";
 break; }
case 3: {
mostCurrent._labelrapportoprimario.setText("Transmission primaire:");
mostCurrent._labelrapportoprimariocustom.setText("Transmission primaire:");
mostCurrent._labelgomma.setText("Pneu arrière:");
mostCurrent._labelgommacustom.setText("Pneu arrière:");
mostCurrent._labelspalla.setText("Hauteur:");
mostCurrent._labelspallacustom.setText("Hauteur:");
mostCurrent._labelcerchio.setText("Diamètre:");
mostCurrent._labelcerchiocustom.setText("Diamètre:");
mostCurrent._labelpignone.setText("Pignon:");
mostCurrent._labelpignonecustom.setText("Pignon:");
mostCurrent._labelcorona.setText("Couronne:");
mostCurrent._labelcoronacustom.setText("Couronne:");
mostCurrent._labelgiri.setText("");
mostCurrent._labelgiricustom.setText("");
mostCurrent._radiobuttonprima.setText("1st vitesse:");
mostCurrent._radiobuttonprimacustom.setText("1st vitesse:");
mostCurrent._radiobuttonseconda.setText("2st vitesse:");
mostCurrent._radiobuttonsecondacustom.setText("2st vitesse:");
mostCurrent._radiobuttonterza.setText("3st vitesse:");
mostCurrent._radiobuttonterzacustom.setText("3st vitesse:");
mostCurrent._radiobuttonquarta.setText("4st vitesse:");
mostCurrent._radiobuttonquartacustom.setText("4st vitesse:");
mostCurrent._radiobuttonquinta.setText("5st vitesse:");
mostCurrent._radiobuttonquintacustom.setText("5st vitesse:");
mostCurrent._radiobuttonsesta.setText("6st vitesse:");
mostCurrent._radiobuttonsestacustom.setText("6st vitesse:");
_speedometerlabel = "Compteur de vitesse:";
_realspeedlabel = "Vitesse:";
mostCurrent._buttoncalcola.setText("Calculer");
mostCurrent._buttoncalcolacustom.setText("Calculer");
mostCurrent._buttoncopy.setText("Copie de database");
_yestext = "";
_notext = "";
_domanda_esci = "Voulez-vous vraiment quitter?";
 break; }
default: {
 break; }
}
;
return "";
}
}
