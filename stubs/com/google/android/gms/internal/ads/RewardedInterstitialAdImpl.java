// Stand-in for the ads SDK's rewarded-interstitial ad; it holds what RewardedAdImpl holds.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class RewardedInterstitialAdImpl extends RewardedAdImpl {
    public RewardedInterstitialAdImpl(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
