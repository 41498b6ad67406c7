// Stand-in for the support library's FragmentManager, on the platform's.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class a0_2 {
    public final FragmentManager manager;

    public a0_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Finds a fragment by tag. */
    public n_2 A(String tag) {
        return (n_2) manager.findFragmentByTag(tag);
    }
}
