/*
 * Checks the exit question on back, what pause and resume do to the settings file and the ad, and
 * the ad events written to the log.
 */
package brilavan.calcola_rapporti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs 10-12: exit, pause and resume, ad events. */
public class LifecycleJobsTest extends AppHarness {
	private void pressBack(int answer) {
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The answer is queued after the key press; its runnable keeps waiting on the main handler
		// until the exit dialog is showing.
		answerNextDialog(answer);
		idle();
	}

	@Test
	public void backAsksAndOnlyThePositiveAnswerEndsTheApp() {
		start();
		pressBack(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(app.isFinishing());
		pressBack(0);
		assertFalse(app.isFinishing());
		pressBack(DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}

	@Test
	public void pauseSavesSettingsAndPausesTheAd() throws Exception {
		start();
		main._ismetric = false;
		controller.pause();
		assertTrue(app._adview.paused);
		// Pausing is expected to write the settings to config.dat in internal storage, including
		// the unit flag changed just before.
		assertEquals("false", File.ReadMap(File.getDirInternal(), "config.dat").Get(""));
		controller.resume();
		idle();
		assertFalse(app._adview.paused);
		assertEquals("Rapporto Primario:", app._labelrapportoprimario.getText());
	}

	@Test
	public void adEventsAreLogged() {
		start();
		tap(app._adview);
		app._adview.Pause();
		app._adview.LoadAd();
		idle();
		List<String> logged = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			logged.add(item.msg);
		// Tapping the ad, pausing it and loading it while paused should each leave a line under
		// the B4A log tag.
		assertTrue(logged.containsAll(List.of("Ad received", "Ad screen dismissed", "Ad failed: Ad paused")));
	}
}
