package base;

import androidx.fragment.app.Fragment;

/**
 * The fragment type of the app's screens.
 */
public abstract class BaseFragment extends Fragment {
}
