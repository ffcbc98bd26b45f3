// Replacement for the B4A runtime (not the maker's code): a checkable view; checking a radio button
// unchecks the other radio buttons of its panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/**
 * Checking raises no <event>_checkedchange here, unlike B4A, which raises it.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return view.isChecked();
	}

	public void setChecked(boolean checked) {
		view.setChecked(checked);
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		public void innerInitialize(BA ba, String eventName) {
			super.innerInitialize(ba, eventName);
			view.setOnCheckedChangeListener((button, checked) -> {
				if (!checked)
					return;
				ViewGroup panel = (ViewGroup) button.getParent();
				for (int i = 0; i < panel.getChildCount(); i++) {
					View other = panel.getChildAt(i);
					if (other != button && other instanceof RadioButton)
						((RadioButton) other).setChecked(false);
				}
			});
		}
	}
}
