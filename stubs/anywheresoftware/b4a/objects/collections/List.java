// Replacement for the B4A runtime (not the maker's code): B4A's List, an ordered list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class List implements BA.IterableList {
	private java.util.List<Object> list;

	public void Initialize() {
		list = new ArrayList<>();
	}

	/** Wraps the given list itself. */
	public void setObject(java.util.List<Object> list) {
		this.list = list;
	}

	public void Add(Object item) {
		list.add(item);
	}

	public Object Get(int index) {
		return list.get(index);
	}

	public int getSize() {
		return list.size();
	}
}
