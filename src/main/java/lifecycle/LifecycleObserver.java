/*
 * Receives lifecycle events for the ObservedComponent held in owner. ON_START and ON_STOP are
 * singled out, but neither branch does anything, and every other event falls through without
 * effect.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserver implements LifecycleEventObserver {

    public final ObservedComponent owner;


    public LifecycleObserver(ObservedComponent owner) {
        this.owner = owner;
    }


    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // 何もしない

        } else if (event == Lifecycle.Event.ON_STOP) {
            // 何もしない

        }
    }
}
