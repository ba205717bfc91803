// Stand-in for the LanMei video ad SDK: how a video's play goes.
package com.lm.listener;

public interface OnPlayListenner {
    void onDownloadAction();

    void onPlayFinish();

    void onPlayFail(String reason);

    void onVideoDetailClose();
}
