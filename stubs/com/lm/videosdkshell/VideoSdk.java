// Stand-in for the LanMei video ad SDK: a video can play once init has run, and plays through to its end.
package com.lm.videosdkshell;

import android.content.Context;
import android.util.Log;

import com.lm.listener.OnPlayListenner;
import com.lm.listener.OnReadyListenner;

public class VideoSdk {
    static boolean inited;

    public static void init(Context context, String appId, String channel) {
        Log.i("LanMei", "init " + appId + " " + channel);
        inited = true;
    }

    public static void inReady(OnReadyListenner listener) {
        if (inited) {
            listener.onIsReady();
        } else {
            listener.onNotReady("init has not run");
        }
    }

    public static boolean isCanPlay() {
        return inited;
    }

    public static void playStimulateVideo(boolean muted, OnPlayListenner listener) {
        Log.i("LanMei", "play");
        listener.onPlayFinish();
    }
}
