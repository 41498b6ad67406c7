/*
 * Ends the main activity as soon as the Quit tab is selected; the passed fragment transaction is
 * left untouched, and unselect and reselect do nothing.
 */
package listeners;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import jp.telnovik.smpapp.viewer.MainActivity;

/**
 * Selecting the Quit tab finishes the activity.
 */
public final class QuitTabListener implements ActionBar.TabListener {
    public final MainActivity activity;

    public QuitTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        // MainActivityTest checks isFinishing right after tapping the fourth tab.
        activity.finish();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }
}
