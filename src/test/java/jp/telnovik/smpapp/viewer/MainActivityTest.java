/*
 * Checks MainActivity end to end: the stored versions, the four tabs, the search screen and banner
 * on first open, a single ads start, tab switching that keeps the search screen, reselecting the
 * search tab, and how Back moves through pages, settings and other tabs.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

import jp.telnovik.smpapp.cjjc.R;
import lists.FavListFragment;
import lists.HistoryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import search.ui.SearchFragment;
import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppScreens {

    /**
     * Counts the log lines under a tag whose message contains the text, so a repeated event counts
     * twice.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(message)).count();
    }

    @Test
    public void opensWithVersionsTabsSearchScreenAndBanner() {
        // Opening the activity writes both versions to its preferences; 0 is only the default for
        // a missing key.
        assertEquals(1L, main.prefs.getLong("VER", 0));
        assertEquals(2L, main.prefs.getLong("FRAMEWORK_VER", 0));
        // Search, History, Favourites and Quit, in tab order.
        String[] names = {"検索", "履歴", "お気に入り", "終了"};
        int[] icons = {R.drawable.ic_action_tab_search, R.drawable.ic_action_tab_history, R.drawable.ic_action_tab_list, R.drawable.ic_action_tab_quit};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], bar.tabs.get(i).view.getText().toString());
            assertEquals(icons[i], bar.tabs.get(i).icon);
            assertEquals(View.VISIBLE, bar.tabs.get(i).view.getVisibility());
        }
        assertSame(bar.tabs.get(0), bar.selectedTab);
        ViewGroup container = main.findViewById(R.id.fragmentContainer);
        assertSame(container, search().getView().getParent());
        AdView banner = main.findViewById(R.id.adView);
        ViewGroup screen = (ViewGroup) container.getParent();
        // The banner comes after the fragment container among the screen's children, and a
        // non-null request shows an ad was asked for.
        assertTrue(screen.indexOfChild(banner) > screen.indexOfChild(container));
        assertNotNull(banner.request);
        assertEquals(1, logged("FirebaseAnalytics", "onStartMainActivity"));
    }

    @Test
    public void adsInitialisationRunsOnTheCallingThreadAndCallsBackOnce() {
        // Clearing the flag makes the next start run ads initialisation again; clearing the log
        // counts only this start.
        MobileAdsSettingManager.getInstance().initialized = false;
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, logged("Ads", "Initializing on calling thread"));
        assertEquals(1, logged("DictViewer", "initialization completed"));
    }

    @Test
    public void tabsSwitchScreensKeepTheSearchScreenAndQuitFinishes() {
        // A finished page first, so the box holds a term whose survival across tab switches can be
        // checked.
        found("好");
        SearchFragment searchScreen = search();
        tapTab(1);
        assertTrue(shown("History") instanceof HistoryFragment);
        // Switching away detaches instead of removing, so on tab 0 the same instance is back,
        // visible and still holding its text.
        assertTrue(searchScreen.isDetached());
        tapTab(2);
        assertTrue(shown("FavList") instanceof FavListFragment);
        assertTrue(shown("History").isDetached());
        tapTab(0);
        assertSame(searchScreen, search());
        assertTrue(searchScreen.isVisible());
        assertEquals("好", text(search().queryText));
        tapTab(3);
        assertTrue(main.isFinishing());
    }

    @Test
    public void reselectingSearchClearsTheBoxOrLeavesSettings() {
        found("好");
        // Tapping the already selected search tab empties the box and loads the site's start page.
        tapTab(0);
        assertEquals("", text(search().queryText));
        assertEquals("https://zh.dictionary.example/?smtp=smp_apl_and", lastUrl());

        found("猫");
        // Settings replaces the search fragment under the same Search tag; tab 0 then restores
        // search with the earlier term.
        tap(R.id.settingButton);
        assertTrue(shown("Search") instanceof SettingsFragment);
        tapTab(0);
        assertEquals("猫", text(search().queryText));
    }

    @Test
    public void backGoesBackAPageThenClearsTheBox() {
        pageLoaded("https://zh.dictionary.example/content/a?smtp=smp_apl_and", "HTML_SOURCE: a");
        pageLoaded("https://zh.dictionary.example/content/b?smtp=smp_apl_and", "HTML_SOURCE: b");
        // The first Back returns to the previous page; the second, with no earlier page, empties
        // the box and loads a start page.
        main.onBackPressed();
        assertEquals("https://zh.dictionary.example/content/a?smtp=smp_apl_and", lastUrl());
        main.onBackPressed();
        assertEquals("", text(search().queryText));
        assertEquals("https://dict.example/?smtp=smp_apl_and", lastUrl());
    }

    @Test
    public void backLeavesSettingsWithTheTermAndOtherTabsForSearch() {
        found("好");
        tap(R.id.settingButton);
        // Back from settings restores search with its term; from another tab it reselects the
        // first tab.
        main.onBackPressed();
        idle();
        assertEquals("好", text(search().queryText));

        tapTab(2);
        main.onBackPressed();
        idle();
        assertSame(bar.tabs.get(0), bar.selectedTab);
        assertTrue(search().isVisible());
    }
}
