// Stand-in for the united-pay SDK. The channel tags that its server would enable are read from the
// system property "unitedpay.tags", a comma-separated list.
package com.lemuellabs.payment;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class UnitedPay {
    static UnitedPay instance;
    UnitedListener listener;

    public static void create(Context context, String tag) {
        Log.i("UnitedPay", "create " + tag);
        instance = new UnitedPay();
    }

    public static UnitedPay getInstance() {
        return instance;
    }

    public void setUnitedListener(UnitedListener listener) {
        this.listener = listener;
    }

    public boolean serviceTagEnabled(String key) {
        return Arrays.asList(System.getProperty("unitedpay.tags", "").split(",")).contains(key);
    }
}
