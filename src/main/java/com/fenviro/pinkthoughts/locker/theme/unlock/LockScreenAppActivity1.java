/*
 * Runs the lock screen. onCreate binds the battery views to a PowerChangeReceiver, shows or hides
 * the flashlight shortcut from a saved flag, and makes unlock call finish. The receiver is live
 * only between onResume and onPause, so the battery views change only while the screen is in
 * front.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows the battery state while on screen, a flashlight shortcut when the SHORTCUT option is on,
 * and an unlock button that closes it.
 */
public class LockScreenAppActivity1 extends Activity {
	PowerChangeReceiver powerChangeReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_screen);

		powerChangeReceiver = new PowerChangeReceiver((TextView) findViewById(R.id.tvPower),
				(RelativeLayout) findViewById(R.id.battery), (ImageView) findViewById(R.id.charge));

		ImageView flash_shortcut = (ImageView) findViewById(R.id.flash_shortcut);
		// Defaults to true, so the shortcut shows until Setting has saved false.
		boolean shortcut = getSharedPreferences("MY_SHARED_PREF_shortcut", MODE_PRIVATE).getBoolean("SHORTCUT", true);
		flash_shortcut.setVisibility(shortcut ? View.VISIBLE : View.GONE);
		flash_shortcut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LockScreenAppActivity1.this, FlashActivity.class));
			}
		});

		findViewById(R.id.unlock).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the last battery state at once
		// and the views fill before any new change arrives.
		registerReceiver(powerChangeReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onResume; unregistering a receiver that is not registered throws, so both
		// calls must stay in these matching callbacks.
		unregisterReceiver(powerChangeReceiver);
	}
}
