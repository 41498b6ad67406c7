// Stand-in for the ads SDK's rewarded ad: a holds the ad service, b the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class y00 {
    public final p00 a;
    public final Context b;
    public final String adUnitId;

    public y00(Context context, String adUnitId) {
        this.a = p00.service;
        this.b = context;
        this.adUnitId = adUnitId;
    }
}
