// Stand-in for the support library's action bar implementation: a strip of tab views above the
// content. Tapping a tab's view selects it; selection changes go to the tabs' listeners.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public class WindowDecorActionBar extends ActionBar {
    public final Context context;
    /** The layout holding the tab strip over the content. */
    public final ActionBarOverlayLayout overlayLayout;
    public final BarState decorToolbar = new BarState();
    /** The tab strip, made by ensureTabsExist(). */
    public LinearLayout tabStrip;
    public final ArrayList<TabImpl> tabs = new ArrayList<>();
    /** The selected tab. */
    public TabImpl selectedTab;
    /** A saved tab index to restore, or -1. */
    public int savedTabPosition = -1;
    /** Whether the tabs are embedded in the bar itself. */
    public boolean hasEmbeddedTabs = false;
    public int displayOptions = DISPLAY_SHOW_TITLE | DISPLAY_SHOW_HOME;

    public WindowDecorActionBar(Context context, ActionBarOverlayLayout overlayLayout) {
        this.context = context;
        this.overlayLayout = overlayLayout;
    }

    /** Makes the tab strip if it is missing. */
    public void ensureTabsExist() {
        if (tabStrip != null) return;
        tabStrip = new LinearLayout(context);
        overlayLayout.addView(tabStrip, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the display options under mask. */
    public void setDisplayOptions(int options, int mask) {
        displayOptions = (displayOptions & ~mask) | (options & mask);
    }

    @Override
    public void addTab(Tab tab) {
        // A tab without a callback is accepted here, unlike AndroidX, which throws
        // IllegalStateException for one.
        final TabImpl t = (TabImpl) tab;
        ensureTabsExist();
        t.position = tabs.size();
        tabs.add(t);
        t.view = new TextView(context);
        t.view.setText(t.text);
        t.view.setCompoundDrawablesWithIntrinsicBounds(0, t.icon, 0, 0);
        t.view.setGravity(Gravity.CENTER);
        t.view.setPadding(0, 8, 0, 8);
        t.view.setOnClickListener(v -> selectTab(t));
        tabStrip.addView(t.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (selectedTab == null) selectTab(t);
        else paint(t);
    }

    /** Selects tab, or nothing for null. */
    public void selectTab(Tab tab) {
        final TabImpl t = (TabImpl) tab;
        // The navigation mode is not checked here, unlike AndroidX, which outside tab mode only
        // saves the tab's position.
        if (selectedTab == t) {
            if (t != null && t.callback != null) t.callback.onTabReselected(t, null);
        } else {
            final TabImpl old = selectedTab;
            if (old != null && old.callback != null) old.callback.onTabUnselected(old, null);
            selectedTab = t;
            if (t != null && t.callback != null) t.callback.onTabSelected(t, null);
        }
        for (TabImpl each : tabs) paint(each);
    }

    private void paint(TabImpl t) {
        final boolean selected = t == selectedTab;
        t.view.setSelected(selected);
        t.view.setBackgroundColor(selected ? 0xFF37474F : 0xFFE0E0E0);
        t.view.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    public final class TabImpl extends Tab {
        public TabListener callback;
        public Object tag;
        public int position = -1;
        public int icon;
        public CharSequence text;
        public TextView view;

        /**
         * setIcon and setText only store the value here, so changes after addTab never reach the
         * tab's view, unlike AndroidX, which refreshes the shown tab.
         */
        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }
    }

    /**
     * Navigation state: the mode (0 standard, NAVIGATION_MODE_LIST, NAVIGATION_MODE_TABS) and the
     * list position.
     */
    public static final class BarState {
        public int mode = 0;
        public int position = 0;
        public boolean collapsible = false;

        public int getNavigationMode() {
            return mode;
        }

        public void setNavigationMode(int mode) {
            this.mode = mode;
        }

        public int getDropdownSelectedPosition() {
            return position;
        }

        public void setDropdownSelectedPosition(int position) {
            this.position = position;
        }

        public void setCollapsible(boolean collapsible) {
            this.collapsible = collapsible;
        }
    }
}
