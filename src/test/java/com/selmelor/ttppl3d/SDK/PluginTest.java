/*
 * Robolectric tests that drive MainActivity and the splash LastActivity against the stub SDKs,
 * judging each SDK's part by the lines the stubs log under their own tags. start() resets the tag
 * property and the Anzhi paid flag, then sets up MainActivity, whose setup must already have
 * started every SDK. The tests call the activity's Unity-facing methods, idle the main looper and
 * compare the logged messages.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.anzhi.sdk.middle.single.manage.AnzhiSingleSDK;
import com.ddz.ppl.anzhi.R;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        // System properties outlive a test, so a tag list set by one test would otherwise change
        // the ad and push answers in the next.
        System.clearProperty("unitedpay.tags");
        // The Anzhi stub is one shared instance, so its paid flag must be reset or a payment could
        // succeed without a test asking for it.
        AnzhiSingleSDK.getInstance().setPaid(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static void idle() {
        // Runs every task already queued on the main thread without moving the clock, so queued
        // payment work has finished before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsLogoThenOpensMainActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ddz.ppl.anzhi");
        assertEquals(LastActivity.class.getName(), launch.getComponent().getClassName());
        LastActivity splash = Robolectric.buildActivity(LastActivity.class, launch).setup().get();
        assertEquals(R.drawable.game_anzhilogo2, shadowOf(splash.iv.getBackground()).getCreatedFromResId());
        // At 2500 ms the splash must still be open, and by 3000 ms it must have started
        // MainActivity and finished, which pins its delay between those two times.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onCreateStartsEverySdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // These are exact lists, so a repeated or extra init call fails the test; the TalkingData
        // channel is the CHANNE_ID entry picked by biaoqianID.
        assertEquals(Arrays.asList("loadSdk", "create ppl/dzppq_100_anzhi_20180621"), logs("UnitedPay"));
        assertEquals(Arrays.asList("subGameInfo {}"), logs("AnzhiSDK"));
        assertEquals(Arrays.asList("init YOUR_YOUTOU_APP_ID"), logs("YouTou"));
        assertEquals(Arrays.asList("init YOUR_LANMEI_APP_ID lanmei"), logs("LanMei"));
        assertEquals(Arrays.asList("init YOUR_TD_APP_ID 弹珠泡泡球_anzhi"), logs("TalkingData"));
        assertEquals(Tencent.REQUEST_LOGIN, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void unityPayReachesGameOnlyWhenPaid() throws Exception {
        main.UnityPay(2);
        idle();
        assertFalse(logs("Unity").contains("Callback.paySuccess(2)"));
        List<String> anzhi = logs("AnzhiSDK");
        // The last Anzhi line reads "pay <data> <md5>", and the one-line Base64 order has no
        // spaces, so pay[1] is the order and pay[2] the digest.
        String[] pay = anzhi.get(anzhi.size() - 1).split(" ");
        byte[] secret = LianHeZhiFu.AnZhi_appSecret.getBytes(StandardCharsets.UTF_8);
        // Decrypts with the same key rule as Des3Util, the secret's UTF-8 bytes copied to 24, so
        // the order must have been encrypted that way with AnZhi_appSecret.
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(secret, 24), "DESede"));
        JSONObject order = new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(pay[1])), StandardCharsets.UTF_8));
        assertEquals(1000, order.getInt("amount"));
        assertEquals("1200金币", order.getString("productName"));
        // pay[2] must be the lower-case hex MD5 of the secret itself; %032x keeps the leading
        // zeros that BigInteger drops, so a digest starting with byte 0x0a prints "0a", not "a".
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(secret))), pay[2]);

        AnzhiSingleSDK.getInstance().setPaid(true);
        main.UnityPay(2);
        idle();
        assertTrue(logs("Unity").contains("Callback.paySuccess(2)"));
        // Index 0 is the init line; each UnityPay call logs one pay event, and only the paid
        // attempt adds paySuccess.
        assertEquals(Arrays.asList("pay 1200金币", "pay 1200金币", "paySuccess 1200金币"), logs("TalkingData").subList(1, 4));
    }

    @Test
    public void unitedPayCompletesItsCallback() {
        List<Boolean> results = new ArrayList<>();
        // Calls the united-pay listener directly with code 0, id 3 and channel 0; Unity must then
        // get paySuccess with whatever id LianHeZhiFu.paySDK_payID holds afterwards.
        MainActivity.m_lianhezhifu.pay(0, 3, 0, results::add);
        idle();
        assertEquals(Arrays.asList("Callback.paySuccess(" + LianHeZhiFu.paySDK_payID + ")"), logs("Unity"));
        // Each call completes the callback stored by pay, with true for success and false for
        // failure, in call order.
        LianHeZhiFu.Pay_LHSuccess();
        LianHeZhiFu.PayFail();
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void adTypeFollowsChannelTags() {
        System.setProperty("unitedpay.tags", "gg3_2,gg5_1");
        // Show_AD takes no id, so it acts on the type and id kept by the getShowType_AD call
        // before it. Id 3 with tag gg3_2 must give 2 (LanMei), id 5 with gg5_1 must give 1 (YouTou
        // slot 5), and id 7 with no tag must give 0 (nothing shown).
        assertEquals(2, main.getShowType_AD(0, 3));
        main.Show_AD();
        assertEquals(Arrays.asList("Callback.Finsh_AD(true)"), logs("Unity"));
        assertTrue(logs("LanMei").contains("play"));
        ShadowLog.clear();
        assertEquals(1, main.getShowType_AD(0, 5));
        main.Show_AD();
        assertEquals(Arrays.asList("Callback.Finsh_AD(true)"), logs("Unity"));
        assertEquals(Arrays.asList("show 5"), logs("YouTou"));
        ShadowLog.clear();
        assertEquals(0, main.getShowType_AD(0, 7));
        main.Show_AD();
        assertTrue(logs("Unity").isEmpty() && logs("LanMei").isEmpty() && logs("YouTou").isEmpty());
    }

    @Test
    public void pushSwitchesFollowChannelTags() {
        // With no tags, push 2 is off and push 4 is on; the tags ts2 and pbyf flip both.
        assertEquals(0, main.getShowType_TS(2));
        assertEquals(1, main.getShowType_TS(4));
        System.setProperty("unitedpay.tags", "ts2,pbyf");
        assertEquals(1, main.getShowType_TS(2));
        assertEquals(0, main.getShowType_TS(4));
    }

    @Test
    public void qqLoginAnswerFillsGetters() {
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("YOUR_QQ_APP_ID", main.getOauth_consumer_key());
        assertEquals(main.getOauth_consumer_key(), login.intent.getStringExtra("appid"));
        // An OK result carrying JSON fills the getters, and the cancel that follows must leave
        // them as they were.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent()
                .putExtra("response", "{\"openid\":\"O1\",\"access_token\":\"T1\",\"expires_in\":\"7776000\"}"));
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("O1", "T1", "7776000"), Arrays.asList(main.getQQ_openID(), main.getQQ_accessToken(), main.getQQ_expiresIn()));
        assertTrue(logs("AnzhiSDK").contains("onActivityResultInvoked 11101 0"));
    }

    @Test
    public void tdTongjiRecordsEvent() {
        main.TD_tongji(7);
        assertTrue(logs("TalkingData").contains("event 7"));
    }

    @Test
    public void unityExitFinishesAndEndsProcess() {
        int[] status = {-1};
        // System.exit passes through checkExit, which records the code and throws so the test JVM
        // keeps running; the empty checkPermission lets every other check pass, including removing
        // this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            main.UnityExit();
            fail();
        } catch (SecurityException e) {
            assertEquals(0, status[0]);
        } finally {
            System.setSecurityManager(null);
        }
        // UnityExit was cut short at the exit call, so finish must have run before it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void anzhiAnswersAndIntentsReachTheirHandlers() {
        ShadowLog.clear();
        // The three answers together must give exactly one login and then one addPop, and the
        // answer that is not JSON must not throw.
        MainActivity.m_lianhezhifu.singlecallback.callBack(0, "{\"code\":500}");
        MainActivity.m_lianhezhifu.singlecallback.callBack(0, "no json");
        MainActivity.m_lianhezhifu.singlecallback.callBack(3, "{}");
        controller.newIntent(new Intent("again"));
        assertEquals(Arrays.asList("login", "addPop", "onNewIntentInvoked Intent { act=again }"), logs("AnzhiSDK"));
    }
}
