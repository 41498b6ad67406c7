// Stand-in for the Play-services TLS provider installer; the SDKs this runs on need nothing.
package com.google.android.gms.security;

import android.content.Context;

public final class ProviderInstaller {
    /**
     * Never throws, unlike the SDK when the provider cannot be updated.
     */
    public static void installIfNeeded(Context context) {
    }
}
