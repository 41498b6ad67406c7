// Stand-in for the ads SDK's request data; the default builder sets nothing in it.
package com.google.android.gms.ads.internal.client;

public final class RequestData {
}
