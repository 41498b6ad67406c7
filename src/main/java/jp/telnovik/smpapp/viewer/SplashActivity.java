/*
 * Launch screen that waits one second, then opens MainActivity if the privacy policy was accepted,
 * or else shows a dialog asking for acceptance. onCreate initializes Firebase Analytics, sets a
 * title-less layout and posts StartRunnable on a Handler. onStop removes the pending runnable, and
 * onRestart posts it again only while startRunnableDone is false, so a splash that was left does
 * not jump ahead in the background. Acceptance is read from the "Splash_Activity" preferences
 * under "Privacy_Policy_Acceptance"; this class only reads that value.
 */
package jp.telnovik.smpapp.viewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.telnovik.smpapp.cjjc.R;

import listeners.AcceptListener;
import listeners.DeclineListener;

public class SplashActivity extends Activity {
    /**
     * This mode is used when StartRunnable opens the splash preference file.
     */
    public static final int prefMode = MODE_PRIVATE;

    // The check waits on this handler. onStop cancels it, so a splash that was left does not go on;
    // onRestart posts it again until it has run.
    private Handler hdl;
    /**
     * One instance is kept so that removeCallbacks can find the same runnable that was posted.
     */
    private final StartRunnable startRunnable = new StartRunnable();
    /**
     * Set at the start of run and read by onRestart to avoid posting again.
     */
    private boolean startRunnableDone;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // [Firebase]Analyticsの初期化処理
        FirebaseAnalytics.getInstance(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_layout);

        //ハンドラ呼び出し
        hdl = new Handler();
        // The check runs 1000 ms after creation if the activity is not stopped first.
        hdl.postDelayed(startRunnable, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hdl.removeCallbacks(startRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // For example, a user who leaves after 0.5 s and comes back gets a new full 1000 ms wait,
        // while a return after the dialog appeared posts nothing.
        if (!startRunnableDone) hdl.postDelayed(startRunnable, 1000);
    }

    public final class StartRunnable implements Runnable {
        @Override
        public void run() {
            // The flag is set before anything else, so a later restart does not repeat the check
            // or show a second dialog.
            startRunnableDone = true;
            //SharedPreferencesの取得（初期化）
            SharedPreferences prefs = getSharedPreferences("Splash_Activity", prefMode);

            final boolean policyAccepted = prefs.getBoolean("Privacy_Policy_Acceptance", false);

            if (policyAccepted) {
                final Intent mIntent = new Intent(SplashActivity.this.getApplication(), MainActivity.class);
                startActivity(mIntent);
                // finish removes the splash, so back from MainActivity does not return to it.
                finish();
            } else {
                // The dialog cannot be cancelled, so the user has to press accept or decline.
                final Dialog dialog = new AlertDialog.Builder(SplashActivity.this)
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle(R.string.term_of_service)
                        .setMessage(R.string.privacy_policy)
                        .setPositiveButton(R.string.accept, new AcceptListener(SplashActivity.this))
                        .setNegativeButton(R.string.not_accept, new DeclineListener(SplashActivity.this))
                        .create();

                // The message view exists only after show; LinkMovementMethod makes links in the
                // policy text clickable.
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

}
