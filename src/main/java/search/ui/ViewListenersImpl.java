/*
 * Holds a reference to its search fragment for the web view.
 */
package search.ui;

public final class ViewListenersImpl implements ViewListener
{
    public final SearchFragment owner;

    public ViewListenersImpl(SearchFragment owner)
    {
        this.owner = owner;
    }
}
