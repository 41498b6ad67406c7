/*
 * Launches SplashActivity once under Robolectric and prints either the consent dialog's title,
 * message and button labels, or the intent the activity started instead.
 */
package jp.telnovik.smpapp.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric as Android would: launches SplashActivity, lets the main looper
 * run past the splash delay and prints what the screen shows. Not a test: it asserts nothing.
 * Run it with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time runs past the splash delay, so the activity has already
        // decided what to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[" + shadowOf(dialog).getTitle() + "]");
            System.out.println(shadowOf(dialog).getMessage());
            System.out.println("(" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + ") ("
                    + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + ")");
        } else {
            // With no dialog showing, the activity went on without asking; the printed intent is
            // null if it started nothing.
            System.out.println("Started: " + shadowOf(splash).getNextStartedActivity());
        }
    }

    public static void main(String[] args) {
        // Running the class through JUnitCore lets the Robolectric runner set up the Android
        // environment, which a plain main method lacks.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the run had no failures; any failure traces are printed
        // first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
