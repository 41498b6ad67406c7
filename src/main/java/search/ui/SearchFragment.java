/*
 * Search screen that turns a word from the text box into a dictionary page URL, shows that page in
 * a web view, then learns the outcome from the page itself. After each page finishes, injected
 * script alerts the page HTML back to the chrome client. The chrome client derives the query from
 * the URL, records it in history and shows the favorite star only for successful lookups. The
 * query field is shared by the listeners, favorites, the tab router and onResume, which reloads
 * it.
 */
package search.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import base.BaseFragment;
import focus.QueryFocusListener;
import input.QueryPatterns;
import jp.telnovik.smpapp.cjjc.R;
import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.browse.DefaultTelnovikWebView;
import settings.FontSize;
import urls.UrlUtils;
import util.AnalyticsUtils;

/**
 * メインとなる検索フラグメントを表すクラスです。
 *
 */
public class SearchFragment extends BaseFragment
{

    public static final Pattern htmlSourcePattern = Pattern.compile("^" + Matcher.quoteReplacement("HTML_SOURCE: "));

    /**
     * Set from loaded content URLs or seeded by the tab router, never directly from typed text.
     */
    public String query = "";
    public DefaultTelnovikWebView webView = null;
    public AutoCompleteTextView queryText = null;
    public CheckBox favoriteCheckBox = null;
    public LinearLayout favStarBox = null;
    public ImageButton goBackButton = null, goForwardButton = null;

    public ProgressDialog progressDialog = null;

    /**
     * フラグメントのコンストラクタは、ゼロ引き数専用であることに注意してください。
     */
    public SearchFragment()
    {
        // Retained across configuration changes, so the instance and its query survive activity
        // recreation.
        setRetainInstance(true);
    }

