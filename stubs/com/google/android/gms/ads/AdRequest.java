// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

import o2.l2_2;

public final class AdRequest {
    /** The request's data. */
    public final l2_2 requestData;

    public AdRequest(Builder builder) {
        requestData = new l2_2();
    }

    public static final class Builder {
    }
}
