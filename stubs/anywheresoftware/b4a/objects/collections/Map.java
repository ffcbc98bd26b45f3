// Replacement for the B4A runtime (not the maker's code): B4A's Map, keys and values in insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<>();
	}

	public void Put(Object key, Object value) {
		map.put(key, value);
	}

	/** The value of the key, or null. */
	public Object Get(Object key) {
		return map.get(key);
	}

	public java.util.Set<java.util.Map.Entry<Object, Object>> entries() {
		return map.entrySet();
	}

	public BA.IterableList Values() {
		List values = new List();
		values.setObject(new ArrayList<>(map.values()));
		return values;
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
