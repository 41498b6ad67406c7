package tabs;

import androidx.fragment.app.a_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.n_2;

import compat.CompatActionBar;
import compat.CompatActivity;
import jp.telnovik.smpapp.cjjc.R;

/**
 * Shows one fragment per tab: selecting the tab adds the fragment, or attaches the one made
 * before, and unselecting it detaches it. Each transaction commits itself.
 *
 * @param <T> 表示するフラグメントの型
 */
public class TabFactory<T extends n_2> implements CompatActionBar.TabListener {
    public final CompatActivity activity;
    public final String tag;
    public final Class<? extends n_2> fragmentClass;
    public final int containerId = R.id.fragmentContainer;
    public n_2 fragment = null;

    public TabFactory(CompatActivity activity, String tag, Class<? extends n_2> fragmentClass) {
        this.activity = activity;
        this.tag = tag;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public void onTabSelected(CompatActionBar.Tab tab, a_2 transaction) {
        replaceFragment();
    }

    @Override
    public void onTabUnselected(CompatActionBar.Tab tab, a_2 transaction) {
        showFragment();
    }

    @Override
    public void onTabReselected(CompatActionBar.Tab tab, a_2 transaction) {
    }

    /** Adds the fragment under tag, or attaches the one there is. */
    public void replaceFragment() {
        a_2 at = new a_2(activity.p());
        if (fragment == null) {
            fragment = n_2.t(activity, fragmentClass.getName());
            at.g(containerId, fragment, tag);
        } else {
            at.b(new h0_2.a_2(7, fragment));
        }
        at.f = 4097;
        at.d();
    }

    /** Detaches the fragment. */
    public void showFragment() {
        if (fragment != null) {
            a_2 at = new a_2(activity.p());
            at.f(fragment);
            at.f = 8194;
            at.d();
        }
    }
}
