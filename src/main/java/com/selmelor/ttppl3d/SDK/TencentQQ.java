/*
 * Starts a QQ login as soon as init runs and keeps the openid, access token and expiry from the
 * login answer in static fields. init must run first, and the fields stay null until the shared
 * listener's onComplete fires.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.util.Log;

import com.tencent.tauth.LoginListener;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

public class TencentQQ {
    public static String QQ_AppID = "YOUR_QQ_APP_ID";
    public static String QQ_openID;
    public static String QQ_accessToken;
    public static String QQ_expiresIn;
    static Tencent mTencent;

    public void init(Activity activity) {
        mTencent = Tencent.createInstance(QQ_AppID, activity);
        mTencent.login(activity, "all", QQ_listener);
    }

    // QQ登录回调
    public static LoginListener QQ_listener = new LoginListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject obj = (JSONObject) response;
            // optString gives an empty string for a missing key, so no field is null after a
            // completed login; a cancel leaves the fields as they were.
            QQ_openID = obj.optString("openid");
            QQ_accessToken = obj.optString("access_token");
            QQ_expiresIn = obj.optString("expires_in");
        }

        @Override
        public void onCancel() {
            Log.e("QQ登录", "cancel");
        }
    };
}
