// Stand-in for the Anzhi store SDK (billing, sign-in, exit). Payment answers unpaid unless a test calls setPaid(true).
package com.anzhi.sdk.middle.single.manage;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * init keeps the callback and answers code 0 at once; pay answers 2 only after setPaid(true),
 * exitGame answers 4, and the other calls only log.
 */
public class AnzhiSingleSDK {
    static final String TAG = "AnzhiSDK";
    static final AnzhiSingleSDK instance = new AnzhiSingleSDK();
    SingleGameCallBack callBack;
    boolean paid;

    public static AnzhiSingleSDK getInstance() {
        return instance;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity, String appKey, String secret, SingleGameCallBack callBack) {
        this.callBack = callBack;
        callBack.callBack(0, "{\"code\":200}");
    }

    public void pay(String data, String md5) {
        Log.i(TAG, "pay " + data + " " + md5);
        if (paid) {
            callBack.callBack(2, "{\"code\":200}");
        }
    }

    public void exitGame(Activity activity) {
        Log.i(TAG, "exitGame");
        callBack.callBack(4, "{}");
    }

    public void login(Activity activity) {
        Log.i(TAG, "login");
    }

    public void addPop(Activity activity) {
        Log.i(TAG, "addPop");
    }

    public void subGameInfo(String info) {
        Log.i(TAG, "subGameInfo " + info);
    }

    public void onNewIntentInvoked(Intent intent) {
        Log.i(TAG, "onNewIntentInvoked " + intent);
    }

    public void onActivityResultInvoked(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResultInvoked " + requestCode + " " + resultCode);
    }
}
