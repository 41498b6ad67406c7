/*
 * Records the acceptance in the splash screen's preferences, then starts MainActivity and finishes
 * the splash activity, so Back does not return to it.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.SplashActivity;

/**
 * Accepting the privacy policy stores the acceptance, so later starts skip the dialog, and opens
 * the main screen.
 */
public final class AcceptListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public AcceptListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously, so the flag is stored before the splash activity finishes.
        activity.getSharedPreferences("Splash_Activity", SplashActivity.prefMode).edit()
                .putBoolean("Privacy_Policy_Acceptance", true).commit();
        activity.startActivity(new Intent(activity.getApplication(), MainActivity.class));
        activity.finish();
    }
}
