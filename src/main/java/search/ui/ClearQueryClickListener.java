/*
 * Clears the search box; the text watcher then swaps the clear button for the empty icon.
 */
package search.ui;

import android.view.View;

public final class ClearQueryClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public ClearQueryClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        owner.queryText.setText("");
    }
}
