/*
 * Shows a chain of full-screen logo images, each for its own delay, then opens MainActivity and
 * closes itself.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.anzhi.sdk.middle.single.manage.AnzhiSDKExceptionHandler;
import com.ddz.ppl.anzhi.R;

public class LastActivity extends Activity {
    ImageView iv;
    int[] logos;
    long[] delays;
    int ind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logos = new int[]{R.drawable.game_anzhilogo2};
        delays = new long[]{3000};
        iv = new ImageView(this);
        // ind starts at 0, so the first logo shows at once; logos and delays need the same length
        // because each delay is read at the index of the logo on screen.
        iv.setBackgroundResource(logos[ind]);
        setContentView(iv);
        Thread.setDefaultUncaughtExceptionHandler(new AnzhiSDKExceptionHandler(this));
        postDelay();
    }

    public void postDelay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ind++;
                // With one logo and one 3000 ms delay, ind becomes 1 after three seconds, which
                // equals the length, so the game starts.
                if (ind >= logos.length) {
                    Intent intent = new Intent(LastActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }
            }
        }, delays[ind]);
    }
}
