// Stand-in for the ads SDK's rewarded-interstitial load callback, handed in by the caller.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAdLoadCallback {
}
