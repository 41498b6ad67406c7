// Stand-in for the support library's ViewCompat helper.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /** Asks the view to apply window insets again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
