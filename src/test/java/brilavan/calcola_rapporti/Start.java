/*
 * Drives the app from the command line: it starts main, applies each step read from the steps
 * system property, and prints the final screen. It keeps its own stack of activity controllers.
 * After each step, follow builds newly started activities and closes finished ones, so that later
 * steps and the final print act on whatever is in front. Toasts are printed after each step.
 */
package brilavan.calcola_rapporti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs main from its launcher intent, then the steps of -Dsteps, and
 * prints what the screen shows. Steps, separated by ";": choose VIEW=ITEM, type VIEW=TEXT, tap VIEW,
 * tab TITLE, menu TITLE, back, answer positive|negative|back (for the next dialog), set KEY=VALUE
 * (on the settings screen).
 */
public class Start extends AppHarness {
	/**
	 * Stack of running activities, with main first and the one in front last; follow never shrinks
	 * it below one.
	 */
	private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		start();
		open.add(controller);
		for (String step : System.getProperty("steps", "").split(";")) {
			if (step.isBlank())
				continue;
			System.out.println("> " + step.trim());
			// Only the first space and the first '=' split a step, so text may hold spaces or '=';
			// for example 'type EditTextCorona=4 5' gives field EditTextCorona and text '4 5'.
			String[] words = step.trim().split(" ", 2);
			String[] pair = words.length > 1 ? words[1].split("=", 2) : new String[] {""};
			Activity top = top().get();
			switch (words[0]) {
			case "choose": choose((SpinnerWrapper) field(pair[0]), pair[1]); break;
			case "type": ((TextView) field(pair[0]).getObject()).setText(pair[1]); break;
			case "tap": tap(field(pair[0])); break;
			case "tab": tapText(top.getWindow().getDecorView(), words[1]); break;
			case "menu": app = (main) top; chooseMenu(words[1]); break;
			// back, positive and negative map to 0, BUTTON_POSITIVE and BUTTON_NEGATIVE. The
			// continue skips idle and follow, so the answer waits for the dialog that the next
			// step opens.
			case "answer": answerNextDialog(new int[] {0, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}[List.of("back", "positive", "negative").indexOf(words[1])]); continue;
			case "back":
				// main gets the key itself so its own back handling, such as the exit question,
				// runs; other activities take the platform's back.
				if (top instanceof main)
					top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				else
					top.onBackPressed();
				break;
			case "set":
				Preference p = ((PreferenceActivity) top).findPreference(pair[0]);
				if (p instanceof ListPreference)
					((ListPreference) p).setValue(pair[1]);
				else
					((CheckBoxPreference) p).setChecked(Boolean.parseBoolean(pair[1]));
				break;
			default: throw new IllegalArgumentException("unknown step: " + step);
			}
			idle();
			follow();
			if (ShadowToast.getLatestToast() != null)
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			// Reset so that the same toast is not printed again after later steps.
			ShadowToast.reset();
		}
		show();
	}

	private ActivityController<? extends Activity> top() {
		return open.get(open.size() - 1);
	}

	private ViewWrapper<?> field(String name) throws Exception {
		// Looks up main's public field named '_' plus the lower-cased name on the front activity,
		// so it works only while main is in front.
		return (ViewWrapper<?>) main.class.getField("_" + name.toLowerCase()).get(top().get());
	}

	private static boolean tapText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return view.performClick();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (tapText(((ViewGroup) view).getChildAt(i), text))
					return true;
		return false;
	}

	/** Opens the activities that the open ones started and closes the finished ones, resuming the one below. */
	private void follow() throws Exception {
		// Each started intent is taken once from the front activity's record. The front is then
		// paused and stopped and the new activity set up on top, repeating while that one starts
		// others in turn.
		for (Intent next = shadowOf(top().get()).getNextStartedActivity(); next != null; next = shadowOf(top().get()).getNextStartedActivity()) {
			top().pause().stop();
			open.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
			idle();
		}
		// Scans from the front down for finished activities, keeping at least one; after a
		// removal, the one below is resumed unless it has finished too.
		for (int i = open.size() - 1; i >= 0 && open.size() > 1; i--) {
			if (open.get(i).get().isFinishing()) {
				open.remove(i).pause().stop().destroy();
				if (top().get().isFinishing())
					continue;
				top().restart().resume();
				idle();
				// The resumed activity may start or finish others when it resumes, as
				// configurazione does, so the stack is followed again from the start.
				follow();
				return;
			}
		}
	}

	private void show() {
		Activity top = top().get();
		System.out.println("== " + top.getTitle() + (top.isFinishing() ? " (closed)" : ""));
		if (top instanceof main) {
			app = (main) top;
			List<CharSequence> titles = new ArrayList<>();
			for (int i = 0; i < menu().size(); i++)
				titles.add(menu().getItem(i).getTitle());
			System.out.println("menu: " + titles);
		}
		if (top instanceof PreferenceActivity)
			showPreferences(((PreferenceActivity) top).getPreferenceScreen(), "");
		else
			showViews(top.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	private static void showPreferences(PreferenceGroup group, String indent) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference p = group.getPreference(i);
			String value = p instanceof ListPreference ? " = " + ((ListPreference) p).getValue() : p instanceof CheckBoxPreference ? " = " + ((CheckBoxPreference) p).isChecked() : "";
			System.out.println(indent + p.getTitle() + " [" + p.getKey() + "]" + value);
			if (p instanceof PreferenceGroup)
				showPreferences((PreferenceGroup) p, indent + "  ");
		}
	}

	private static void showViews(View view, String indent) {
		StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
		if (view.getTag() != null)
			line.append(" ").append(view.getTag());
		if (view instanceof TextView)
			line.append(" \"").append(((TextView) view).getText().toString().replace("\n", " | ")).append("\"");
		if (view instanceof CompoundButton && ((CompoundButton) view).isChecked())
			line.append(" (checked)");
		if (view instanceof Spinner) {
			Spinner picker = (Spinner) view;
			List<Object> items = new ArrayList<>();
			for (int i = 0; i < picker.getCount(); i++)
				items.add(picker.getItemAtPosition(i));
			line.append(" ").append(items).append(" selected: ").append(picker.getSelectedItem());
		}
		if (!view.isEnabled())
			line.append(" (disabled)");
		if (view.getVisibility() != View.VISIBLE)
			line.append(" (hidden)");
		System.out.println(line);
		// A Spinner's items are already listed on its own line, so its child views are not
		// printed.
		if (view instanceof ViewGroup && !(view instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				showViews(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
