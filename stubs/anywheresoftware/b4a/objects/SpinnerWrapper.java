// Replacement for the B4A runtime (not the maker's code): a picker of text items; choosing an item
// raises <event>_itemclick(position, value), a selection that the code makes raises nothing.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;
	private int selected = -1;

	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		items = new ArrayAdapter<>(ba.context, android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(items);
		view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
				if (position == selected)
					return;
				selected = position;
				ba.raiseEvent(view, SpinnerWrapper.this.eventName + "_itemclick", position, items.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		items.add(item);
		if (selected == -1)
			setSelectedIndex(0);
	}

	public void Clear() {
		items.clear();
		selected = -1;
	}

	public String GetItem(int index) {
		return items.getItem(index);
	}

	public int IndexOf(String item) {
		return items.getPosition(item);
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index) {
		selected = index;
		view.setSelection(index);
	}

	public String getSelectedItem() {
		return selected == -1 ? "" : items.getItem(selected);
	}

	public void setPrompt(String prompt) {
		view.setPrompt(prompt);
	}
}
