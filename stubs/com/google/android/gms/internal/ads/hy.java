// Stand-in for the ads SDK's crash reporter: it logs what it is given and sends nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class hy {
    private static final hy instance = new hy();

    public static hy a(Context context) {
        return instance;
    }

    public void d(String where, Throwable e) {
        Log.e("Ads", where, e);
    }
}
