// Stand-in for the support library's Fragment, on the platform's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends Fragment {
    /** Set by subclasses in their lifecycle calls. */
    public boolean S;
    /** The host while attached. */
    public Host H;

    public static final class Host {
        public final Activity q;

        Host(Activity q) {
            this.q = q;
        }
    }

    /** Instantiates the fragment class named. */
    public static n_2 t(Context context, String className) {
        return (n_2) Fragment.instantiate(context, className);
    }

    public final Activity m() {
        return getActivity();
    }

    /** Keeps the instance across activity re-creation. */
    public final void R() {
        setRetainInstance(true);
    }

    /** Makes the view. */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Destroyed. */
    public void z() {
    }

    /** Saves state. */
    public void E(Bundle outState) {
    }

    /** Resumed. */
    public void F() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        H = new Host(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        H = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        E(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }
}
