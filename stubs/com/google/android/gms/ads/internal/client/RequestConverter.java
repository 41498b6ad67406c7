// Stand-in for the ads SDK's request converter: the request as the ad service takes it.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class RequestConverter {
    public final String packageName;
    public final RequestData data;

    public RequestConverter(String packageName, RequestData data) {
        this.packageName = packageName;
        this.data = data;
    }

    public static RequestConverter convert(Context context, RequestData data) {
        return new RequestConverter(context.getPackageName(), data);
    }
}
