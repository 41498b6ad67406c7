// Stand-in for the ads SDK's native ad keys: the asset keys whose view forwards a click.
package com.google.android.gms.internal.ads;

public final class NativeAdKeys {
    public static final ImmutableList CLICKABLE_ASSET_KEYS =
            new ImmutableList("headline", "body", "call_to_action", "advertiser", "icon");
}
