/*
 * Drives FlashActivity under Robolectric through its button and surface callbacks. The tests read
 * the camera from the static FlashActivity.cam, which the activity sets up and the tests inspect
 * directly. The first two tests fix which flash modes the shadow camera reports before tapping,
 * since the activity's choice depends on them; the third replays the surface lifecycle by hand.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

	@Test
	public void tapLightsTheTorchAndNextTapRestoresAndCloses() {
		FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
		Camera camera = FlashActivity.cam;
		// Torch must be listed as supported for the first tap to switch to it; AUTO is the mode
		// the second tap must restore.
		shadowOf(camera.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH);
		camera.getParameters().setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
		View btn = flash.findViewById(R.id.btn);

		btn.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_on, shadowOf(btn.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.flash_bg_on, shadowOf(flash.rl.getBackground()).getCreatedFromResId());

		// The second tap puts back the mode saved before the first, AUTO here, and finishes the
		// activity.
		btn.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_AUTO, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.flash_off, shadowOf(btn.getBackground()).getCreatedFromResId());
		assertTrue(flash.isFinishing());
	}

	@Test
	public void withoutTorchTheModeStaysButTheScreenLights() {
		FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
		Camera.Parameters parameters = FlashActivity.cam.getParameters();
		// With only OFF supported, the tap leaves the mode alone, and the test checks that
		// lite_switch still flips.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF);
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

		flash.findViewById(R.id.btn).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashActivity.cam.getParameters().getFlashMode());
		assertTrue(flash.lite_switch);
	}

	@Test
	public void cameraIsReleasedWhenTheSurfaceGoesAndTakenBackOnReturn() {
		ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
		FlashActivity flash = controller.get();
		Camera camera = FlashActivity.cam;
		SurfaceView surface = flash.findViewById(R.id.hiddenSurfaceView);
		controller.pause().stop();
		// Called by hand after stop, as the window would do; the activity must then release the
		// camera and clear cam.
		flash.surfaceDestroyed(surface.getHolder());
		assertTrue(shadowOf(camera).isReleased());
		assertNull(FlashActivity.cam);

		controller.restart().start().resume();
		// Replays surfaceCreated to every registered callback, which must open a new camera and
		// attach the same holder as its preview display.
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
		assertEquals(surface.getHolder(), shadowOf(FlashActivity.cam).getPreviewDisplay());
		shadowOf(FlashActivity.cam.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH);
		flash.findViewById(R.id.btn).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashActivity.cam.getParameters().getFlashMode());
	}
}
