// Stand-in for the ads SDK's logger, on android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    public static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
