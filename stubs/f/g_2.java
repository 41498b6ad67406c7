// Stand-in for the support library's activity base, on android.app.Activity. Its setContentView
// puts the layout under an ActionBarOverlayLayout, which also holds the tab strip of t(), so the
// tabs show above the content.
package f;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.fragment.app.FragmentManager;

import compat.CompatActivity;

public class g_2 extends CompatActivity {
    public ActionBarOverlayLayout overlay;
    public e0_2 actionBar;
    public FragmentManager fragmentManager;

    @Override
    public void setContentView(int layoutResID) {
        overlay = new ActionBarOverlayLayout(this);
        getLayoutInflater().inflate(layoutResID, overlay);
        super.setContentView(overlay);
    }

    /** The action bar, made once. */
    public a_2 t() {
        if (actionBar == null) actionBar = new e0_2(this, overlay);
        return actionBar;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(getFragmentManager());
        return fragmentManager;
    }
}
