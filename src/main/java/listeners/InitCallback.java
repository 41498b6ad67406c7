/*
 * Logs one debug line under the DictViewer tag; MainActivityTest counts that line to check the
 * callback fires exactly once.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

/**
 * Called once the ads initialisation completes; it only logs.
 */
public final class InitCallback implements MobileAdsSettingManager.Listener {
    @Override
    public void onInitializationComplete() {
        Log.d("DictViewer", "Mobile ads initialization completed");
    }
}
