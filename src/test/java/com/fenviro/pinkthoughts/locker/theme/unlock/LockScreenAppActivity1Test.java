/*
 * Checks the lock screen as Setting opens it: the shortcut's visibility follows the saved option,
 * and the battery views follow sticky ACTION_BATTERY_CHANGED broadcasts only while the activity is
 * resumed. battery() posts such a broadcast and drains the main looper, so the receiver has run
 * before each assertion.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenAppActivity1Test {

	private static void battery(int level, int plugged) {
		// The broadcast is sticky, so a receiver registered later still gets this state when it
		// registers.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The lock screen as Setting opens it, with the shortcut option saved there. */
	private static ActivityController<LockScreenAppActivity1> openFromSetting(boolean shortcut) {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		setting.shortcut_checkbox.setChecked(shortcut);
		// Only ACTION_UP is sent, since that is the event on which Setting saves the options and
		// starts the lock screen; the intent it started is replayed here.
		setting.ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		return Robolectric.buildActivity(LockScreenAppActivity1.class, shadowOf(setting).getNextStartedActivity()).setup();
	}

	@Test
	public void shortcutOpensTheFlashlightAndUnlockCloses() {
		LockScreenAppActivity1 lock = openFromSetting(true).get();
		View shortcut = lock.findViewById(R.id.flash_shortcut);
		assertEquals(View.VISIBLE, shortcut.getVisibility());
		shortcut.performClick();
		assertEquals(FlashActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

		lock.findViewById(R.id.unlock).performClick();
		assertTrue(lock.isFinishing());
	}

	@Test
	public void shortcutHiddenWhenTheOptionIsOff() {
		assertEquals(View.GONE, openFromSetting(false).get().findViewById(R.id.flash_shortcut).getVisibility());
	}

	@Test
	public void batteryDisplayFollowsLevelAndCharger() {
		// Sent before opening, so the 45% reaches the screen only through the sticky delivery at
		// registration in onResume.
		battery(45, 0);
		ActivityController<LockScreenAppActivity1> controller = openFromSetting(true);
		LockScreenAppActivity1 lock = controller.get();
		TextView text = lock.findViewById(R.id.tvPower);
		View background = lock.findViewById(R.id.battery);
		View charge = lock.findViewById(R.id.charge);
		assertEquals("45%", text.getText().toString());
		assertEquals(View.GONE, charge.getVisibility());
		assertEquals(R.drawable.level_2, shadowOf(background.getBackground()).getCreatedFromResId());

		battery(10, 0);
		assertEquals(R.drawable.level_1, shadowOf(background.getBackground()).getCreatedFromResId());

		// A charger shows the charge icon and swaps the background for a running
		// AnimationDrawable.
		battery(60, BatteryManager.BATTERY_PLUGGED_USB);
		assertEquals(View.VISIBLE, charge.getVisibility());
		assertTrue(((AnimationDrawable) background.getBackground()).isRunning());

		battery(100, BatteryManager.BATTERY_PLUGGED_AC);
		assertEquals(R.drawable.level_5, shadowOf(background.getBackground()).getCreatedFromResId());

		// Pausing unregisters the receiver, so the 30% broadcast is missed and the text keeps
		// "100%".
		controller.pause();
		battery(30, 0);
		assertEquals("100%", text.getText().toString());
	}
}
