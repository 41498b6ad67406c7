/*
 * WebView with JavaScript enabled whose back and forward steps use a static HistoryHolder shared
 * by every instance instead of the WebView's own history. Horizontal flings seen by FlingListener
 * call goBack or goForward. These move the holder's top pointer along linked ListNode entries
 * while locked on history.history, start a slide animation, hide the page through clearView and
 * load the stored URL. clearView and showView act on this view alone, or, when a ViewListener is
 * set, on the owning SearchFragment's web view, star box and progress dialog.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ListNode;

import jp.telnovik.smpapp.cjjc.R;

import search.ui.HistoryHolder;
import search.ui.SearchFragment;
import search.ui.ViewListener;
import search.ui.ViewListenersImpl;

import settings.FontSize;

import util.ViewUtils;

public class DefaultTelnovikWebView extends WebView {

    /**
     * Static, so all instances and the canGoBack/canGoForward checks share one history.
     */
    public static final HistoryHolder navigationHistory = new HistoryHolder();

    public final GestureDetector gestureDetector;
    /**
     * Set when a slide starts; while true, goBack and animateOut start no new animation.
     */
    public boolean animating = false;

    /**
     * The two-argument constructor allows inflation from XML; the slide animations are loaded here
     * because the navigation methods use them.
     */
    public DefaultTelnovikWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.getSettings().setJavaScriptEnabled(true);
        this.gestureDetector = new GestureDetector(context, new FlingListener());
        this.slideLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        this.slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // Focus is taken if nothing has it; the gesture detector sees each event first and the
        // WebView's own handling runs only when no fling was consumed.
        ViewUtils.requestFocusIfNone(this);
        return this.gestureDetector.onTouchEvent(e) || super.onTouchEvent(e);
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2,
                               final float velocityX, final float velocityY) {
            // For example, a single-finger drag of 150 px right at 1000 px/s with 50 px vertical
            // drift calls goBack; a 90 px drag, a slower one or one drifting 200 px vertically is
            // ignored.
            final float offsetX = e2.getX() - e1.getX();
            // Multi-touch gestures are left to the WebView, such as for pinch zoom.
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) return false;
            if (Math.abs(velocityX) <= 800.0F) return false;
            if (Math.abs(e1.getY() - e2.getY()) >= 200.0F) return false;
            if (Math.abs(offsetX) <= 100.0F) return false;

            // Any exception from navigation is swallowed and the fling is reported as not handled.
            try {
                // offsetX cannot be zero here because its magnitude already exceeds 100, so the
                // two branches cover every case.
                if (offsetX >= 0) {
                    // 右方向へのフリック
                    DefaultTelnovikWebView.this.goBack();
                    return true;
                } else if (offsetX < 0) {
                    // 左方向へのフリック
                    DefaultTelnovikWebView.this.goForward();
                    return true;
                }
            } catch (final Exception e) {
                // 何もしない
            }
            return false;
        }
    }

    @Override
    public void goBack() {
        // Steps top back to its previous node; with no previous entry url stays empty and the
        // method returns with nothing changed.
        final HistoryHolder history = DefaultTelnovikWebView.navigationHistory;
        final String url;
        synchronized (history.history) {
            final HistoryHolder.HistoryStack cursor = history.history;
            final ListNode current = cursor.top;
            if (current != null && current.previous != null) {
                url = (String) (cursor.top = (ListNode) current.previous).value;
            } else {
                url = "";
            }
        }
        if (url.length() == 0) {
            return;
        }
        // The page slides out to the right and is hidden only if no slide is already marked as
        // running.
        if (!this.animating) {
            this.animating = true;
            this.startAnimation(this.slideRight);
            this.clearView();
        }
        this.loadUrl(url);
    }

    @Override
    public void goForward() {
        final HistoryHolder history = DefaultTelnovikWebView.navigationHistory;
        final String url;
        synchronized (history.history) {
            final HistoryHolder.HistoryStack cursor = history.history;
            final ListNode current = cursor.top;
            if (current != null && current.next != null) {
                url = (String) (cursor.top = (ListNode) current.next).value;
            } else {
                url = "";
            }
        }
        if (url.length() == 0) {
            return;
        }
        // Same as goBack but one node forward, using the left slide through animateOut.
        this.animateOut();
        this.loadUrl(url);
    }

    @Override
    public boolean canGoBack() {
        // Answers from the shared history, not the WebView's own list, so callers such as
        // onBackPressed follow the same history as goBack.
        final HistoryHolder history = DefaultTelnovikWebView.navigationHistory;
        synchronized (history.history) {
            final ListNode current = history.history.top;
            return current != null && current.previous != null;
        }
    }

    @Override
    public boolean canGoForward() {
        final HistoryHolder history = DefaultTelnovikWebView.navigationHistory;
        synchronized (history.history) {
            final ListNode current = history.history.top;
            return current != null && current.next != null;
        }
    }

    public void setFontSize(final FontSize fs) {
        // fs.size is passed as a text zoom percentage.
        this.getSettings().setTextZoom(fs.size);
    }

    public Animation slideLeft = null, slideRight = null;
    public ViewListener viewListener = null;

    /**
     * Setting a listener makes clearView and showView act on the owning SearchFragment instead of
     * only this view.
     */
    public void setViewListeners(final ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    @Override
    public void clearView() {
        // Without a listener only this view is hidden; with one, the listener must be a
        // ViewListenersImpl, since it is cast to reach its owner.
        if (this.viewListener == null) {
            this.setVisibility(INVISIBLE);
        } else {
            final SearchFragment fragment = ((ViewListenersImpl) this.viewListener).owner;
            fragment.webView.setVisibility(INVISIBLE);
            fragment.favStarBox.setVisibility(GONE);
        }
    }

    public void showView() {
        if (this.viewListener == null) {
            this.setVisibility(VISIBLE);
        } else {
            final SearchFragment fragment = ((ViewListenersImpl) this.viewListener).owner;
            fragment.webView.setVisibility(VISIBLE);
            // An open progress dialog is dismissed, and the field is cleared in every case so a
            // stale dialog is not reused.
            final Dialog dialog = fragment.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            fragment.progressDialog = null;
        }
    }

    public void animateOut() {
        // Returns at once if a slide is already marked as running, so repeated calls start only
        // one animation.
        if (this.animating) return;
        this.animating = true;
        this.startAnimation(this.slideLeft);
        this.clearView();
    }
}
