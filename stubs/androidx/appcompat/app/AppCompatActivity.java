// Stand-in for the support library's activity base, on android.app.Activity. Its setContentView
// puts the layout under an ActionBarOverlayLayout, which also holds the tab strip of
// getSupportActionBar(), so the tabs show above the content.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public ActionBarOverlayLayout overlay;
    public WindowDecorActionBar actionBar;
    public FragmentManager fragmentManager;

    @Override
    public void setContentView(int layoutResID) {
        overlay = new ActionBarOverlayLayout(this);
        getLayoutInflater().inflate(layoutResID, overlay);
        super.setContentView(overlay);
    }

    /** The action bar, made once. */
    public ActionBar getSupportActionBar() {
        // Always builds a bar here, unlike AndroidX, which returns null when the theme has no
        // action bar.
        if (actionBar == null) actionBar = new WindowDecorActionBar(this, overlay);
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(getFragmentManager());
        return fragmentManager;
    }
}
