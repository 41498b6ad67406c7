/*
 * Drives the search screen through its Robolectric shadows. It covers lookups from the box; how
 * finished pages set the term, history and star; the arrows and flings over the shared page
 * history; which links stay in the web view; and how load failures show.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.ListNode;

import jp.telnovik.smpapp.cjjc.R;
import jp.telnovik.smpapp.viewer.browse.DefaultTelnovikWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import search.ui.HistoryHolder;
import search.ui.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest extends AppScreens {
    /**
     * Content URLs are this prefix plus the encoded term and the fixed smtp parameter.
     */
    static final String CONTENT = "https://zh.dictionary.example/content/";
    static final String A = CONTENT + "a?smtp=smp_apl_and", B = CONTENT + "b?smtp=smp_apl_and";

    /**
     * Enter goes straight to the box's key listener, read through View's private
     * mListenerInfo.mOnKeyListener fields; the result is whether the listener consumed the key.
     */
    private boolean pressEnter(String typed) {
        View box = search().queryText;
        search().queryText.setText(typed);
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(box, "mListenerInfo"), "mOnKeyListener");
        return keys.onKey(box, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static String latestDialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * A move event at a point; the fling checks pass one as the gesture's start and one as its
     * end.
     */
    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
    }

    @Test
    public void lookUpLoadsTheTermsPageAndRefusesBlankInput() {
        SearchFragment s = search();
        // Spaces become + while the slash stays, so "a b/c" loads under a+b/c.
        assertTrue(pressEnter("a b/c"));
        assertEquals(CONTENT + "a+b/c?smtp=smp_apl_and", lastUrl());
        // While the page loads, the web view is hidden and animating and the favourite star is
        // gone.
        assertTrue(s.webView.animating);
        assertEquals(View.INVISIBLE, s.webView.getVisibility());
        assertEquals(View.GONE, s.favStarBox.getVisibility());

        // The surrounding ideographic and ASCII blanks are trimmed, and 好 is sent as its UTF-8
        // bytes %E5%A5%BD.
        lookUp("\u3000 好 ");
        assertEquals("好", text(s.queryText));
        assertEquals(CONTENT + "%E5%A5%BD?smtp=smp_apl_and", lastUrl());
        assertEquals(View.VISIBLE, main.findViewById(R.id.clearButton).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.emptyBox).getVisibility());
        tap(R.id.clearButton);
        assertEquals("", text(s.queryText));
        assertEquals(View.GONE, main.findViewById(R.id.clearButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyBox).getVisibility());

        // For empty, blank-only or punctuation-only input, Enter is not consumed, a dialog asks
        // for a search word, and the previous page stays loaded.
        for (String blank : new String[]{"", " \u3000 ", "。、！?"}) {
            ShadowAlertDialog.reset();
            assertFalse(pressEnter(blank));
            assertEquals("検索したい言葉を入力して下さい。", latestDialogTitle());
            assertEquals(CONTENT + "%E5%A5%BD?smtp=smp_apl_and", lastUrl());
        }
    }

    @Test
    public void finishedPageRecordsTheTermAndShowsTheStar() {
        SearchFragment s = search();
        WebViewClient client = shadowOf(s.webView).getWebViewClient();
        // The erl parameter does not stop in-place loading, and the progress dialog opens at once.
        assertFalse(client.shouldOverrideUrlLoading(s.webView, CONTENT + "%E5%A5%BD?smtp=smp_apl_and&erl=x1"));
        assertTrue(s.progressDialog.isShowing());
        assertTrue(pageLoaded(CONTENT + "%E5%A5%BD?smtp=smp_apl_and&erl=x1", "HTML_SOURCE: <body>好</body>"));
        // The page HTML reaches the app through this injected alert; the shared history stores the
        // URL with erl stripped.
        assertTrue(shadowOf(s.webView).getLastEvaluatedJavascript().startsWith("javascript:alert('HTML_SOURCE: '+"));
        assertEquals(CONTENT + "%E5%A5%BD?smtp=smp_apl_and", DefaultTelnovikWebView.navigationHistory.history.top.value);
        assertEquals("好", s.query);
        assertEquals("好", text(s.queryText));
        assertEquals(View.VISIBLE, s.webView.getVisibility());
        // Once the page has finished, the progress dialog field is null, the term heads the
        // history store and the star shows unchecked.
        assertNull(s.progressDialog);
        assertEquals("好", main.historyStore.items.get(0).value);
        assertEquals(View.VISIBLE, s.favStarBox.getVisibility());
        assertFalse(s.favoriteCheckBox.isChecked());

        // A not-found page hides the star and adds nothing to the history store; an alert without
        // the prefix is left unhandled.
        pageLoaded(CONTENT + "xyz?smtp=smp_apl_and", "HTML_SOURCE: 「xyz」に一致する見出し語は見つかりませんでした。");
        assertEquals(View.GONE, s.favStarBox.getVisibility());
        assertEquals(1, main.historyStore.items.size());
        assertFalse(pageLoaded(A, "another alert"));

        // The analytics event mentioning onPageFinished appears once, only after the Dictionary
        // content page finishes.
        assertEquals(0, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.contains("onPageFinished")).count());
        pageLoaded(CONTENT + "Dictionary?smtp=smp_apl_and", "HTML_SOURCE: ");
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.contains("onPageFinished")).count());
    }

    @Test
    public void starAddsAndRemovesTheFavourite() {
        found("好");
        // Each star tap flips the term's presence in the favourites preferences and shows a toast;
        // reloading the term shows the box checked to match.
        tap(R.id.favoriteCheckBox);
        assertTrue(main.favStore.prefs.contains("好"));
        assertEquals("お気に入りに追加しました", ShadowToast.getTextOfLatestToast());
        found("好");
        assertTrue(search().favoriteCheckBox.isChecked());

        tap(R.id.favoriteCheckBox);
        assertFalse(main.favStore.prefs.contains("好"));
        assertEquals("お気に入りから削除しました", ShadowToast.getTextOfLatestToast());
        found("好");
        assertFalse(search().favoriteCheckBox.isChecked());
    }

    @Test
    public void arrowsWalkTheSharedPageHistory() {
        SearchFragment s = search();
        pageLoaded(A, "HTML_SOURCE: a");
        // With one page there is nothing to go back to; after a second page the back arrow shows,
        // and forward stays hidden at the newest page.
        assertEquals(View.GONE, s.goBackButton.getVisibility());
        pageLoaded(B, "HTML_SOURCE: b");
        assertEquals(View.VISIBLE, s.goBackButton.getVisibility());
        assertEquals(View.GONE, s.goForwardButton.getVisibility());
        tap(R.id.goBack);
        assertEquals(A, lastUrl());
        // The arrow only starts the load, so forward is checked after A reports its finish.
        pageLoaded(A, "HTML_SOURCE: a");
        assertEquals(View.VISIBLE, s.goForwardButton.getVisibility());
        tap(R.id.goForward);
        assertEquals(B, lastUrl());
    }

    @Test
    public void flingsPastTheThresholdsGoBackOrForward() {
        pageLoaded(A, "HTML_SOURCE: a");
        pageLoaded(B, "HTML_SOURCE: b");
        DefaultTelnovikWebView.FlingListener fling = search().webView.new FlingListener();
        // The three misses bound the rule: 100 px at speed 1000 is too short, 150 px at 800 too
        // slow, and 200 px of vertical drift too much; the hit at 150 px, 1000 and 50 drift passes
        // all three.
        assertFalse(fling.onFling(at(0, 0), at(100, 0), 1000, 0));
        assertFalse(fling.onFling(at(0, 0), at(150, 0), 800, 0));
        assertFalse(fling.onFling(at(0, 0), at(150, 200), 1000, 0));
        assertEquals(B, lastUrl());
        // A rightward fling goes back a page; a leftward one with negative speed goes forward
        // again.
        assertTrue(fling.onFling(at(0, 0), at(150, 50), 1000, 0));
        assertEquals(A, lastUrl());
        assertTrue(fling.onFling(at(150, 0), at(0, 0), -1000, 0));
        assertEquals(B, lastUrl());
    }

    @Test
    public void historyPushDropsErlRepeatsAndLaterNonWebUrls() {
        HistoryHolder.HistoryStack history = new HistoryHolder().history;
        // The pushes trace as follows. about:blank is kept as the first entry, and the erl=abc URL
        // is stored without erl. The same URL again is dropped as a repeat, and the file URL is
        // dropped. The last loses its whole query, leaving three entries.
        history.push("about:blank");
        history.push("https://a.example/p?x=1&erl=abc");
        history.push("https://a.example/p?x=1");
        history.push("file:///x");
        history.push("https://a.example/p?erl=z");
        assertEquals("https://a.example/p", history.top.value);
        ListNode earlier = (ListNode) history.top.previous;
        assertEquals("https://a.example/p?x=1", earlier.value);
        assertEquals("about:blank", ((ListNode) earlier.previous).value);
    }

    @Test
    public void linksLoadInPlaceOnInternalHostsAndOutsideOtherwise() {
        SearchFragment s = search();
        WebViewClient client = shadowOf(s.webView).getWebViewClient();
        // An internal content link loads in place, puts the term with + decoded to a space in the
        // box and shows the loading dialog; a page on another listed host also stays in.
        assertFalse(client.shouldOverrideUrlLoading(s.webView, CONTENT + "a+b?smtp=smp_apl_and"));
        assertEquals("a b", text(s.queryText));
        assertEquals("loading...", shadowOf(s.progressDialog).getMessage().toString());
        assertFalse(client.shouldOverrideUrlLoading(s.webView, "https://dict.example/help"));

        // An unlisted host, and the redirect and privacy paths on a listed host, go out through an
        // ACTION_VIEW intent with the same URL, and the override returns true.
        for (String out : new String[]{"https://other.example/", "https://www.dictionary.example/redirect?u=1",
                "https://www.dictionary.example/info/privacy.jsp"}) {
            assertTrue(client.shouldOverrideUrlLoading(s.webView, out));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(out, intent.getDataString());
        }
        // With activity checking on, an intent nothing handles fails to start, and the app shows a
        // toast saying the browser could not be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(s.webView, "https://other.example/"));
        assertEquals("ブラウザの起動に失敗しました。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadErrorsShowTheFailureTextAndDialog() {
        SearchFragment s = search();
        WebViewClient client = shadowOf(s.webView).getWebViewClient();
        // A shadow original URL holding error-code text makes the finished page count as a
        // failure.
        ReflectionHelpers.setField(shadowOf(s.webView), "originalUrl", "エラーコード：404");
        client.onPageFinished(s.webView, A);
        // The failure text replaces the page through loadDataWithBaseURL, and a dialog asks the
        // user to check the network.
        assertEquals("ページの読み込みに失敗しました", shadowOf(s.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("サーバに接続できません。\nネットワーク環境をご確認下さい。", latestDialogTitle());

        ShadowAlertDialog.reset();
        s.webView.loadUrl(A);
        // A reported load error gives the same failure page and a dialog, with the web view left
        // visible.
        client.onReceivedError(s.webView, -2, "net error", A);
        assertEquals("ページの読み込みに失敗しました", shadowOf(s.webView).getLastLoadDataWithBaseURL().data);
        assertEquals(View.VISIBLE, s.webView.getVisibility());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