    /**
     * Normalizes the typed text, writes it back into the box, and either loads it and returns true
     * or shows a prompt dialog and returns false. A match of the wrapped pattern keeps only its
     * second group, and text matching the ignored pattern counts as empty.
     */
    public static boolean submitQuery(SearchFragment thisFragment)
    {
        String query = thisFragment.queryText.getText().toString();
        if (query != null && query.length() != 0)
        {
            Matcher matcher = QueryPatterns.WRAPPED.matcher(query);
            if (matcher.matches())
            {
                query = matcher.group(2);
            }
            if (QueryPatterns.IGNORED.matcher(query).matches())
            {
                query = "";
            }
        }
        else
        {
            query = "";
        }
        thisFragment.queryText.setText(query);

        if (query.length() == 0)
        {
            AlertDialog.Builder b = new AlertDialog.Builder(thisFragment.getActivity());
            b.setIcon(R.drawable.ic_stat_info);
            b.setTitle("検索したい言葉を入力して下さい。");
            b.setPositiveButton("OK", null);
            b.create();
            b.show();
            return false;
        }
        else
        {
            thisFragment.loadQuery(query);
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        webView.saveState(outState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MainActivity activity = (MainActivity) getActivity();
        SharedPreferences prefs = (activity != null ? activity.prefs : null);
        // A missing preference reads as an empty string, and valueOf rejects both that and unknown
        // names, so either case falls back to NORMAL.
        String str = (prefs != null ? prefs.getString("FONT_SIZE", "") : "");
        FontSize size;
        try
        {
            size = FontSize.valueOf(str);
        }
        catch (RuntimeException e)
        {
            size = FontSize.NORMAL;
        }
        webView.setFontSize(size);

        // The box and star are reset before reloading; the chrome client fills them again once the
        // page reports back.
        queryText.setText("");
        favStarBox.setVisibility(View.GONE);
        loadQuery(query);
    }


    public void loadQuery(String q)
    {
        queryText.setText(q);
        webView.animateOut();

        String url;
        if (q != null)
        {
            // Line breaks are removed and the text is trimmed. A term of a single or double dot is
            // treated as blank and so loads the start page.
            String line = q.replaceAll("\r?\n", "").trim();
            String term = line.equals(".") || line.equals("..") ? "" : line;

            try
            {
                // UTF-8 is a charset every Java platform must support, so the catch only satisfies
                // the checked exception.
                url = URLEncoder.encode(term, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                url = "";
            }
            // Encoded slashes are turned back into slashes, so a term like a/b becomes two path
            // segments.
            url = url.replace("%20", "+").replace("%2F", "/");

            // A blank term loads the start page. Otherwise the encoded term goes into the content
            // path; for example, cat food becomes cat+food ahead of the fixed query string.
            if (url.length() == 0)
            {
                url = "https://zh.dictionary.example/?smtp=smp_apl_and";
            }
            else
            {
                url = "https://zh.dictionary.example/content/" + url + "?smtp=smp_apl_and";
            }
        }
        else
        {
            url = "";
        }

        webView.loadUrl(url);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState)
    {

        // Each listener holds this fragment and reads its view fields only when fired, after this
        // method has assigned them.
        View mView = inflater.inflate(R.layout.search_webfragment_layout, group, false);

        queryText = mView.findViewById(R.id.queryText);
        queryText.setOnFocusChangeListener(new QueryFocusListener());
        queryText.setOnKeyListener(new EnterKeyListener(this));

        ImageView emptyBox = mView.findViewById(R.id.emptyBox);
        ImageButton clearButton = mView.findViewById(R.id.clearButton);
        queryText.addTextChangedListener(new QueryTextWatcher(emptyBox, clearButton));
        clearButton.setOnClickListener(new ClearQueryClickListener(this));

        ImageButton searchButton = mView.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new SearchClickListener(this));

        favStarBox = mView.findViewById(R.id.favStarOutsideBox);
        favoriteCheckBox = mView.findViewById(R.id.favoriteCheckBox);
        favoriteCheckBox.setOnClickListener(new FavoriteClickListener(this));

        ImageButton settingButton = mView.findViewById(R.id.settingButton);
        settingButton.setOnClickListener(new SettingsClickListener(this));

        webView = mView.findViewById(R.id.webView);
        webView.setWebViewClient(new FragmentWebViewClient());
        webView.setWebChromeClient(new WebChromeAlertClient());

        webView.setWebViewClient(new FragmentWebViewClient());
        webView.setWebChromeClient(new WebChromeAlertClient());

        webView.setViewListeners(new ViewListenersImpl(this));

        goBackButton = mView.findViewById(R.id.goBack);
        goBackButton.setOnClickListener(new GoBackClickListener(this));

        goForwardButton = mView.findViewById(R.id.goForward);
        goForwardButton.setOnClickListener(new GoForwardClickListener(this));

        return mView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (webView != null) webView.destroy();
        webView = null;
    }

    /**
     * Receives the HTML-source alerts injected by onPageFinished; any other alert returns false
     * and gets the default handling.
     */
    public final class WebChromeAlertClient extends WebChromeClient
    {

        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message, JsResult result)
        {

            final String webUrl = view.getUrl();

            // The query comes from the page URL rather than the box, so links followed inside the
            // site update the box too.
            if (message.startsWith("HTML_SOURCE: "))
            {
                query = UrlUtils.queryFromUrl(webUrl);
                queryText.setText(query);

                htmlSourcePattern.matcher(message).replaceFirst("");
                webView.animating = false;
                webView.showView();

                boolean showLaunch;
                MainActivity activity;

                // The history entry and star appear only for a non-empty query whose page lacks
                // the site's no-match sentence, and only while an activity is attached. The
                // checkbox reflects whether the favorites preferences already hold the query.
                if ((query.length() > 0) && (!message.contains("」に一致する見出し語は見つかりませんでした。"))
                        && (activity = (MainActivity) getActivity()) != null)
                {
                    if (activity.historyStore != null) activity.historyStore.add(query);
                    if (activity.favStore != null) favoriteCheckBox.setChecked(activity.favStore.prefs.contains(query));
                    showLaunch = true;

                }
                else
                {
                    showLaunch = false;
                }

                favStarBox.setVisibility((!showLaunch) ? View.GONE : View.VISIBLE);
                // Confirming the alert and returning true keeps the web view from showing it as a
                // dialog.
                result.confirm();
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Adds fragment-specific UI updates around the base client: revealing the view on errors,
     * reporting the page HTML, recording history and toggling the navigation buttons.
     */
    @SuppressLint("NewApi")
    public final class FragmentWebViewClient extends SearchWebViewClient
    {

        @Override
        public void onLoadResource(WebView view, final String url)
        {

            if (isErrorPage(view))
            {
                webView.animating = false;
                webView.showView();

            }

            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, final String url)
        {

            // The base call shows the error alert if needed. The script then alerts the page HTML
            // behind the marker that onJsAlert looks for.
            super.onPageFinished(view, url);

            // ページのHTMLをアラート経由で onJsAlert に渡す
            webView.evaluateJavascript("javascript:alert('HTML_SOURCE: '+document.getElementsByTagName('html')[0].innerHTML);",
                    new ValueCallback<String>()
                    {
                        @Override
                        public void onReceiveValue(String s)
                        {
                        }
                    });

            HistoryHolder holder = DefaultTelnovikWebView.navigationHistory;
            // The navigation history is a static object, so pushes lock on it.
            synchronized (holder.history)
            {
                holder.history.push(url);
            }

            // Each navigation button is visible only while the web view can move in that
            // direction.
            goBackButton.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
            goForwardButton.setVisibility(webView.canGoForward() ? View.VISIBLE : View.GONE);

            if ((view.getTitle() != null) && view.getTitle().contains("Dictionary"))
            {
                AnalyticsUtils.logEvent(getActivity(), "onPageFinished");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Calls the static showLoadError directly, so every reported error shows its own
            // alert.
            webView.animating = false;
            webView.showView();

            SearchWebViewClient.showLoadError(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url)
        {

            boolean redirect = (url != null) && url.startsWith("https://zh.dictionary.example/content/");
            if (redirect)
            {
                query = UrlUtils.queryFromUrl(url);
                queryText.setText(query);
            }

            webView.animateOut();

            // When the base client keeps the URL out of the web view, the current page stays and
            // is revealed again. Otherwise a progress dialog shows while the new page loads.
            if (super.shouldOverrideUrlLoading(view, url))
            {
                webView.showView();
                return true;
            }
            else
            {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("loading...");
                progressDialog.show();
                return false;
            }
        }
    }

}
