/*
 * Manages the single fragment shown by a tab, detaching it and bringing a fragment back through
 * fragment transactions while carrying the search text across switches in pendingQuery. Whenever
 * the outgoing fragment is a search fragment, its query is copied into pendingQuery, and every
 * search fragment brought back or created is seeded from it. switchTo swaps in another fragment
 * class. Reselecting the tab either returns to the search fragment or, when the search fragment is
 * current, clears its box and loads the start page.
 */
package search.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tabs.TabFactory;

/**
 * タブのフラグメントを切り替え、切り替えの間も検索語を引き継ぐクラスです。
 *
 * @param <T> 表示するフラグメントの型
 */
public final class FragmentSwitcher<T extends Fragment> extends TabFactory<T>
{
    /**
     * Holds the query between leaving a search fragment and showing one again; starts empty.
     */
    public String pendingQuery = "";

    public FragmentSwitcher(AppCompatActivity activity)
    {
        super(activity, "Search", SearchFragment.class);
    }

    @Override
    public void onTabReselected(ActionBar.Tab state, FragmentTransaction t)
    {
        // After switchTo has put another fragment class here, reselecting the tab detaches that
        // fragment and brings the search fragment back with the saved query.
        if (!(fragmentClass.isInstance(this.fragment)))
        {
            this.showFragment();
            this.replaceFragment();
        }
        else
        {
            SearchFragment fragment = (SearchFragment) this.fragment;

            if (fragment != null)
            {
                fragment.queryText.setText("");
                fragment.webView.loadUrl("https://zh.dictionary.example/?smtp=smp_apl_and");
            }
        }
    }

    @Override
    public void showFragment()
    {
        if (this.fragment instanceof SearchFragment)
        {
            pendingQuery = ((SearchFragment) this.fragment).query;
        }

        if (this.fragment != null)
        {
            FragmentManager manager = this.activity.getSupportFragmentManager();
            BackStackRecord at = new BackStackRecord(manager);
            at.detach(this.fragment);
            at.transition = FragmentTransaction.TRANSIT_FRAGMENT_CLOSE;
            at.commit();
        }
    }

    @Override
    public void replaceFragment()
    {
        // An existing search fragment instance is reused. Otherwise a new one is instantiated from
        // fragmentClass and added to the container under the tab's tag. The cast relies on the
        // constructor passing the search fragment class.
        if (this.fragment != null && this.fragmentClass.isInstance(this.fragment))
        {
            FragmentManager manager = this.activity.getSupportFragmentManager();
            ((SearchFragment) this.fragment).query = pendingQuery;
            BackStackRecord at = new BackStackRecord(manager);
            at.addOp(new FragmentTransaction.Op(7, this.fragment));
            at.transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
            at.commit();
        }
        else
        {
            ((SearchFragment) (this.fragment = Fragment.instantiate(this.activity, this.fragmentClass.getName()))).query = pendingQuery;
            FragmentManager manager = this.activity.getSupportFragmentManager();
            BackStackRecord at = new BackStackRecord(manager);
            at.add(containerId, this.fragment, this.tag);
            at.transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
            at.commit();
        }
    }

    public <U extends Fragment> void switchTo(Class<U> clazz)
    {
        if (this.fragment instanceof SearchFragment)
        {
            pendingQuery = ((SearchFragment) this.fragment).query;
        }

        // Nothing happens when the current fragment is already of the requested class; otherwise
        // the old fragment is detached before its replacement is added.
        if ((this.fragment == null || !clazz.isInstance(this.fragment)))
        {
            if (this.fragment != null)
            {
                BackStackRecord removal = new BackStackRecord(this.activity.getSupportFragmentManager());
                removal.detach(this.fragment);
                removal.commit();
            }
            this.fragment = Fragment.instantiate(this.activity, clazz.getName());
            FragmentManager manager = this.activity.getSupportFragmentManager();

            if (this.fragment instanceof SearchFragment)
            {
                ((SearchFragment) this.fragment).query = pendingQuery;
            }
            BackStackRecord at = new BackStackRecord(manager);
            at.add(containerId, this.fragment, this.tag);
            at.commit();
        }
    }

}
