// Stand-in for the ads SDK's crash reporter: it logs what it is given and sends nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class AdsCrashReporter {
    private static final AdsCrashReporter instance = new AdsCrashReporter();

    public static AdsCrashReporter getInstance(Context context) {
        return instance;
    }

    public void report(String where, Throwable e) {
        Log.e("Ads", where, e);
    }
}
