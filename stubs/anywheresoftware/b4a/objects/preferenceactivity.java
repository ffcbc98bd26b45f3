// Replacement for the B4A preference library (not the maker's code): PreferenceScreenWrapper describes
// a screen of categories, lists and check boxes, this activity shows it as a real Android preference
// screen, and the choices land in the app's default shared preferences, read through PreferenceManager.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.function.Function;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class preferenceactivity extends android.preference.PreferenceActivity {
	private static PreferenceScreenWrapper shown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(shown.title);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(screen);
		for (PreferenceCategoryWrapper category : shown.categories) {
			PreferenceCategory group = new PreferenceCategory(this);
			group.setTitle(category.title);
			screen.addPreference(group);
			for (Function<Context, Preference> item : category.items)
				group.addPreference(item.apply(this));
		}
	}

	public static class PreferenceManager {
		private static SharedPreferences preferences() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		/** The stored text, or "" when there is none. */
		public String GetString(String key) {
			return preferences().getString(key, "");
		}

		public boolean GetBoolean(String key) {
			return preferences().getBoolean(key, false);
		}

		public void SetString(String key, String value) {
			preferences().edit().putString(key, value).commit();
		}

		public void SetBoolean(String key, boolean value) {
			preferences().edit().putBoolean(key, value).commit();
		}

		public void ClearAll() {
			preferences().edit().clear().commit();
		}
	}

	public static class PreferenceScreenWrapper {
		String title;
		final ArrayList<PreferenceCategoryWrapper> categories = new ArrayList<>();

		/**
		 * The summary argument is dropped, and this stub has no way to add one screen inside
		 * another. In the B4A library, a screen's summary is shown when that screen is added as an
		 * entry of another screen.
		 */
		public void Initialize(String title, String summary) {
			this.title = title;
			categories.clear();
		}

		public void AddPreferenceCategory(PreferenceCategoryWrapper category) {
			categories.add(category);
		}

		/** The intent that shows this screen. */
		public Intent CreateIntent() {
			shown = this;
			return new Intent(BA.applicationContext, preferenceactivity.class);
		}
	}

	public static class PreferenceCategoryWrapper {
		String title;
		final ArrayList<Function<Context, Preference>> items = new ArrayList<>();

		public void Initialize(String title) {
			this.title = title;
			items.clear();
		}

		/** A list whose chosen entry is stored as its text. */
		public void AddList(String key, String title, String summary, String defaultValue, List values) {
			items.add(context -> {
				CharSequence[] entries = new CharSequence[values.getSize()];
				for (int i = 0; i < entries.length; i++)
					entries[i] = String.valueOf(values.Get(i));
				ListPreference list = new ListPreference(context);
				list.setEntries(entries);
				list.setEntryValues(entries);
				return describe(list, key, title, summary, defaultValue);
			});
		}

		public void AddCheckBox(String key, String title, String summary, boolean defaultValue) {
			items.add(context -> describe(new CheckBoxPreference(context), key, title, summary, defaultValue));
		}

		private static Preference describe(Preference p, String key, String title, String summary, Object defaultValue) {
			p.setKey(key);
			p.setTitle(title);
			p.setSummary(summary);
			p.setDefaultValue(defaultValue);
			return p;
		}
	}
}
