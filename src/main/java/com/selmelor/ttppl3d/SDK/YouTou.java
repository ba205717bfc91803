/*
 * Starts the YouTou ad SDK and shows ad slots on the activity stored by init, so init must run
 * first; each close sends Finsh_AD with "true" to the Unity object Callback.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.youtou.ad.YouTouAd;

public class YouTou {
    static Activity mActivity;

    public void init(Activity activity) {
        mActivity = activity;
        YouTouAd.init(activity, "YOUR_YOUTOU_APP_ID");
    }

    public void showAD(int show_id) {
        YouTouAd.show(mActivity, show_id, new YouTouAd.Listener() {
            @Override
            public void onClose() {
                UnityPlayer.UnitySendMessage("Callback", "Finsh_AD", "true");
            }
        });
    }
}
