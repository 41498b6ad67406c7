// Stand-in for the support library's ActionBarOverlayLayout: a vertical layout that holds the
// tab strip above the activity's content.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionBarOverlayLayout extends LinearLayout {
    public boolean hasNonEmbeddedTabs;

    public ActionBarOverlayLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setHasNonEmbeddedTabs(boolean hasNonEmbeddedTabs) {
        // Only stores the flag, unlike AndroidX, whose measuring reads it.
        this.hasNonEmbeddedTabs = hasNonEmbeddedTabs;
    }
}
