/*
 * Base web view client that loads only known internal hosts in place and hands other URLs to an
 * external viewer. It spots the site's error page by its title prefix, then replaces the page with
 * a plain text notice and an alert. That check runs on both resource loads and page completion.
 */
package search.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.telnovik.smpapp.cjjc.R;
import urls.InternalHosts;

public class SearchWebViewClient extends WebViewClient {

    /**
     * Captures the host of an https URL up to its first slash; http URLs, or a host with no slash
     * after it, give no match.
     */
    public static final Pattern urlPattern = Pattern.compile("^https://([^/]+)/");

    static public boolean isErrorPage(WebView webView) {
        return (webView.getTitle() != null &&
                webView.getTitle().startsWith("エラーコード："));
    }

    // The error page's resource loads and its end each find the error title: one dialog at a time.
    private AlertDialog loadErrorDialog;

    /**
     * A new dialog is made only if none exists or the previous one was dismissed, so repeated
     * error callbacks share one alert.
     */
    private void showLoadErrorOnce(WebView webView) {
        if (loadErrorDialog == null || !loadErrorDialog.isShowing()) loadErrorDialog = showLoadError(webView);
    }

    static public AlertDialog showLoadError(WebView webView) {
        webView.loadDataWithBaseURL(null, "ページの読み込みに失敗しました", "text/plain", "UTF-8", null);
        AlertDialog.Builder ab = new AlertDialog.Builder(webView.getContext());
        ab.setIcon(R.drawable.ic_stat_info);
        ab.setTitle("サーバに接続できません。\nネットワーク環境をご確認下さい。");
        ab.setPositiveButton("OK", null);
        ab.create();
        return ab.show();
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        if (isErrorPage(view)) {
            showLoadErrorOnce(view);
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        try {
            if (isErrorPage(view)) {
                showLoadErrorOnce(view);
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Matcher matcher = urlPattern.matcher(url);
        String domain = matcher.find() ? matcher.group(1) : "";
        // Internal hosts load in place, except the redirect endpoint and the privacy page, which
        // go outside like any other URL.
        if(!url.startsWith("https://www.dictionary.example/redirect?")
                && !url.equals("https://www.dictionary.example/info/privacy.jsp")
                && InternalHosts.hosts.contains(domain)) return false;

        // 内部以外のURLは外部ブラウザで開く
        Uri uri = Uri.parse(url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The web view's context must be an Activity for this cast. A missing handler only
            // produces a toast, and the web view never loads the URL.
            Activity activity = (Activity) view.getContext();
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText
                    (view.getContext(), "ブラウザの起動に失敗しました。", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 180);
            toast.show();
        }

        return true;
    }

}
