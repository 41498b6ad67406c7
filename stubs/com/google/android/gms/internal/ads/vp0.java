// Stand-in for the ads SDK's native ad keys: E the asset keys whose view forwards a click.
package com.google.android.gms.internal.ads;

public final class vp0 {
    public static final du1 E = new du1("headline", "body", "call_to_action", "advertiser", "icon");
}
