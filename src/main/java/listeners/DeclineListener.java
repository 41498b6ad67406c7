/*
 * Finishes the splash activity it was given when the decline button is pressed; the dialog and the
 * button index passed in are not used.
 */
package listeners;

import android.content.DialogInterface;

import jp.telnovik.smpapp.viewer.SplashActivity;

/**
 * Declining closes the app and stores nothing, so the next start asks again.
 */
public final class DeclineListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public DeclineListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
