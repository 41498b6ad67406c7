// Stand-in for the ads SDK's flag keys and their loading; no flags are fetched here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final String INIT_ON_BACKGROUND_THREAD = "init_on_background_thread";
    public static final String LOAD_ON_BACKGROUND_THREAD = "load_on_background_thread";

    public static void initialize(Context context) {
    }
}
