// Stand-in for the measurement SDK's task that registers a wrapped listener again.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class x1_2 implements Runnable {
    public final k2_2 client;
    public final b2_2 listener;

    public x1_2(k2_2 client, b2_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            client.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException | RuntimeException e) {
            Log.w(client.a, "Failed to register event listener.", e);
        }
    }
}
