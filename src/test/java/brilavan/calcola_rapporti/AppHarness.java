/*
 * Gives the Robolectric tests a common base. Before each test it resets the static flags that mark
 * a process's first start and clears the products recorded as owned, so every test begins like a
 * fresh launch. Helpers start main and act on views and menus. They then idle the main looper for
 * 100 ms so that posted work runs before assertions. Dialog answers are queued ahead as
 * self-repeating runnables on the BA handler.
 */
package brilavan.calcola_rapporti;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as its launcher does, in a new process each test, and acts on it as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
	protected ActivityController<main> controller;
	protected main app;

	@Before
	public void newProcess() throws Exception {
		main.isFirst = true;
		configurazione.isFirst = true;
		// Read reflectively with setAccessible so a non-public field can be reset;
		// getDeclaredField finds only fields declared by that exact class.
		staticField(main.class, "processGlobalsRun").set(null, false);
		((Map<?, ?>) staticField(BillingManager3.class, "owned").get(null)).clear();
	}

	private static Field staticField(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Starts main from the launcher's intent. */
	protected main start() {
		return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("brilavan.calcola_rapporti"));
	}

	protected main start(Intent intent) {
		// setup drives create, start and resume in one call, so the activity is in front before
		// idle runs.
		controller = Robolectric.buildActivity(main.class, intent).setup();
		idle();
		return app = controller.get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	protected static void choose(SpinnerWrapper picker, String item) {
		picker.getObject().setSelection(picker.IndexOf(item));
		idle();
	}

	protected static void tap(ViewWrapper<?> view) {
		view.getObject().performClick();
		idle();
	}

	protected RoboMenu menu() {
		// A new menu is built on each call through onCreateOptionsMenu, so it holds the items of
		// the app's current state, such as a registered user's shorter menu.
		RoboMenu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		return menu;
	}

	protected void chooseMenu(String title) {
		menu().findMenuItem(title).click();
		idle();
	}

	/**
	 * Queues a press on a button (DialogInterface.BUTTON_*, or 0 for back) of the next dialog that shows,
	 * and prints what the dialog says.
	 */
	protected static void answerNextDialog(int button) {
		Dialog before = ShadowDialog.getLatestDialog();
		BA.handler.post(new Runnable() {
			public void run() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				// Until a different, showing dialog appears, the runnable posts itself again, so
				// it may be queued before the step that opens the dialog.
				if (dialog == before || !dialog.isShowing()) {
					BA.handler.post(this);
					return;
				}
				System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " | " + shadowOf((AlertDialog) dialog).getMessage());
				if (button == 0)
					dialog.cancel();
				else
					((AlertDialog) dialog).getButton(button).performClick();
			}
		});
	}
}
