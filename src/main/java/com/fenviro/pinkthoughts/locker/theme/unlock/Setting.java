/*
 * Shows a settings screen with two check boxes, lock screen and shortcuts. Each is stored as a
 * boolean in its own SharedPreferences file, and both default to true when unset. onCreate
 * initialises the StartApp SDK, loads a banner and an interstitial, restores both boxes, and wires
 * the set button through a touch listener. On release, the button saves both values, then either
 * opens LockScreenAppActivity1 or, when the lock box is cleared, finishes and ends the process.
 * The back button is disabled, so this button is the way out.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Setting extends Activity {

	CheckBox lock_checkbox;
	Button ok;
	StartAppAd startappad = new StartAppAd(
			this);
	CheckBox shortcut_checkbox;
	/**
	 * Boxed values filled by loadSavedPreferences and unboxed in its if tests.
	 */
	Boolean lockval,shortcut;
	private PublisherInterstitialAd interstitialAd;





	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_setting);




		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);
		// The interstitial is shown as soon as it loads, on top of this screen.
		InterstitialAdmob();


		lock_checkbox = (CheckBox)findViewById(R.id.checkBox1);
		shortcut_checkbox = (CheckBox)findViewById(R.id.cbshortcuts);
		// Must come after both check boxes are looked up, since it sets their checked state.
		loadSavedPreferences();
		ok = (Button) findViewById(R.id.set);
		// A touch listener is used instead of a click listener. ACTION_DOWN shows the pressed
		// image and ACTION_UP saves and navigates. Returning true consumes every event, so no
		// click handling runs.
		ok.setBackgroundResource(R.drawable.pre_select);ok.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					ok.setBackgroundResource(R.drawable.selected);
					break;
				case MotionEvent.ACTION_UP:
					ok.setBackgroundResource(R.drawable.pre_select);
					// Both values are saved before the branch, so they persist whichever path
					// follows.
					savePreferences_lock("SCREEN", lock_checkbox.isChecked());
					savePreferences_shortcut("SHORTCUT", shortcut_checkbox.isChecked());
					if(lock_checkbox.isChecked()){
						Intent i = new Intent(Setting.this,LockScreenAppActivity1.class);
						startActivity(i);
						
				finish();
					}else{
						finish();
				
						InterstitialAdmob();
					
						// Ends the whole process right after the activity finishes.
						System.exit(0);
					}
						
					break;

				}
				return true;
			}
		});




	}
	/**
	 * Left empty so the back button does nothing here.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Builds a new interstitial on each call and shows it only once it has loaded. It is called
	 * from onCreate and from the unchecked-lock path.
	 */
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()

		.build();

		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
	
	private void loadSavedPreferences() {
		SharedPreferences sharedPreferences_lock = getSharedPreferences("MY_SHARED_PREF_lock",MODE_PRIVATE);
		SharedPreferences sharedPreferences_shortcut = getSharedPreferences("MY_SHARED_PREF_shortcut", MODE_PRIVATE);
		// Missing keys read as true, so on first run both boxes appear checked.
		shortcut = sharedPreferences_shortcut.getBoolean("SHORTCUT", true);
		lockval = sharedPreferences_lock.getBoolean("SCREEN", true);
		if(lockval){
			lock_checkbox.setChecked(true);
		}else{
			lock_checkbox.setChecked(false);
		}
		if(shortcut){
			shortcut_checkbox.setChecked(true);
		}else{
			shortcut_checkbox.setChecked(false);
		}
	}
	/**
	 * The file name and key must match those read in loadSavedPreferences ("MY_SHARED_PREF_lock",
	 * "SCREEN"). commit writes synchronously, and its result is ignored.
	 */
	private void savePreferences_lock(String key, boolean value) {
		SharedPreferences sharedPreferences_lock = getSharedPreferences("MY_SHARED_PREF_lock",MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences_lock.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Same pattern on the separate shortcut file. The caller passes "SHORTCUT", the key
	 * loadSavedPreferences reads.
	 */
	private void savePreferences_shortcut(String key, boolean value) {
		SharedPreferences sharedPreferences_shortcut = getSharedPreferences("MY_SHARED_PREF_shortcut",MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences_shortcut.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}





}
