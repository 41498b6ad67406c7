// Stand-in for the support library's Fragment, on the platform's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    /** Instantiates the fragment class named. */
    public static Fragment instantiate(Context context, String className) {
        // Failures raise the platform's InstantiationException here, not the AndroidX one.
        return (Fragment) android.app.Fragment.instantiate(context, className);
    }
}
