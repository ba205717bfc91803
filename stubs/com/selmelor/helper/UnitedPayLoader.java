// Stand-in for the maker's loader of the united-pay SDK, which cannot be had: the SDK is compiled in here.
package com.selmelor.helper;

import android.content.Context;
import android.util.Log;

public class UnitedPayLoader {
    public static void loadSdk(Context context) {
        Log.i("UnitedPay", "loadSdk");
    }
}
