// Stand-in for the Anzhi store SDK's crash handler: logs the crash and hands it on to the handler set before it.
package com.anzhi.sdk.middle.single.manage;

import android.content.Context;
import android.util.Log;

public class AnzhiSDKExceptionHandler implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    public AnzhiSDKExceptionHandler(Context context) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("AnzhiSDK", "crash in " + thread.getName(), e);
        if (before != null) {
            before.uncaughtException(thread, e);
        }
    }
}
