/*
 * Base for the Robolectric screen tests. Each test starts from a freshly created MainActivity and
 * an empty shared page history. The helpers imitate taps, typing and web-engine callbacks,
 * draining the main looper after each so posted fragment work has run before the assertions.
 */
package jp.telnovik.smpapp.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.fragment.app.Fragment;

import jp.telnovik.smpapp.viewer.browse.DefaultTelnovikWebView;
import org.junit.Before;
import org.robolectric.Robolectric;
import search.ui.SearchFragment;

/** Opens MainActivity as Android would and drives it as a user does. */
public abstract class AppScreens {
    protected MainActivity main;
    protected WindowDecorActionBar bar;

    @Before
    public void openMain() {
        // The navigation history is static, so without clearing it pages from an earlier test
        // would leak into the back and forward checks.
        DefaultTelnovikWebView.navigationHistory.history.top = null;
        // setup runs the activity from creation to a resumed, visible state.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bar = (WindowDecorActionBar) main.getSupportActionBar();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment showing under the tab's tag. */
    protected Fragment shown(String tag) {
        // Tags such as "Search", "History" and "FavList" are those the tabs add their fragments
        // under.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected SearchFragment search() {
        return (SearchFragment) shown("Search");
    }

    protected void tapTab(int index) {
        bar.tabs.get(index).view.performClick();
        idle();
    }

    protected void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    protected String lastUrl() {
        return shadowOf(search().webView).getLastLoadedUrl();
    }

    /** Types a term and presses the search button. */
    protected void lookUp(String term) {
        search().queryText.setText(term);
        tap(jp.telnovik.smpapp.cjjc.R.id.searchButton);
    }

    /** Looks a term up and has its page load. */
    protected void found(String term) {
        lookUp(term);
        // The HTML_SOURCE prefix marks the alert as carrying page HTML; an alert without it goes
        // unhandled.
        pageLoaded(lastUrl(), "HTML_SOURCE: <body>" + term + "</body>");
    }

    /** What the web engine reports when the page at url has loaded: the finish, then the alert with its HTML. */
    protected boolean pageLoaded(String url, String html) {
        WebView view = search().webView;
        // loadUrl comes first so the shadow's last loaded URL matches, then the finish, then the
        // alert, in the order the engine reports them.
        view.loadUrl(url);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // The JsResult gets a do-nothing listener; the return value tells whether the chrome
        // client took the alert.
        boolean handled = shadowOf(view).getWebChromeClient().onJsAlert(view, url, html, new JsResult(r -> { }));
        idle();
        return handled;
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }
}
