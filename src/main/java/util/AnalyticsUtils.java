/*
 * Sends the event with no parameters; MainActivityTest looks for such event names under the
 * FirebaseAnalytics log tag.
 */
package util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a named analytics event through FirebaseAnalytics; nothing for a null context. */
public final class AnalyticsUtils {
    public static void logEvent(Context context, String event) {
        if (context != null) FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
