/*
 * Checks the three menu actions: the settings round trip through configurazione and the preference
 * screen, the info dialog, and the purchase, both refused and already owned.
 */
package brilavan.calcola_rapporti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.View;

import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-9: the menu's settings, info and purchase. */
public class MenuJobsTest extends AppHarness {
	@Test
	public void settingsReachMainAndConfigAndSurviveANewStart() throws Exception {
		start();
		chooseMenu("Config");
		// Each activity is paused and stopped by hand before the next one is built from the intent
		// it started, as Android does when a new screen opens.
		controller.pause().stop();
		ActivityController<configurazione> settings = Robolectric.buildActivity(configurazione.class, shadowOf(app).getNextStartedActivity()).setup();
		Intent screen = shadowOf(settings.get()).getNextStartedActivity();
		settings.pause().stop();
		ActivityController<preferenceactivity> preferences = Robolectric.buildActivity(preferenceactivity.class, screen).setup();
		((ListPreference) preferences.get().findPreference("Lingua")).setValue("English");
		((CheckBoxPreference) preferences.get().findPreference("Debug")).setChecked(true);
		preferences.pause().stop().destroy();
		// Coming back to configurazione is its second resume, which reads the preferences, saves
		// them and finishes it.
		settings.restart().resume();
		assertTrue(settings.get().isFinishing());
		assertEquals("English", main._language);
		assertTrue(main._debug);
		assertTrue(main._ismetric);
		assertEquals("English", File.ReadMap(File.getDirInternal(), "config.dat").Get("Linguaggio"));
		controller.restart().resume();
		idle();

		// After a simulated new process, the metric flag is expected to still be true.
		newProcess();
		start();
		assertTrue(main._ismetric);
	}

	@Test
	public void infoShowsLabelAndVersion() {
		start();
		// Queued before the menu choice, so the info dialog is cancelled as soon as it shows.
		answerNextDialog(0);
		chooseMenu("Info");
		assertEquals("\nCalcola rapporti   1.0", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void refusedPurchaseKeepsTheAdAndTheMenuItem() {
		start();
		chooseMenu("Togli pubblicità");
		assertEquals("Purchase error", ShadowToast.getTextOfLatestToast());
		assertFalse(main._isregistered);
		assertEquals(View.VISIBLE, app._adview.getObject().getVisibility());
		assertEquals(3, menu().size());
	}

	@Test
	public void ownedProductRegistersAndRestartsWithoutTheAd() {
		// With the product already owned, the start registers the user and finishes main. It then
		// starts a new main whose ad is hidden and whose menu lacks the purchase item.
		BillingManager3.ownProduct("calcola_rapporti_reg");
		start();
		assertTrue(main._isregistered);
		assertTrue(app.isFinishing());
		start(shadowOf(app).getNextStartedActivity());
		assertEquals(View.INVISIBLE, app._adview.getObject().getVisibility());
		assertNull(menu().findMenuItem("Togli pubblicità"));
	}
}
