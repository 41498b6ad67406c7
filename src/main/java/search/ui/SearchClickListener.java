/*
 * Hides the keyboard and submits the typed query; unlike the Enter key path, the result of
 * submitQuery is ignored here.
 */
package search.ui;

import android.view.View;

import util.ViewUtils;

public final class SearchClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public SearchClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        ViewUtils.hideKeyboard(v);
        SearchFragment.submitQuery(owner);
    }
}
