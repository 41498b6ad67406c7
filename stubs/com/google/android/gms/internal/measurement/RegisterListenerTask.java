// Stand-in for the measurement SDK's task that registers a wrapped listener again.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class RegisterListenerTask implements Runnable {
    public final MeasurementClient client;
    public final EventListenerWrapper listener;

    public RegisterListenerTask(MeasurementClient client, EventListenerWrapper listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            client.service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException | RuntimeException e) {
            Log.w(client.tag, "Failed to register event listener.", e);
        }
    }
}
