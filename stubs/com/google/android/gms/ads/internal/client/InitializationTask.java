// Stand-in for the ads SDK's task that completes initialisation on an executor.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.completeInitialization(context);
    }
}
