/*
 * Wraps the VideoSdk video ads. init hands the activity to VideoSdk and registers a listener that
 * only logs readiness. LanMeishowAD plays a video when one is ready and tells Unity once it has
 * been watched to the end.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lm.listener.OnPlayListenner;
import com.lm.listener.OnReadyListenner;
import com.lm.videosdkshell.VideoSdk;
import com.unity3d.player.UnityPlayer;

public class LanMei {
    static Activity mActivity;
    static Context mContext;

    public void init(Activity activity) {
        mActivity = activity;
        mContext = activity;
        VideoSdk.init(mContext, "YOUR_LANMEI_APP_ID", "lanmei");
        VideoSdk.inReady(lmReadyListenner);
    }

    /**
     * Static, so every instance shares it; it only logs, so readiness is checked again with
     * isCanPlay at show time.
     */
    private static OnReadyListenner lmReadyListenner = new OnReadyListenner() {
        @Override
        public void onIsReady() {
            Log.e("蓝莓视频", "___________________________onIsReady");
        }

        @Override
        public void onNotReady(String arg0) {
            Log.e("蓝莓视频", "___________________________onNotReady : " + arg0);
        }
    };

    public void LanMeishowAD() {
        if (VideoSdk.isCanPlay()) {
            VideoSdk.playStimulateVideo(false, new OnPlayListenner() {

                @Override
                public void onDownloadAction() {}

                @Override
                public void onPlayFinish() {
                    // Only a finished playback reaches Unity; failure, close and download events
                    // send nothing, so the game gets no reply in those cases.
                    UnityPlayer.UnitySendMessage("Callback", "Finsh_AD", "true");
                }

                @Override
                public void onPlayFail(String arg0) {}

                @Override
                public void onVideoDetailClose() {}

            });

        }else {
            System.out.println("-------------------------LanMei---n0");
        }
    }
}
