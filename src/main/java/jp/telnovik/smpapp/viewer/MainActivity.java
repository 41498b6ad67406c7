/*
 * Main screen with a tabbed action bar holding search, history, favourites and quit tabs, plus a
 * banner ad. onCreate opens three private preference files, wrapping two in RecentItemsCache and
 * stamping the version into the third. It then works on the WindowDecorActionBar fields directly
 * to switch the bar into tab mode, adds the four tabs, starts mobile ads initialization and loads
 * an ad. The search tab's FragmentSwitcher is kept in fragmentRouter so that back handling can
 * leave settings for search. onBackPressed relies on the tab tags set in onCreate.
 */
package jp.telnovik.smpapp.viewer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.cache.RecentItemsCache;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.InitializationListener;
import com.google.android.gms.ads.internal.client.InitializationTask;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.PooledInitializationTask;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSwitches;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.security.ProviderInstaller;

import jp.telnovik.smpapp.cjjc.R;

import listeners.InitCallback;
import listeners.QuitTabListener;

import lists.FavListFragment;
import lists.HistoryFragment;

import search.ui.FragmentSwitcher;
import search.ui.SearchFragment;

import settings.SettingsFragment;

import tabs.TabFactory;

import util.AnalyticsUtils;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate when the search tab is built, so it is null before that and
     * onBackPressed checks for null.
     */
    public FragmentSwitcher<SearchFragment> fragmentRouter = null;

    /**
     * Caches over the HISTORY_PREF and FAV_LIST_PREF files; both stay null if preference setup in
     * onCreate throws.
     */
    public RecentItemsCache historyStore = null;
    public RecentItemsCache favStore = null;

    /**
     * Holds SETTING_PREF, where onCreate writes VER and FRAMEWORK_VER.
     */
    public SharedPreferences prefs = null;

    @Override
    public void onStart() {
        super.onStart();
        // Logs an analytics event each time the activity becomes visible.
        AnalyticsUtils.logEvent(this, "onStartMainActivity");
    }

    @Override
    public void onBackPressed() {
        final ActionBar actionBar = getSupportActionBar();

        // The bar is treated as a WindowDecorActionBar, as in onCreate, and a tab must be
        // selected; its tag is one of the strings set in onCreate.
        final String tabTag = (String) ((WindowDecorActionBar) actionBar).selectedTab.tag;
        // On the History, FavList or Quit tab, back selects tabs.get(0), the search tab, instead
        // of leaving the activity.
        if ("Search".equals(tabTag)) {
            // The fragment tagged "Search" can be a SearchFragment or a SettingsFragment, because
            // the router swaps the content under that tag.
            final Fragment current = getSupportFragmentManager().findFragmentByTag("Search");
            if (current instanceof SearchFragment) {
                final SearchFragment searchFragment = (SearchFragment) current;
                // With no page left to go back to, the query is cleared and the start page
                // reloaded rather than closing the screen.
                if (searchFragment.webView.canGoBack()) {
                    searchFragment.webView.goBack();
                } else {
                    searchFragment.queryText.setText("");
                    searchFragment.webView.loadUrl("https://dict.example/?smtp=smp_apl_and");
                }
            } else if (current instanceof SettingsFragment) {
                // Leaving the settings screen returns to the search screen
                MainActivity activity = (MainActivity) ((SettingsFragment) current).getActivity();
                if(activity != null) {
                    final FragmentSwitcher<SearchFragment> router = activity.fragmentRouter;
                    if(router != null){
                        router.switchTo(SearchFragment.class);
                    }
                }
            } else {
                // Default back handling runs only when the tagged fragment is neither of the two
                // known types.
                super.onBackPressed();
            }
        } else {
            ((WindowDecorActionBar) actionBar).selectTab(((WindowDecorActionBar) actionBar).tabs.get(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 21 the security provider is updated to get TLS 1.2; a failure is only logged
        // and startup goes on.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (final Exception e) {
                Log.d("DictViewer", "Failed to support TLS 1.2");
            }
        }

        // Any exception during preference setup is swallowed, so the activity still starts,
        // possibly with null stores.
        try {
            this.historyStore = new RecentItemsCache(this.getSharedPreferences("HISTORY_PREF", MODE_PRIVATE));
            this.favStore = new RecentItemsCache(this.getSharedPreferences("FAV_LIST_PREF", MODE_PRIVATE));
            this.prefs = this.getSharedPreferences("SETTING_PREF", MODE_PRIVATE);

            final SharedPreferences.Editor editor = this.prefs.edit();
            final Context context = this.getApplicationContext();

            // versionCode stays -1 if the package lookup fails, and that -1 is still written to VER.
            int versionCode = -1;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
            } catch (final PackageManager.NameNotFoundException e) {
            }
            editor.putLong("VER", versionCode);
            // FRAMEWORK_VER is always written as 2.
            editor.putLong("FRAMEWORK_VER", 2);
            // commit writes synchronously before the UI is built.
            editor.commit();
        } catch (final Exception e) {
        }

        // The soft keyboard stays hidden when the screen opens, even though the search tab has a
        // text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The layout must be set before the action bar is read; it also supplies R.id.adView used
        // at the end.
        setContentView(R.layout.activity_main_layout);

        // Switch the action bar to tab navigation (1 = list mode, 2 = tab mode)
        final ActionBar actionBar = getSupportActionBar();
        final WindowDecorActionBar bar = (WindowDecorActionBar) actionBar;

        // navigationMode is read once, before the mode change. When it is already tabs, the
        // selected tab's position is kept in savedTabPosition so the selection can be restored
        // after setNavigationMode and ensureTabsExist run.
        final int navigationMode = bar.decorToolbar.getNavigationMode();
        if (navigationMode == ActionBar.NAVIGATION_MODE_TABS) {
            final int selTab;
            // Because the outer test already found tab mode, the TABS case is the one taken here;
            // for example, a selected tab at position 2 stores savedTabPosition = 2.
            switch (bar.decorToolbar.getNavigationMode()) {
                case ActionBar.NAVIGATION_MODE_TABS:
                    selTab = (bar.selectedTab != null) ? bar.selectedTab.position : -1;
                    break;
                case ActionBar.NAVIGATION_MODE_LIST:
                    selTab = bar.decorToolbar.getDropdownSelectedPosition();
                    break;
                default:
                    selTab = -1;
            }
            bar.savedTabPosition = selTab;
            // The selection is cleared and the strip hidden before the mode changes, as in a
            // normal switch away from tabs.
            bar.selectTab(null);
            bar.tabStrip.setVisibility(View.GONE);
        }
        // Coming from a non-tab mode with non-embedded tabs, insets are reapplied because the
        // strip changes the overlay layout's height.
        if (navigationMode != ActionBar.NAVIGATION_MODE_TABS && !bar.hasEmbeddedTabs) {
            final ActionBarOverlayLayout overlayLayout = bar.overlayLayout;
            if (overlayLayout != null)
                ViewCompat.requestApplyInsets(overlayLayout);
        }
        bar.decorToolbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // ensureTabsExist creates the tab strip, which must exist before its visibility is set
        // below.
        bar.ensureTabsExist();

        bar.tabStrip.setVisibility(View.VISIBLE);

        /*
         タブ復元
         */
        if (bar.savedTabPosition != -1) {
            // For example, savedTabPosition 2 in tab mode reselects tabs.get(2).
            switch (bar.decorToolbar.getNavigationMode()) {
                case ActionBar.NAVIGATION_MODE_LIST:
                    bar.decorToolbar.setDropdownSelectedPosition(bar.savedTabPosition);
                    break;
                case ActionBar.NAVIGATION_MODE_TABS:
                    bar.selectTab(bar.tabs.get(bar.savedTabPosition));
                    break;
                default:
                    throw new IllegalStateException("setSelectedNavigationIndex not valid for current navigation mode");
            }
            // Resetting savedTabPosition to -1 makes the restore run only once.
            bar.savedTabPosition = -1;
        }
        // The toolbar may collapse only when the tabs sit in their own strip rather than embedded
        // in the bar.
        bar.decorToolbar.setCollapsible(!bar.hasEmbeddedTabs);
        bar.overlayLayout.setHasNonEmbeddedTabs(!bar.hasEmbeddedTabs);

        // Hide the title and, after the tabs are added, the home icon
        bar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
        // Each tab's tag is what onBackPressed reads, and its callback receives the tab's
        // selection events.
        final WindowDecorActionBar.TabImpl searchTab = bar.new TabImpl();
        searchTab.tag = "Search";
        searchTab.setIcon(R.drawable.ic_action_tab_search);
        searchTab.setText("検索");
        // The same FragmentSwitcher is both the search tab's callback and fragmentRouter, so back
        // handling drives the tab's own router.
        searchTab.callback = fragmentRouter = new FragmentSwitcher<>(this);
        actionBar.addTab(searchTab);

        final WindowDecorActionBar.TabImpl historyTab = bar.new TabImpl();
        historyTab.tag = "History";
        historyTab.setIcon(R.drawable.ic_action_tab_history);
        historyTab.setText("履歴");
        // TabFactory is given the tag and the fragment class to show for this tab.
        historyTab.callback = new TabFactory<>(this, "History", HistoryFragment.class);
        actionBar.addTab(historyTab);

        final WindowDecorActionBar.TabImpl favTab = bar.new TabImpl();
        favTab.tag = "FavList";
        favTab.setIcon(R.drawable.ic_action_tab_list);
        favTab.setText("お気に入り");
        favTab.callback = new TabFactory<>(this, "FavList", FavListFragment.class);
        actionBar.addTab(favTab);

        final WindowDecorActionBar.TabImpl quitTab = bar.new TabImpl();
        quitTab.tag = "Quit";
        quitTab.setIcon(R.drawable.ic_action_tab_quit);
        quitTab.setText("終了");
        // The quit tab gets its own listener instead of a fragment factory.
        quitTab.callback = new QuitTabListener(this);
        actionBar.addTab(quitTab);

        // The home icon is hidden only after all four tabs are added.
        bar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // Google AdMobの初期化
        final InitCallback callback = new InitCallback();
        // The manager is a shared instance, so its flags and listener list persist across activity
        // recreations.
        final MobileAdsSettingManager adsInitializer = MobileAdsSettingManager.getInstance();
        initialize:
        {
            // Under lock, the first caller sets initializing and queues its callback. Callers
            // arriving while initializing is set only queue theirs. Once initialized is set,
            // notifyListeners() runs instead of a second initialization.
            synchronized (adsInitializer.lock) {
                // For example, a second onCreate during an unfinished initialization only adds its
                // callback and skips the rest of the block.
                if (adsInitializer.initializing) {
                    adsInitializer.listeners.add(callback);
                    break initialize;
                }
                if (adsInitializer.initialized) {
                    adsInitializer.notifyListeners();
                    break initialize;
                }
                adsInitializer.initializing = true;
                adsInitializer.listeners.add(callback);
            }
            // Setup uses a second lock; a RemoteException from connect or the setters is only
            // logged and initialization still continues.
            synchronized (adsInitializer.settingsLock) {
                try {
                    adsInitializer.connect(this);
                    adsInitializer.settings.setListener(new InitializationListener(adsInitializer));
                    adsInitializer.settings.setAdapterCreator(new MediationAdapterCreator());
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Flags are initialized before ClientRegistry.instance.flags is read below.
                AdsFlags.initialize(this);
                // Both executor paths require the AdsFlags.INIT_ON_BACKGROUND_THREAD setting.
                // Otherwise initialization runs synchronously on the calling thread, which here is
                // the main thread.
                if ((Boolean) AdsSwitches.initOnBackgroundThread.get() && (Boolean) ClientRegistry.instance.flags.get(AdsFlags.INIT_ON_BACKGROUND_THREAD)) {
                    AdsLog.debug("Initializing on bg thread");
                    // This path needs both the initOnBackgroundThread switch and the flag; the
                    // work then runs on one background thread.
                    AdsExecutors.singleThread.execute(new InitializationTask(adsInitializer, this));
                } else if ((Boolean) AdsSwitches.initOnThreadPool.get() && (Boolean) ClientRegistry.instance.flags.get(AdsFlags.INIT_ON_BACKGROUND_THREAD)) {
                    // This path needs the initOnThreadPool switch plus the same flag and uses the
                    // shared thread pool.
                    AdsExecutors.threadPool.execute(new PooledInitializationTask(adsInitializer, this));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    // This path finishes initialization on the main thread before the ad request
                    // below.
                    adsInitializer.completeInitialization(this);
                }
            }
        }

        // The ad view comes from activity_main_layout, and the request is built with no extra
        // options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mAdView.loadAd(adRequest);
    }
}
