/*
 * Reads the charger state once, without keeping a listener.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class PowerUtil {

	/**
	 * True while the charger is plugged in (AC or USB), read from the sticky battery broadcast.
	 */
	public static boolean isConnected(Context context) {
		// A null receiver registers nothing and only returns the current sticky intent.
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// Gives -1 when the extra is absent; wireless charging has its own value, so it also gives
		// false.
		int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		return plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
	}
}
