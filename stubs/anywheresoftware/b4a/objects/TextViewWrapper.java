// Replacement for the B4A runtime (not the maker's code): a view that shows a text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		view.setText(String.valueOf(text));
	}

	public String getText() {
		return view.getText().toString();
	}
}
