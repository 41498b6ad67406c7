// Stand-in for the helper that logs a named analytics event through FirebaseAnalytics.
package androidx.activity;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class o {
    public static void b(Context context, String event) {
        if (context != null) FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
