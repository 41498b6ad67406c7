// Stand-in for the ads SDK's initialisation listener handed to the settings holder.
package com.google.android.gms.ads.internal.client;

public final class InitializationListener {
    public final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
