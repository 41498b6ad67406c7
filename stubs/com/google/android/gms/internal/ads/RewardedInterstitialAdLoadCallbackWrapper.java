// Stand-in for the ads SDK's wrapper of a rewarded-interstitial load callback and its ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialAdLoadCallbackWrapper {
    public final RewardedInterstitialAdLoadCallback callback;
    public final RewardedInterstitialAdImpl ad;

    public RewardedInterstitialAdLoadCallbackWrapper(RewardedInterstitialAdLoadCallback callback,
                                                     RewardedInterstitialAdImpl ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
