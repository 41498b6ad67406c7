/*
 * Asks the activity's fragment router to switch to the settings fragment, which first saves the
 * current search text for when search returns. Without an activity or router nothing happens.
 */
package search.ui;

import android.view.View;

import jp.telnovik.smpapp.viewer.MainActivity;
import settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener
{
    public final SearchFragment owner;

    public SettingsClickListener(SearchFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity activity = (MainActivity) owner.getActivity();

        if (activity != null)
        {
            FragmentSwitcher<SearchFragment> switcher = activity.fragmentRouter;
            if (switcher != null) switcher.switchTo(SettingsFragment.class);
        }
    }
}
