// Stand-in for the ads SDK's logger, on android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class v30 {
    public static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void i(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
