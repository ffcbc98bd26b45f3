// Replacement for the B4A runtime (not the maker's code): what an activity module offers its wrapper.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
