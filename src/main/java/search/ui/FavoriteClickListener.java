/*
 * Adds the fragment's current query to the favorites store or removes it, following the checkbox
 * state, then confirms with a toast. Nothing happens without an activity or store.
 */
package search.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.cache.RecentItemsCache;
import jp.telnovik.smpapp.viewer.MainActivity;

import util.ViewUtils;

public final class FavoriteClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public FavoriteClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        ViewUtils.hideKeyboard(owner.queryText);

        MainActivity activity = (MainActivity) owner.getActivity();

        if (activity != null)
        {
            RecentItemsCache favStore = activity.favStore;

            if (favStore != null)
            {
                // The checkbox has already toggled by the time this click listener runs, so this
                // is the state the user just chose.
                boolean isChecked = owner.favoriteCheckBox.isChecked();
                if (isChecked)
                {
                    // The stored value is the last loaded query, not whatever is currently typed
                    // in the box.
                    favStore.add(owner.query);
                }
                else
                {
                    favStore.remove(owner.query);
                }
                Toast toast = Toast.makeText(
                        v.getContext(), (isChecked ? "お気に入りに追加しました" : "お気に入りから削除しました"), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 180);
                toast.show(); // 表示

                owner.favoriteCheckBox.setChecked(isChecked);
            }
        }
    }
}
