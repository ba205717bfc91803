/*
 * Walks the launch path once and prints results instead of asserting them. The splash is built
 * from the package's launch intent, and the clock is moved on until the splash starts the next
 * activity. MainActivity is then built from that intent before its Unity-facing methods run.
 */
package com.selmelor.ttppl3d.SDK;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// 启动示例：Android 从桌面图标打开应用，闪屏之后由 Unity 游戏调用 MainActivity 的公开方法各一次
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ddz.ppl.anzhi");
        LastActivity splash = Robolectric.buildActivity(LastActivity.class, launch).setup().get();
        // Three seconds is past the splash delay, which PluginTest pins between 2.5 and 3 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("getShowType_AD(1, 3) = " + game.getShowType_AD(1, 3));
        // Show_AD acts on the type and id kept by the getShowType_AD call just before it.
        game.Show_AD();
        System.out.println("getShowType_TS(2) = " + game.getShowType_TS(2) + ", getShowType_TS(4) = " + game.getShowType_TS(4));
        game.UnityPay(1);
        shadowOf(Looper.getMainLooper()).idle();
        game.TD_tongji(1);
        // No login answer is delivered in this run, so the QQ getters show whatever the QQ fields
        // already hold.
        System.out.println("getQQ_openID = " + game.getQQ_openID() + ", getQQ_accessToken = " + game.getQQ_accessToken()
                + ", getQQ_expiresIn = " + game.getQQ_expiresIn() + ", getOauth_consumer_key = " + game.getOauth_consumer_key());
    }
}
