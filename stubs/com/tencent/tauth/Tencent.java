// Stand-in for the QQ sign-in SDK: login asks for a result; the answer comes back as JSON in the extra "response".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * login ignores its listener and only starts an activity; onActivityResultData acts for
 * REQUEST_LOGIN only and calls onCancel on a non-OK result, no data or unparsable JSON.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    final String appId;

    Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, LoginListener listener) {
        Intent intent = new Intent("com.tencent.tauth.LOGIN").putExtra("appid", appId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, LoginListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                listener.onComplete(new JSONObject(data.getStringExtra("response")));
                return;
            }
        } catch (JSONException e) {
            // 无法解析的回答当作取消
        }
        listener.onCancel();
    }
}
