/*
 * Sends statistics events to TalkingData through static methods that use the context stored by
 * init, so init must run first; the channel and payment labels come from LianHeZhiFu's arrays.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;

import com.talkingdata.TalkingData;

public class TongJi_TD {
    static Context mContext;
    public static String TD_AppID = "YOUR_TD_APP_ID";

    public void init(Activity activity) {
        mContext = activity;
        TalkingData.init(mContext, TD_AppID, LianHeZhiFu.CHANNE_ID[LianHeZhiFu.biaoqianID]);
    }

    // 发起支付
    public static void TD_Pay(int pay_id) {
        TalkingData.onEvent(mContext, "pay", LianHeZhiFu.payName[pay_id]);
    }

    // 支付成功
    public static void TD_PayScuess() {
        // The label is looked up from the id held in LianHeZhiFu.paySDK_payID, not from an
        // argument.
        TalkingData.onEvent(mContext, "paySuccess", LianHeZhiFu.payName[LianHeZhiFu.paySDK_payID]);
    }

    // 游戏事件
    public static void TD_Event(int event_id) {
        TalkingData.onEvent(mContext, "event", event_id + "");
    }
}
