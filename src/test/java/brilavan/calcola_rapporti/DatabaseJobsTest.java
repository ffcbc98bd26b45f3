/*
 * Checks that the database fills the brand and model pickers. Also checks that picking a brand or
 * model loads its values into the first tab, including which gear buttons are enabled and checked.
 */
package brilavan.calcola_rapporti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 1-3: the start fills the pickers from the database; choosing a brand or a model loads its specs. */
public class DatabaseJobsTest extends AppHarness {
	/**
	 * Reads a picker's items in order through GetItem, so the lists can be compared whole, order
	 * included.
	 */
	private static List<String> items(SpinnerWrapper picker) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < picker.getObject().getCount(); i++)
			items.add(picker.GetItem(i));
		return items;
	}

	@Test
	public void startFillsPickersWithEveryBrandOnceAndTheFirstModel() {
		start();
		// Each brand should appear once, in this order, and at start only the first brand's models
		// should be listed.
		assertEquals(List.of("Honda", "Yamaha", "Ducati", "Suzuki", "Kawasaki"), items(app._spinnermarca));
		assertEquals(List.of("CBR600RR 2007", "CBR1000RR 2008"), items(app._spinnermodello));
		assertEquals("2.111", app._edittextrapportoprimario.getText());
		assertEquals("15000", app._edittextgiri.getText());
		assertEquals("Rapporto Primario:", app._labelrapportoprimario.getText());
		assertEquals(0, app._tabhost.getCurrentTab());
		// Three menu items are expected while the app is not registered; a registered start drops
		// the purchase item.
		assertEquals(3, menu().size());
	}

	@Test
	public void choosingBrandListsItsModelsAndLoadsTheFirst() {
		start();
		choose(app._spinnermarca, "Suzuki");
		assertEquals(List.of("DR650SE", "DR-Z400S"), items(app._spinnermodello));
		assertEquals("7500", app._edittextgiri.getText());
		assertEquals("120", app._spinnergomma.getSelectedItem());
		assertEquals("90", app._spinnerspalla.getSelectedItem());
	}

	@Test
	public void choosingModelFillsFieldsAndEnablesOnlyItsGears() {
		start();
		choose(app._spinnermarca, "Suzuki");
		choose(app._spinnermodello, "DR-Z400S");
		assertEquals("2.96", app._edittextrapportoprimario.getText());
		assertEquals("18", app._spinnercerchio.getSelectedItem());
		assertEquals("44", app._edittextcorona.getText());
		assertEquals("25", app._edittextquintaa.getText());
		assertTrue(app._radiobuttonquinta.getChecked());
		// DR-Z400S is expected to enable gears only up to fifth and check fifth; Kawasaki's first
		// model enables sixth and moves the check there.
		assertTrue(app._radiobuttonquinta.getObject().isEnabled());
		assertFalse(app._radiobuttonsesta.getObject().isEnabled());
		choose(app._spinnermarca, "Kawasaki");
		assertTrue(app._radiobuttonsesta.getObject().isEnabled());
		assertTrue(app._radiobuttonsesta.getChecked());
		assertFalse(app._radiobuttonquinta.getChecked());
	}
}
