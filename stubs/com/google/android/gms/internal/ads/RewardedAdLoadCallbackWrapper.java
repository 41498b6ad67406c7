// Stand-in for the ads SDK's wrapper of a rewarded load callback and its ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallbackWrapper {
    public final RewardedAdLoadCallback callback;
    public final RewardedAdImpl ad;

    public RewardedAdLoadCallbackWrapper(RewardedAdLoadCallback callback, RewardedAdImpl ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
