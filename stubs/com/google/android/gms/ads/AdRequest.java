// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.RequestData;

public final class AdRequest {
    /** The request's data. */
    public final RequestData requestData;

    /**
     * Ignores builder; the SDK copies its settings.
     */
    public AdRequest(Builder builder) {
        requestData = new RequestData();
    }

    public static final class Builder {
    }
}
