/*
 * Hides the keyboard, then steps the fragment's web view back one page in its history.
 */
package search.ui;

import android.view.View;

import util.ViewUtils;

public final class GoBackClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public GoBackClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        ViewUtils.hideKeyboard(owner.queryText);
        owner.webView.goBack();
    }
}
