// Stand-in for the support library's ViewCompat helper.
package e0;

import android.view.View;

public final class f0_2 {
    /** Asks the view to apply window insets again. */
    public static void h(View view) {
        view.requestApplyInsets();
    }
}
