package base;

import androidx.fragment.app.n_2;

/**
 * The fragment type of the app's screens.
 */
public abstract class BaseFragment extends n_2 {
}
