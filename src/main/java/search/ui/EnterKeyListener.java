/*
 * Submits the search when Enter is pressed in the query box, hiding the keyboard first.
 */
package search.ui;

import android.view.KeyEvent;
import android.view.View;

import util.ViewUtils;

public final class EnterKeyListener implements View.OnKeyListener
{
    public final SearchFragment owner;

    public EnterKeyListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent)
    {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
        {
            ViewUtils.hideKeyboard(view);
            // Reacts only on key-down; the key counts as consumed only when submitQuery loaded a
            // query, and an empty query returns false.
            return SearchFragment.submitQuery(owner);
        }
        else
        {
            return false;
        }
    }
}
