/*
 * Builds a plain ListView from a store's values in the store's own order. A tap hands the term to
 * the activity's router and switches to the first tab. Subclasses pick the store by overriding
 * store.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.cache.RecentItemsCache;
import app.cache.TimestampedValue;
import jp.telnovik.smpapp.viewer.MainActivity;

/**
 * Lists the terms of a store, newest first. Tapping a term looks it up on the search tab.
 * This one shows the history; FavListFragment shows the favourites.
 */
public class HistoryFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Called each time the view is created, so the list reflects the store at that moment.
     */
    public RecentItemsCache store(MainActivity activity) {
        return activity.historyStore;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity must be MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) getActivity();
        ArrayList<String> terms = new ArrayList<>();
        for (TimestampedValue<String> item : store(activity).items) {
            terms.add(item.value);
        }
        // Built in code with no layout; an empty store simply yields an empty list.
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, terms));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity activity = (MainActivity) getActivity();
        // The adapter holds the copied Strings, so this cast holds. The term is set before the tab
        // switch, so it is in place when the search screen comes back.
        activity.fragmentRouter.pendingQuery = (String) parent.getItemAtPosition(position);
        WindowDecorActionBar bar = (WindowDecorActionBar) activity.getSupportActionBar();
        bar.selectTab(bar.tabs.get(0));
    }
}
