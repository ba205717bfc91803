// Stand-in for the TalkingData statistics SDK: logs each event under the tag "TalkingData".
package com.talkingdata;

import android.content.Context;
import android.util.Log;

public class TalkingData {
    public static void init(Context context, String appId, String channel) {
        Log.i("TalkingData", "init " + appId + " " + channel);
    }

    public static void onEvent(Context context, String event, String label) {
        Log.i("TalkingData", event + " " + label);
    }
}
