// Stand-in for the support library's activity type that tab listeners take; f.g_2 implements it.
package compat;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public abstract class CompatActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
