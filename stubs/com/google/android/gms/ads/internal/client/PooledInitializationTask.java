// Stand-in for the ads SDK's second initialisation task, the one run on the thread pool; it does
// what InitializationTask does.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class PooledInitializationTask extends InitializationTask {
    public PooledInitializationTask(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
