/*
 * Runs once per process before any activity: loads the UnitedPay SDK, then sets the Anzhi handler
 * for uncaught exceptions on threads without their own.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Application;

import com.anzhi.sdk.middle.single.manage.AnzhiSDKExceptionHandler;
import com.selmelor.helper.UnitedPayLoader;

public class MyApplication extends Application {
    public void onCreate() {
        super.onCreate();
        UnitedPayLoader.loadSdk(this);
        Thread.setDefaultUncaughtExceptionHandler(new AnzhiSDKExceptionHandler(this));
    }
}
