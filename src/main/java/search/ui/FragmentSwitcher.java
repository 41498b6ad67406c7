package search.ui;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.n_2;

import compat.CompatActionBar;
import compat.CompatActivity;
import tabs.TabFactory;

/**
 * タブのフラグメントを切り替え、切り替えの間も検索語を引き継ぐクラスです。
 *
 * @param <T> 表示するフラグメントの型
 */
public final class FragmentSwitcher<T extends n_2> extends TabFactory<T>
{
    /**
     * Carries the search term across fragment switches. It is read from the outgoing
     * SearchFragment and written into the incoming one. It starts empty.
     */
    public String pendingQuery = "";

    public FragmentSwitcher(CompatActivity activity)
    {
        super(activity, "Search", SearchFragment.class);
    }

    @Override
    public void onTabReselected(CompatActionBar.Tab state, a_2 t)
    {
        // If another fragment is showing, it is hidden and the search fragment is restored.
        // Reselecting while search is showing clears the box and loads the start page.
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
        // The query has to be saved before the fragment is hidden, or the next search fragment
        // starts without it.
        if (this.fragment instanceof SearchFragment)
        {
            pendingQuery = ((SearchFragment) this.fragment).query;
        }

        if (this.fragment != null)
        {
            a0_2 manager = this.activity.p();
            a_2 at = new a_2(manager);
            at.f(this.fragment);
            at.f = 8194;
            at.d();
        }
    }

    @Override
    public void replaceFragment()
    {
        // Reuses the existing search fragment if there is one; otherwise a new one is created by
        // class name. In both cases the query is set before commit, so the fragment loads it on
        // resume.
        if (this.fragment != null && this.fragmentClass.isInstance(this.fragment))
        {
            a0_2 manager = this.activity.p();
            ((SearchFragment) this.fragment).query = pendingQuery;
            a_2 at = new a_2(manager);
            at.b(new h0_2.a_2(7, this.fragment));
            at.f = 4097;
            at.d();
        }
        else
        {
            ((SearchFragment) (this.fragment = n_2.t(this.activity, this.fragmentClass.getName()))).query = pendingQuery;
            a0_2 manager = this.activity.p();
            a_2 at = new a_2(manager);
            at.g(containerId, this.fragment, this.tag);
            at.f = 4097;
            at.d();
        }
    }

    /**
     * Does nothing when the current fragment is already an instance of clazz. Otherwise the old
     * fragment is removed in its own transaction, then a new instance is added.
     */
    public <U extends n_2> void switchTo(Class<U> clazz)
    {
        // Saved first, because removing the fragment would otherwise drop the term.
        if (this.fragment instanceof SearchFragment)
        {
            pendingQuery = ((SearchFragment) this.fragment).query;
        }

        if ((this.fragment == null || !clazz.isInstance(this.fragment)))
        {
            if (this.fragment != null)
            {
                a_2 removal = new a_2(this.activity.p());
                removal.f(this.fragment);
                removal.d();
            }
            this.fragment = n_2.t(this.activity, clazz.getName());
            a0_2 manager = this.activity.p();

            // Only a SearchFragment receives the carried term; other fragment types leave
            // pendingQuery untouched for later.
            if (this.fragment instanceof SearchFragment)
            {
                ((SearchFragment) this.fragment).query = pendingQuery;
            }
            a_2 at = new a_2(manager);
            at.g(containerId, this.fragment, this.tag);
            at.d();
        }
    }

}
