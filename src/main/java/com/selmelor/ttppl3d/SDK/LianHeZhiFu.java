/*
 * Connects two payment layers to the game: UnitedPay supplies channel tags that switch features on
 * and off, and AnzhiSingleSDK takes the actual orders. A purchase starts in LianHe_Pay, which
 * stores the item index in static state and posts to a Handler. The handler builds an encrypted
 * order from the price tables and passes it to Anzhi, whose callback code 2 then reports the index
 * to Unity through Pay_Success. UnitedPay can also ask for payment through pay(code, id, channel,
 * callback), which goes through a second handler. init must run first, since it creates both SDKs
 * and sets the static activity.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.anzhi.sdk.middle.single.manage.AnzhiSingleSDK;
import com.anzhi.sdk.middle.single.manage.CPInfo;
import com.anzhi.sdk.middle.single.manage.SingleGameCallBack;
import com.anzhi.sdk.middle.single.util.MD5;
import com.lemuellabs.payment.ResultCallback;
import com.lemuellabs.payment.UnitedListener;
import com.lemuellabs.payment.UnitedPay;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class LianHeZhiFu implements UnitedListener{
    static Activity mActivity;
    static Context mContext;
    public static final int biaoqianID = 1; //联和支付的渠道标签. 包含在渠道中。
    public static String[] LHSDK_BIAOQIAN = {"", "ppl/dzppq_100_anzhi_20180621"};
    public static String[] CHANNE_ID = {"", "弹珠泡泡球_anzhi"};

    public static AnzhiSingleSDK midManage; // 游戏中间件初始化管理器
    public static String AnZhi_Appkey = "YOUR_ANZHI_APP_KEY"; //AppKey
    public static String AnZhi_appSecret = "YOUR_ANZHI_APP_SECRET"; //游戏密钥
    public static String orderPayTime;
    public static String orderID;


    public void init(Activity activity) {
        mActivity = activity;
        mContext = activity;
        // UnitedPay is created here, and getNumFromKey and getBoolFromKey call getInstance, so
        // they depend on this running first.
        UnitedPay.create(mContext, LHSDK_BIAOQIAN[biaoqianID]); // 用于初始化SDK。
        UnitedPay.getInstance().setUnitedListener(this); // 设置联和支付回调函数
        System.out.println("------------BiaoQian:"+LHSDK_BIAOQIAN[biaoqianID]);

        /*安智的初始化*/
        CPInfo cpInfo = new CPInfo();
        cpInfo.setAppKey(AnZhi_Appkey);
        cpInfo.setSecret(AnZhi_appSecret);

        midManage = AnzhiSingleSDK.getInstance(); // 游戏中间件初始化管理器
        // singlecallback is an instance field, so it already exists when the object is built and
        // can be handed over here.
        midManage.init(mActivity, AnZhi_Appkey,AnZhi_appSecret, singlecallback);

    }

    public void LH_exit()
    {
        midManage.exitGame(mActivity);
    }
    //========================================联和支付的东西=========================================================//
    //
    //
    //获取渠道的编号，如果没有，默认为0
    public static int getNumFromKey(String name_str) {
        int result_num = 0; //0是默认值
        // Returns the first enabled suffix from name_0 to name_3. For gg3 with only gg3_2 enabled
        // it returns 2, and with none enabled it returns 0, the same as when gg3_0 is enabled.
        for (int i = 0; i <= 3; i++) {
            String tar_key = String.format("%s_%d", name_str, i);
            if (UnitedPay.getInstance().serviceTagEnabled(tar_key)) {
                result_num = i;
                break;
            }
        }
        return result_num;
    }

    //获取渠道的Bool，如果没有，默认false
    public static boolean getBoolFromKey(String name_str) {
        return UnitedPay.getInstance().serviceTagEnabled(name_str);
    }

    //=========================================================支付======================================================
    static int[] payPrice = {0, 600, 1000, 2000, 600, 2000, 2000, 2000, 2000, 1};//游戏价格，单位：分
    static String[] payprice_String = {"", "6.00", "10.00", "20.00", "6.00", "20.00", "20.00", "20.00", "20.00", "0.01"};
    static String[] payName = {"", "600金币", "1200金币", "2500金币", "复活", "惊喜礼包","优惠礼包", "超值大礼包", "无限体力礼包","1分钱礼包"};
    static int paySDK_payID;
    static ResultCallback lianhe_paycallback; //联和支付回调函数

    public void LianHe_Pay(int tmp_id) {
        // Kept static because the handler reads it later instead of msg.what, and Pay_Success
        // reports it to Unity after payment.
        paySDK_payID = tmp_id;
        TongJi_TD.TD_Pay(paySDK_payID);
        // 启动支付
        Message msg = new Message();
        msg.what = paySDK_payID;
        msg.obj = "pay";
        Pay_handler.sendMessage(msg);
    }

    public void cancel(int arg0) {

    }

    public void complete(int arg0, boolean arg1) {
    }

    public static void Pay_LHSuccess() {
        // lianhe_paycallback stays null until pay(code, id, channel, callback) has set it.
        lianhe_paycallback.complete(true);
        TongJi_TD.TD_PayScuess();
    }

    public static void PayFail() {
        lianhe_paycallback.complete(false);
    }

