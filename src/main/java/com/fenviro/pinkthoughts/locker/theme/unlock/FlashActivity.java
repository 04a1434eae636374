/*
 * Runs a full-screen torch screen that turns the camera flash on and off with one button. onCreate
 * opens the static Camera, sizes the shell image and the button as percentages of the screen
 * through checkSize and getSize, and hooks a hidden SurfaceView whose callbacks attach the
 * camera's preview display. The first tap saves the current flash mode and starts a torch preview.
 * The second tap restores that mode, requests an interstitial ad and finishes. surfaceDestroyed
 * releases the camera, and onResume reopens it when it finds it null.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.app.Activity;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.IOException;

public class FlashActivity extends Activity implements SurfaceHolder.Callback{
	RelativeLayout rl;
	/**
	 * mFlashMode holds the mode saved by lightTorch for restoreFlashMode. lite_switch records
	 * whether the UI is in its lit state and starts false.
	 */
	private String mFlashMode;boolean lite_switch=false;
	ImageView on_off_btn;
	/**
	 * Static, so one Camera handle is shared by every instance. surfaceDestroyed releases it and
	 * sets it to null; onResume opens it again and listens for the new surface.
	 */
	static Camera cam = null;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private PublisherInterstitialAd interstitialAd;
	private int screenWidth, screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.flash_xml);
		// Must run before any getSize call, because getSize scales by screenWidth and
		// screenHeight, which stay zero until set here.
		checkSize();
		cam = Camera.open();

		ImageView lite_shell=(ImageView)findViewById(R.id.lite_shell);
		// The shell image takes the full width and 71% of the height, pinned to the bottom of the
		// parent.
		LayoutParams layoutParams = new LayoutParams(
				getSize("w",100),
				getSize("h",71));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lite_shell.setLayoutParams(layoutParams);

		rl=(RelativeLayout)findViewById(R.id.myScreen);
		rl.setBackgroundResource(R.drawable.flash_bg);

		on_off_btn=(ImageView)findViewById(R.id.btn);
		// The button is 15% of the width by 20% of the height and is centred horizontally.
		LayoutParams layoutParams1 = new LayoutParams(

				getSize("w",15),
				getSize("h",20));
		layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		on_off_btn.setLayoutParams(layoutParams1);
		// This margin goes on the params object already attached above, so the next layout pass
		// reads it. With a 1920 px height, the button's top sits at 1363 px.
		layoutParams1.setMargins(0, getSize("h",71), 0, 0);
		
	
		
		on_off_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A second tap also closes the activity.
				if(lite_switch){
					lite_switch=false;
					on_off_btn.setBackgroundResource(R.drawable.flash_off);
					rl.setBackgroundResource(R.drawable.flash_bg);
					restoreFlashMode();
					InterstitialAdmob();
					finish();
				}else{
					lite_switch=true;
					on_off_btn.setBackgroundResource(R.drawable.flash_on);
					rl.setBackgroundResource(R.drawable.flash_bg_on);
					lightTorch();
				}	
			}
		});

		try {
			surfaceView = (SurfaceView)findViewById(R.id.hiddenSurfaceView);
			surfaceHolder = surfaceView.getHolder();
			// Registering this activity as callback lets surfaceCreated bind the camera preview to
			// the hidden surface, which the torch preview draws into.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceHolder.addCallback(this);
		} catch (Exception e) {
		}
	}

	/**
	 * Stops the preview and puts back the flash mode that lightTorch saved.
	 */
	private void restoreFlashMode() {
		try {
			cam.stopPreview();
			Parameters p = cam.getParameters();
			p.setFlashMode(mFlashMode);
			cam.setParameters(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Does nothing on devices without FLASH_MODE_TORCH, although the UI still switches to its lit
	 * state. The previous mode is saved first so restoreFlashMode can restore it.
	 */
	private void lightTorch() {
		try {
			Parameters parameters = cam.getParameters();
			if (parameters.getSupportedFlashModes().contains(Parameters.FLASH_MODE_TORCH))
			{
				mFlashMode = parameters.getFlashMode();
				parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
				cam.setParameters(parameters);
				cam.startPreview();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}






	/**
	 * Builds a new interstitial on every call and shows it only from onAdLoaded, so nothing
	 * appears unless loading succeeds.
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


	public void checkSize(){
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
	/**
	 * Converts a percentage into pixels of the screen width for "w", or of the height for any
	 * other string. For example, a 1080 px width and percent=15 give 162.
	 */
	public int getSize(String dimension,float percent){
		float x;
		if(dimension.equals("w")){
			// The fraction is computed in float and then truncated toward zero by the int cast on
			// return.
			x=percent/100f*screenWidth;
		}else{
			x=percent/100f*screenHeight;
		}
		return (int)x;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// cam is null here only after surfaceDestroyed released it. The callback is added again
		// because surfaceDestroyed removed it, and without it the new surface would never get the
		// preview display.
		if(cam==null){
			cam = Camera.open();
			surfaceHolder.addCallback(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

	}
	@Override
	protected void onPause() {
		super.onPause();	

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Attaches the preview to the hidden surface. An IOException is ignored, leaving the
			// camera without a display.
			cam.setPreviewDisplay(holder);
		} catch (IOException exception) {
		}

	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			// The callback is removed before release, and cam is set to null so onResume knows to
			// reopen the camera.
			surfaceView.getHolder().removeCallback(this);
			cam.stopPreview();
			cam.release();
			cam = null;
		} catch (Exception e) {
			e.printStackTrace();
		}    


	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
