/*
 * On losing focus, hands the view to ViewUtils.hideKeyboard; gaining focus does nothing.
 */
package focus;

import android.view.View;

import util.ViewUtils;

/**
 * Hides the keyboard when the query box loses focus.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) ViewUtils.hideKeyboard(v);
    }
}
