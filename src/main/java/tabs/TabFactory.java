/*
 * Ties one fragment to one action-bar tab, creating it on the first selection and keeping it
 * afterwards, so a tab's screen keeps its state while other tabs show. The transaction the action
 * bar passes is ignored in favour of a record built on the activity's fragment manager.
 */
package tabs;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jp.telnovik.smpapp.cjjc.R;

/**
 * Shows one fragment per tab: selecting the tab adds the fragment, or attaches the one made
 * before, and unselecting it detaches it. Each transaction commits itself.
 *
 * @param <T> 表示するフラグメントの型
 */
public class TabFactory<T extends Fragment> implements ActionBar.TabListener {
    public final AppCompatActivity activity;
    public final String tag;
    public final Class<? extends Fragment> fragmentClass;
    public final int containerId = R.id.fragmentContainer;
    /**
     * Null until the first selection, then the same instance for the life of this factory; this is
     * why MainActivityTest finds the same search screen after switching tabs.
     */
    public Fragment fragment = null;

    public TabFactory(AppCompatActivity activity, String tag, Class<? extends Fragment> fragmentClass) {
        this.activity = activity;
        this.tag = tag;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        replaceFragment();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        showFragment();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }

    /** Adds the fragment under tag, or attaches the one there is. */
    public void replaceFragment() {
        BackStackRecord at = new BackStackRecord(activity.getSupportFragmentManager());
        if (fragment == null) {
            // Fragment.instantiate needs a public no-argument constructor on fragmentClass.
            fragment = Fragment.instantiate(activity, fragmentClass.getName());
            // Adding under tag lets findFragmentByTag locate it, as the tests do with "Search" and
            // "History".
            at.add(containerId, fragment, tag);
        } else {
            at.addOp(new FragmentTransaction.Op(7, fragment));
        }
        at.transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        at.commit();
    }

    /** Detaches the fragment. */
    public void showFragment() {
        // Unselecting before any selection leaves nothing to detach.
        if (fragment != null) {
            BackStackRecord at = new BackStackRecord(activity.getSupportFragmentManager());
            // Detach drops the view but keeps the instance in the manager, so the else branch of
            // replaceFragment can bring the same one back.
            at.detach(fragment);
            at.transition = FragmentTransaction.TRANSIT_FRAGMENT_CLOSE;
            at.commit();
        }
    }
}
