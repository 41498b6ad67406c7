package listeners;

import android.util.Log;

import o2.u2_2;

/**
 * Called once the ads initialisation completes; it only logs.
 */
public final class InitCallback implements u2_2.Listener {
    @Override
    public void onInitializationComplete() {
        Log.d("DictViewer", "Mobile ads initialization completed");
    }
}
