// Stand-in for the support library's focus helper.
package b1;

import android.view.View;

public final class c_2 {
    /** Gives the view focus if it has none, so fields in a page take input. */
    public static void i(View view) {
        if (!view.hasFocus()) view.requestFocus();
    }
}
