/*
 * Hosts the Unity game and holds one instance of each SDK wrapper in static fields. onCreate sets
 * them up in order: YouTou, LanMei, TongJi_TD, LianHeZhiFu, then TencentQQ. The public methods let
 * the game start payments, exit, log events, read QQ login data and ask which ad or push to show,
 * all routed to those instances or their static members. Activity results and new intents are
 * forwarded to the SDKs that need them.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.anzhi.sdk.middle.single.manage.AnzhiSingleSDK;
import com.tencent.tauth.Tencent;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    static Context mContext;
    static Activity mActivity;

    static int result_ad_type = 0; // 为0不显示，为1=游投，为2=蓝莓视频的广告
    static LianHeZhiFu m_lianhezhifu;
    static TongJi_TD m_tongji_TD;
    static YouTou m_youtou;
    static LanMei m_lanmei;
    static TencentQQ m_tencentQQ;
    /**
     * Set by getShowType_AD; Show_AD passes ShowID on to YouTou.
     */
    public static int WhereID;
    public static int ShowID;

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AnzhiSingleSDK.getInstance().onNewIntentInvoked(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;

        // 游投初始化
        m_youtou = new YouTou();
        m_youtou.init(this);

        //蓝莓视频初始化
        m_lanmei = new LanMei();
        m_lanmei.init(this);

        // TD统计
        m_tongji_TD = new TongJi_TD();
        m_tongji_TD.init(this);

        // 联合支付初始化
        m_lianhezhifu = new LianHeZhiFu();
        // getShowType_AD and getShowType_TS read UnitedPay tags, and UnitedPay.create runs inside
        // this init.
        m_lianhezhifu.init(this);

        // QQ登录
        m_tencentQQ = new TencentQQ();
        m_tencentQQ.init(this);
    }

    //============================================联和支付的内容=================================================
    public void UnityPay(int tmp_id) {
        System.out.println("------------------------------UnityPay:"+tmp_id);
        m_lianhezhifu.LianHe_Pay(tmp_id);
    }


    public void UnityExit()
    {
        m_lianhezhifu.LH_exit();
    }

    //================================================TD统计===============================================
    public void TD_tongji(int tmp_id) {
        TongJi_TD.TD_Event(tmp_id);
    }

    //================================读取渠道号获取是否显示广告,0为默认================= =======================
    public int getShowType_AD(int where_id, int show_id) {
        WhereID = where_id;
        ShowID = show_id;
        // The key is gg plus show_id; for show_id 3 with tag gg3_2 enabled, result_ad_type becomes
        // 2 and Show_AD later plays the LanMei video.
        result_ad_type = LianHeZhiFu.getNumFromKey("gg" + show_id);
        System.out.println("-------------------getShowType_AD--show_id---"+show_id+"  -result---"+result_ad_type);

        return result_ad_type;
    }

    public void Show_AD() {
        // Uses the values from the last getShowType_AD call, so that call must come first; type 0
        // or 3 shows nothing.
        switch (result_ad_type) {
            case 1://游投
                m_youtou.showAD(ShowID);
                break;
            case 2://蓝莓视频
                m_lanmei.LanMeishowAD();
                break;
            default:

                break;
        }
    }


   //===========推送：后台配置的，测试是否是true为打开===================
   public int getShowType_TS(int tuisong_id) {
       int result = 0;
       boolean b_result;
       //推送4：含有pbyf则不显示
       if (tuisong_id == 4) {
            boolean pbyf_flag = LianHeZhiFu.getBoolFromKey("pbyf");
            if (pbyf_flag) {
                result = 0;
            }
            else {result = 1;}
       }
       else {
           b_result = LianHeZhiFu.getBoolFromKey("ts" + tuisong_id);
           System.out.println("-------------------------getShowType_TS---" + tuisong_id + "---result" + b_result);

           if (b_result) {result = 1;}//含有某个推送
           else {result = 0;}
       }
       return result;
   }

   //===============================================QQ操作=========================================
    public String getQQ_openID()
    {
        return TencentQQ.QQ_openID;
    }

    public String getQQ_accessToken()
    {
        return TencentQQ.QQ_accessToken;
    }

    public String getQQ_expiresIn()
    {
        return TencentQQ.QQ_expiresIn;
    }

    public String getOauth_consumer_key()
    {
        return TencentQQ.QQ_AppID;
    }

    //==============================================================================================
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Both SDKs get every result; the Tencent call hands QQ login results to
        // TencentQQ.QQ_listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, TencentQQ.QQ_listener);

        AnzhiSingleSDK.getInstance().onActivityResultInvoked(requestCode, resultCode, data);
    }

}
