// Stand-in for the ads SDK's rewarded ad: service holds the ad service, context the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RewardedAdImpl {
    public final AdService service;
    public final Context context;
    public final String adUnitId;

    public RewardedAdImpl(Context context, String adUnitId) {
        this.service = AdService.service;
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
