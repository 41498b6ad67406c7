// Stand-in for the ads SDK's wrapper of a rewarded-interstitial load callback and its ad.
package com.google.android.gms.internal.ads;

public final class f10 {
    public final ax0 callback;
    public final g10 ad;

    public f10(ax0 callback, g10 ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
