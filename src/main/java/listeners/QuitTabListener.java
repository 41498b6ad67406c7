package listeners;

import androidx.fragment.app.FragmentTransaction;

import compat.CompatActionBar;
import jp.telnovik.smpapp.viewer.MainActivity;

/**
 * Selecting the Quit tab finishes the activity.
 */
public final class QuitTabListener implements CompatActionBar.TabListener {
    public final MainActivity activity;

    public QuitTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(CompatActionBar.Tab tab, FragmentTransaction transaction) {
        activity.finish();
    }

    @Override
    public void onTabUnselected(CompatActionBar.Tab tab, FragmentTransaction transaction) {
    }

    @Override
    public void onTabReselected(CompatActionBar.Tab tab, FragmentTransaction transaction) {
    }
}
