/*
 * Finds the launcher activity from the package's launch intent, builds it through setup (create,
 * start, resume) and walks its content view depth first. It prints one line per view, with two
 * more spaces of indent for each level.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, as the launcher would, and prints what its
 * first screen shows. Not a test: it asserts nothing. Run it with mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Throws ClassCastException if the manifest's launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		System.out.println(activity.getClass().getSimpleName() + ": " + activity.getTitle());
		// android.R.id.content holds what setContentView placed, so the window decor is left out.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view.getId() != View.NO_ID) {
			// Adds the entry name only, e.g. " #checkBox1", without package or type.
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		// A CheckBox is both a TextView and Checkable, so its line carries both text and state,
		// e.g. CheckBox #checkBox1 "text" [checked].
		if (view instanceof Checkable) {
			line += ((Checkable) view).isChecked() ? " [checked]" : " [unchecked]";
		}
		// Visible views add nothing; the others are marked gone or invisible.
		line += view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
