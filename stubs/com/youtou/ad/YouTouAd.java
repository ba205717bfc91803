// Stand-in for the YouTou ad SDK: an ad shown closes at once.
package com.youtou.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class YouTouAd {
    public interface Listener {
        void onClose();
    }

    public static void init(Context context, String appId) {
        Log.i("YouTou", "init " + appId);
    }

    public static void show(Activity activity, int slot, Listener listener) {
        Log.i("YouTou", "show " + slot);
        listener.onClose();
    }
}