//================================安智支付===================================
    static Handler Pay_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 拿到传进来的消息
            createPayData();
            super.handleMessage(msg);
        }
    };

    private static void createPayData() {
        JSONObject json = new JSONObject();
        try {
            json.put("cpOrderId", "anzhi" + "_" + System.currentTimeMillis()); // 这个特别重要 商城处理ID，每次都要求不一样，这里利用时间来做一个唯一值
            json.put("cpOrderTime", System.currentTimeMillis());

            json.put("amount", payPrice[paySDK_payID]);
            json.put("cpCustomInfo", payName[paySDK_payID]);
            json.put("productCount", 1);
            json.put("productName", payName[paySDK_payID]);
            json.put("productCode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data_Encrypt = json.toString();

        //开始加密
        String data = Des3Util.encrypt(data_Encrypt, AnZhi_appSecret);
        String Md5 = MD5.encodeToString(AnZhi_appSecret);
        pay(data, Md5);
        Log.i("planwar", "aaaaa" + data_Encrypt);

    }

    private static void pay(String data, String Md5) {
        AnzhiSingleSDK.getInstance().pay(data, Md5);
    }

//   ================================= 融合其他支付方式================================================
    static int PaySDK_Chanel;

    @Override
    public void pay(int code, int id, int channel, ResultCallback callback) {
        // The callback and channel are kept statically for the handler and for Pay_LHSuccess and
        // PayFail; the code and id arguments are not kept.
        lianhe_paycallback = callback; //回调函数
        PaySDK_Chanel = channel; //渠道ID
        Message msg = Message.obtain();
        msg.obj = "PayByOtherSDK";
        SDK_Pay_mHandler.sendMessage(msg);
    }

    //===============================三方支付==================================================
    static Handler SDK_Pay_mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every channel falls to default, which reports success to Unity at once, using the id
            // from the last LianHe_Pay call rather than the id passed to pay.
            switch (PaySDK_Chanel) {
                default:
                    //啥都不做，只交给安智的支付
                    Pay_Success();//付费
                    break;

            }
        }
    };


    //===============================中间件回调方法以及其他支付回调方法=====================================
    public static void Pay_Success() {
        TongJi_TD.TD_PayScuess();
        // Unity receives the item index as a string, for example "2" after item 2.
        UnityPlayer.UnitySendMessage("Callback", "paySuccess", paySDK_payID+"");
    }

    SingleGameCallBack singlecallback = new SingleGameCallBack() {
        // result为返回参数，code为接口回调的方法代号
        public void callBack(int code, String result) {
            Log.i("Anzhi_SDK_TEST", "code: " + code + ", result: " + result);
            switch (code) {
                case 0: // 初始化
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The game data submitted here is an empty JSON object.
                        if (obj.optInt("code") == 200) { // 初始化成功才能提交游戏数据
                            JSONObject gameInfo = new JSONObject();
                            midManage.subGameInfo(gameInfo.toString()); // 提交基础数据
                        }
                    } catch (JSONException e) {
                        // 结果无法解析时忽略
                    }
                    break;
                case 2: // 支付
                    // This ends the Anzhi path started by LianHe_Pay; the result string is not
                    // inspected here.
                    Pay_Success();
                    break;
                case 3: // 切换账号
                    midManage.login(mActivity); // 切换账号调用登陆接口
                    midManage.addPop(mActivity); // 切换账号调用一键进游戏槽接口
                    break;
                case 4: // 退出
                    // Ends the process right after finishing the activity.
                    mActivity.finish(); // 退出接口调用结束游戏
                    System.exit(0);
                    break;
                default:
                    break;
            }
        }

    };
}
