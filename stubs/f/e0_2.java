// Stand-in for the support library's action bar implementation: a strip of tab views above the
// content. Tapping a tab's view selects it; selection changes go to the tabs' listeners.
package f;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public class e0_2 extends a_2 {
    public final Context context;
    /** The layout holding the tab strip over the content. */
    public final ActionBarOverlayLayout d;
    public final BarState f = new BarState();
    /** The tab strip, made by e(). */
    public LinearLayout i;
    public final ArrayList<e_2> j = new ArrayList<>();
    /** The selected tab. */
    public e_2 k;
    /** A saved tab index to restore, or -1. */
    public int l = -1;
    /** Whether the tabs are embedded in the bar itself. */
    public boolean s = false;
    public int displayOptions = 8 | 2;

    public e0_2(Context context, ActionBarOverlayLayout d) {
        this.context = context;
        this.d = d;
    }

    /** Makes the tab strip if it is missing. */
    public void e() {
        if (i != null) return;
        i = new LinearLayout(context);
        d.addView(i, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the display options under mask. */
    public void h(int options, int mask) {
        displayOptions = (displayOptions & ~mask) | (options & mask);
    }

    @Override
    public void a(Tab tab) {
        final e_2 t = (e_2) tab;
        e();
        t.e = j.size();
        j.add(t);
        t.view = new TextView(context);
        t.view.setText(t.text);
        t.view.setCompoundDrawablesWithIntrinsicBounds(0, t.icon, 0, 0);
        t.view.setGravity(Gravity.CENTER);
        t.view.setPadding(0, 8, 0, 8);
        t.view.setOnClickListener(v -> b(t));
        i.addView(t.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (k == null) b(t);
        else paint(t);
    }

    /** Selects tab, or nothing for null. */
    public void b(Tab tab) {
        final e_2 t = (e_2) tab;
        if (k == t) {
            if (t != null && t.a != null) t.a.onTabReselected(t, null);
        } else {
            final e_2 old = k;
            if (old != null && old.a != null) old.a.onTabUnselected(old, null);
            k = t;
            if (t != null && t.a != null) t.a.onTabSelected(t, null);
        }
        for (e_2 each : j) paint(each);
    }

    private void paint(e_2 t) {
        final boolean selected = t == k;
        t.view.setSelected(selected);
        t.view.setBackgroundColor(selected ? 0xFF37474F : 0xFFE0E0E0);
        t.view.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    public final class e_2 extends Tab {
        public TabListener a;
        public Object b;
        public int e = -1;
        public int icon;
        public CharSequence text;
        public TextView view;

        public void g(int icon) {
            this.icon = icon;
        }

        public void h(CharSequence text) {
            this.text = text;
        }
    }

    /** Navigation state: t() the mode (0 standard, 1 list, 2 tabs) and the list position. */
    public static final class BarState {
        public int mode = 0;
        public int position = 0;
        public boolean collapsible = false;

        public int t() {
            return mode;
        }

        public void s() {
            mode = 2;
        }

        public int p() {
            return position;
        }

        public void q(int position) {
            this.position = position;
        }

        public void x(boolean collapsible) {
            this.collapsible = collapsible;
        }
    }
}
