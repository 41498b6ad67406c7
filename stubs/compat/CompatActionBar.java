// Stand-in for the support library's action bar type with its tab and tab listener; f.a_2 and
// f.e0_2 implement it.
package compat;

import androidx.fragment.app.FragmentTransaction;

public abstract class CompatActionBar {
    /** Adds a tab. */
    public abstract void a(Tab tab);

    public abstract static class Tab {
    }

    /** The transaction handed on is null: each listener here commits its own transactions. */
    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction transaction);

        void onTabUnselected(Tab tab, FragmentTransaction transaction);

        void onTabReselected(Tab tab, FragmentTransaction transaction);
    }
}
