/*
 * Static helpers for the soft keyboard and for focus, each acting on the one view passed in.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {
    /** Hides the soft keyboard of the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window; flags 0 asks for no special hide
        // behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Gives the view focus if it has none, so fields in a page take input. */
    public static void requestFocusIfNone(View view) {
        if (!view.hasFocus()) view.requestFocus();
    }
}
