/*
 * Keeps a battery display in step with ACTION_BATTERY_CHANGED broadcasts. It writes the level as a
 * percentage, then picks a background. While unplugged it uses one of five level images. While
 * PowerUtil.isConnected reports charging, it uses the top image at 100% and a frame animation
 * below that. The views arrive through the constructor, so whatever registers the receiver must
 * own them.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PowerChangeReceiver extends BroadcastReceiver {
    Context context;
    private TextView tvPower;
    private RelativeLayout background;
    private ImageView chargeIcon;

    /**
     * Images are ordered from lowest to highest, for indices 0 to 4.
     */
    private int[] imageArray = {

            R.drawable.level_1,

            R.drawable.level_2,

            R.drawable.level_3,

            R.drawable.level_4,

            R.drawable.level_5,


    };

    public PowerChangeReceiver(TextView textView, RelativeLayout background, ImageView chargeIcon) {
        tvPower = textView;
        this.background = background;
        this.chargeIcon = chargeIcon;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            // If the extra is missing, the level is read as 0, shows "0%" and gets index 0.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            tvPower.setText(level + "%");
            // For any positive level the next line replaces this value with level/20 - 1. For
            // example, 45 gives 1, 100 gives 4 and 19 gives -1, which is clamped below.
            int index = level / 5;
            if (level > 0) {
                index = level / 20 - 1;
            }
            // Levels below 20% use the lowest battery image
            if (index < 0) {
                index = 0;
            }

            if (PowerUtil.isConnected(context)) {
                chargeIcon.setVisibility(View.VISIBLE);
                if (level == 100) {
                    background.setBackgroundResource(R.drawable.level_5);
                } else {
                    startChargingAnimation();
                }
            } else {
                chargeIcon.setVisibility(View.GONE);
                background.setBackgroundResource(imageArray[index]);
            }
        }
    }


    void startChargingAnimation() {
        // The resource must be an animation-list so that the cast below succeeds.
        background.setBackgroundResource(R.anim.movie);
        // Get the background, which has been compiled to an AnimationDrawable object.
        AnimationDrawable frameAnimation = (AnimationDrawable) background.getBackground();
        // Start the animation.
        frameAnimation.start();
    }
}
