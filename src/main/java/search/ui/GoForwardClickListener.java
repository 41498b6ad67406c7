/*
 * Hides the keyboard, then steps the fragment's web view forward one page in its history.
 */
package search.ui;

import android.view.View;

import util.ViewUtils;

public final class GoForwardClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public GoForwardClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        ViewUtils.hideKeyboard(owner.queryText);
        owner.webView.goForward();
    }
}
