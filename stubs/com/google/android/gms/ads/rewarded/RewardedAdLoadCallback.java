// Stand-in for the ads SDK's rewarded load callback, handed in by the caller.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
}
