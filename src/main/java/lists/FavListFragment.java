/*
 * Reuses HistoryFragment's list building and tap lookup, changing only the source to the
 * activity's favourites store.
 */
package lists;

import app.cache.RecentItemsCache;
import jp.telnovik.smpapp.viewer.MainActivity;

/**
 * Lists the favourite terms, newest first.
 */
public class FavListFragment extends HistoryFragment {

    @Override
    public RecentItemsCache store(MainActivity activity) {
        return activity.favStore;
    }
}
