// Stand-in for the ads SDK's wrapper of a rewarded load callback and its ad.
package com.google.android.gms.internal.ads;

public final class a10 {
    public final zw0 callback;
    public final y00 ad;

    public a10(zw0 callback, y00 ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
