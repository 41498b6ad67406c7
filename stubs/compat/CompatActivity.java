// Stand-in for the support library's activity type that tab listeners take; f.g_2 implements it.
package compat;

import android.app.Activity;

import androidx.fragment.app.a0_2;

public abstract class CompatActivity extends Activity {
    /** The fragment manager. */
    public abstract a0_2 p();
}
