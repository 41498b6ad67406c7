/*
 * Registers an event listener with a measurement client at most once, keeping a
 * listener-to-wrapper pair in the client's shared list under that list's lock. Registration is
 * first tried on the calling thread through the client's service. If there is no service, or that
 * call throws one of the listed exceptions, a registration task with the same wrapper is queued on
 * the client instead. A successful direct call returns before that task is queued.
 */
package measurement.events;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.RegisterListenerTask;

import measurement.EventListenerBase;

public final class MeasurementListenerRegistry {
    public final MeasurementClient service;

    public MeasurementListenerRegistry(MeasurementClient service) {
        this.service = service;
    }

    public final void registerEventListener(OnEventListener listener) {
            MeasurementClient client = this.service;
            EventListenerWrapper wrappedListener;
            // The duplicate scan and the add share one lock on the list, so two threads
            // registering the same listener cannot both pass the check.
            synchronized (client.listeners) {
                int i;
                for (i = 0; i < client.listeners.size(); i++) {
                    // Duplicates are found by the listener's equals against each pair's first
                    // element; a repeat only logs a warning and registers nothing.
                    if (listener.equals(((Pair) client.listeners.get(i)).first)) {
                        Log.w(client.tag, "OnEventListener already registered.");
                        return;
                    }
                }
                wrappedListener = new EventListenerWrapper(listener);
                client.listeners.add(new Pair(listener, wrappedListener));
            }
            if (client.service != null) {
                try {
                    client.service.registerOnMeasurementEventListener(wrappedListener);
                    return;
                } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                        | NetworkOnMainThreadException | NullPointerException | SecurityException
                        | UnsupportedOperationException e) {
                    Log.w(client.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
                }
            }
            // 呼び出しスレッドで登録できなかった場合は、別スレッドで再試行する
            client.execute(new RegisterListenerTask(client, wrappedListener));
    }

    public interface OnEventListener extends EventListenerBase {
    }
}
