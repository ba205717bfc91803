// Stand-in for the LanMei video ad SDK: whether a video is ready.
package com.lm.listener;

public interface OnReadyListenner {
    void onIsReady();

    void onNotReady(String reason);
}
