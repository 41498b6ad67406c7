package settings;

import android.view.View;

import jp.telnovik.smpapp.viewer.MainActivity;

import search.ui.FragmentSwitcher;
import search.ui.SearchFragment;

public final class NavClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public NavClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        // The cast assumes the host is MainActivity. A null getActivity() or a missing router makes
        // the click do nothing.
        MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
        if (mainActivity != null) {
            FragmentSwitcher<SearchFragment> router = mainActivity.fragmentRouter;
            if (router != null) {
                router.switchTo(SearchFragment.class);
            }
        }
    }
}
