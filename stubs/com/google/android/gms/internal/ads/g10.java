// Stand-in for the ads SDK's rewarded-interstitial ad; it holds what y00 holds.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class g10 extends y00 {
    public g10(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
