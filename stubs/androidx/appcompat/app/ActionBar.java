// Stand-in for the support library's action bar type with its tab and tab listener;
// WindowDecorActionBar implements it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentTransaction;

public abstract class ActionBar {
    public static final int NAVIGATION_MODE_LIST = android.app.ActionBar.NAVIGATION_MODE_LIST;
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;
    public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
    public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;

    /** Adds a tab. */
    public abstract void addTab(Tab tab);

    /**
     * Tab has no methods in this stub, unlike AndroidX, whose Tab declares abstract ones such as
     * setText.
     */
    public abstract static class Tab {
    }

    /** The transaction handed on is null: each listener here commits its own transactions. */
    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction transaction);

        void onTabUnselected(Tab tab, FragmentTransaction transaction);

        void onTabReselected(Tab tab, FragmentTransaction transaction);
    }
}
