/*
 * Checks the speed results shown for the database model and for the custom tab, and the copy of
 * the database model into the custom tab.
 */
package brilavan.calcola_rapporti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 4-6: the speed from the fields, from the custom tab, and copying the first tab into the custom one. */
public class CalculationJobsTest extends AppHarness {
	@Test
	public void calculateShowsRealAndSpeedometerSpeed() {
		start();
		tap(app._buttoncalcola);
		assertEquals("Velocità reale:\n161.4", app._labelrisultato.getText());
		assertEquals("Velocità tachimetro:\n161.4", app._labelrisultatooriginale.getText());
		// Only the real speed is expected to follow the edited rear sprocket; the speedometer line
		// keeps 161.4.
		app._edittextcorona.setText("45");
		tap(app._buttoncalcola);
		assertEquals("Velocità reale:\n154.2", app._labelrisultato.getText());
		assertEquals("Velocità tachimetro:\n161.4", app._labelrisultatooriginale.getText());
	}

	@Test
	public void zeroRearSprocketMakesTheInfiniteSpeedShowAsZero() {
		start();
		// A zero rear sprocket is expected to show 0 rather than an infinite or failing result.
		app._edittextcorona.setText("0");
		tap(app._buttoncalcola);
		assertEquals("Velocità reale:\n0", app._labelrisultato.getText());
	}

	@Test
	public void calculateCustomUsesTheCheckedGear() {
		start();
		tap(app._buttoncalcolacustom);
		assertEquals("Velocità reale:\n61.6", app._labelrisultatocustom.getText());
		app._edittextterzaacustom.setText("2");
		// Checking third gear must uncheck first, so that the calculation reads the new ratio of 2
		// and the result halves from 61.6 to 30.8.
		app._radiobuttonterzacustom.setChecked(true);
		assertFalse(app._radiobuttonprimacustom.getChecked());
		tap(app._buttoncalcolacustom);
		assertEquals("Velocità reale:\n30.8", app._labelrisultatocustom.getText());
	}

	@Test
	public void copyTakesTheDatabaseModelIntoTheCustomTab() {
		start();
		choose(app._spinnermarca, "Suzuki");
		choose(app._spinnermodello, "DR-Z400S");
		// Copying is expected to fill the custom pickers and fields from DR-Z400S and to check its
		// fifth gear, so the custom calculation then gives 78.4 rather than the default 61.6.
		tap(app._buttoncopy);
		assertEquals("90", app._spinnerspallacustom.getSelectedItem());
		assertEquals("18", app._spinnercerchiocustom.getSelectedItem());
		assertEquals("9000", app._edittextgiricustom.getText());
		assertEquals("24", app._edittextquintabcustom.getText());
		assertTrue(app._radiobuttonquintacustom.getChecked());
		tap(app._buttoncalcolacustom);
		assertEquals("Velocità reale:\n78.4", app._labelrisultatocustom.getText());
	}
}
