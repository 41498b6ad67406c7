// Stand-in for the ads SDK's flag keys and their loading; no flags are fetched here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class tk {
    public static final String Q8 = "init_on_background_thread";
    public static final String R8 = "load_on_background_thread";

    public static void a(Context context) {
    }
}
