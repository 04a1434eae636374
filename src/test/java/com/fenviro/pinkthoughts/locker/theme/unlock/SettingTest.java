/*
 * Drives Setting through its checkboxes and its set button. The test checks what Setting saves to
 * the two preference files, how touch events restyle the button, and that it starts
 * LockScreenAppActivity1 and finishes.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Test
	public void setSavesBothOptionsAndOpensTheLockScreen() {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		CheckBox lock = setting.findViewById(R.id.checkBox1);
		CheckBox shortcut = setting.findViewById(R.id.cbshortcuts);
		// Both boxes start checked when nothing is saved; Robolectric starts each test with empty
		// preferences.
		assertTrue(lock.isChecked());
		assertTrue(shortcut.isChecked());
		shortcut.setChecked(false);

		Button set = setting.findViewById(R.id.set);
		// Sends raw touch events rather than a click: ACTION_DOWN shows the selected background,
		// and ACTION_UP restores pre_select and does the save, start and finish.
		set.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(R.drawable.selected, shadowOf(set.getBackground()).getCreatedFromResId());
		set.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(R.drawable.pre_select, shadowOf(set.getBackground()).getCreatedFromResId());

		// The defaults passed here are the opposite of the expected values, so each assertion
		// passes only if Setting wrote the key.
		assertTrue(setting.getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE).getBoolean("SCREEN", false));
		assertFalse(setting.getSharedPreferences("MY_SHARED_PREF_shortcut", Context.MODE_PRIVATE).getBoolean("SHORTCUT", true));
		Intent next = shadowOf(setting).getNextStartedActivity();
		assertEquals(LockScreenAppActivity1.class.getName(), next.getComponent().getClassName());
		assertTrue(setting.isFinishing());
	}

	@Test
	public void savedOptionsAreLoadedOnTheNextStart() {
		// commit writes synchronously, so the value is stored before Setting is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE)
				.edit().putBoolean("SCREEN", false).commit();

		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		assertFalse(((CheckBox) setting.findViewById(R.id.checkBox1)).isChecked());
		assertTrue(((CheckBox) setting.findViewById(R.id.cbshortcuts)).isChecked());
	}
}
