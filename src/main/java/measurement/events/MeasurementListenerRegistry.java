package measurement.events;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.x1_2;

import measurement.EventListenerBase;

/**
 * Keeps each listener paired with its wrapper in the list on service, so the same listener is
 * never registered twice.
 */
public final class MeasurementListenerRegistry {
    public final k2_2 service;

    public MeasurementListenerRegistry(k2_2 service) {
        this.service = service;
    }

    /**
     * An equal listener that is already registered only logs a warning; nothing new is wrapped or
     * sent.
     */
    public final void registerEventListener(OnEventListener Listener) {
            k2_2 taskExecutor = this.service;
            b2_2 wrappedListener;
            // The duplicate check and the add share one lock, so two threads cannot both add the
            // same listener.
            synchronized (taskExecutor.e) {
                int i;
                for (i = 0; i < taskExecutor.e.size(); i++) {
                    if (Listener.equals(((Pair) taskExecutor.e.get(i)).first)) {
                        Log.w(taskExecutor.a, "OnEventListener already registered.");
                        return;
                    }
                }
                wrappedListener = new b2_2(Listener);
                taskExecutor.e.add(new Pair(Listener, wrappedListener));
            }
            // Runs outside the lock. A successful direct call returns at once. A null field or any
            // caught exception falls through to the queued retry below.
            if (taskExecutor.i != null) {
                try {
                    taskExecutor.i.registerOnMeasurementEventListener(wrappedListener);
                    return;
                } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                        | NetworkOnMainThreadException | NullPointerException | SecurityException
                        | UnsupportedOperationException e) {
                    Log.w(taskExecutor.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
                }
            }
            // 呼び出しスレッドで登録できなかった場合は、別スレッドで再試行する
            taskExecutor.b(new x1_2(taskExecutor, wrappedListener));
    }

    public interface OnEventListener extends EventListenerBase {
    }
}
