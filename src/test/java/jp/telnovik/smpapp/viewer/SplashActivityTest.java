/*
 * Drives SplashActivity under Robolectric through its first-launch consent flow: a logo shows for
 * about one second, then a non-cancelable dialog asks for consent. Tests advance the main looper's
 * clock by fixed amounts to run that delayed step, then inspect the latest AlertDialog, the next
 * started activity and the preferences file the activity writes. Accepting stores a flag so later
 * launches go straight to MainActivity, declining stores nothing, and leaving before the delay
 * ends holds the step back until the activity resumes.
 */
package jp.telnovik.smpapp.viewer;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import jp.telnovik.smpapp.cjjc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Opens the preferences file the activity keeps consent in; Robolectric gives each test a
     * fresh application, so every test starts with no stored consent.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Splash_Activity", 0);

    private SplashActivity launch() {
        // Clearing the dialog record first means dialog() returns null unless this launch shows
        // one, which the second launch in a test relies on.
        ShadowAlertDialog.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1000 ms is enough to run the splash delay, while the first test shows that 900 ms is
        // not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String started(SplashActivity splash) {
        // Robolectric takes the intent it returns off its queue, so each start is seen only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsSplashThenConsentDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waiting 900 ms and then 100 ms more puts the dialog's delay after 900 ms and no later
        // than 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(dialog());
        // The content's first child is the splash layout, and that layout's first child is the
        // logo.
        ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView logo = (ImageView) splashLayout.getChildAt(0);
        assertEquals(R.drawable.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("利用規約", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://www.dictionary.example/info/privacy.jsp", links[0].getURL());
        assertEquals("同意する", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("同意しない", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void acceptStoresConsentOpensMainAndLaterLaunchesSkipTheDialog() {
        SplashActivity splash = launch();
        dialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("Privacy_Policy_Acceptance", false));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // A second launch in the same test reads the stored flag and skips the dialog.
        SplashActivity again = launch();
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineClosesStoresNothingAndTheNextLaunchAsksAgain() {
        SplashActivity splash = launch();
        dialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
        // Checking contains rather than the value proves that declining does not write false
        // either.
        assertFalse(prefs.contains("Privacy_Policy_Acceptance"));

        launch();
        assertTrue(dialog().isShowing());
    }

    @Test
    public void leavingWithinTheFirstSecondCancelsTheCheckUntilTheSplashComesBack() {
        ShadowAlertDialog.reset();
        ActivityController<SplashActivity> back = Robolectric.buildActivity(SplashActivity.class).setup();
        // The first activity leaves by back and is destroyed, and the second goes to the
        // background, both before their delay ends.
        back.get().onBackPressed();
        back.pause().stop().destroy();
        ActivityController<SplashActivity> home = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(dialog());
        assertNull(started(back.get()));

        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Coming back to the foreground starts the check again, so the dialog appears after
        // another second.
        assertTrue(dialog().isShowing());
        home.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Cycling the lifecycle again while the dialog is up must not show a second one.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }
}
