// Stand-in for the measurement service client: tag its log tag, listeners the registered listeners
// with their wrappers, service the service (null when there is none), execute(task) runs a task on
// its own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class MeasurementClient {
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }

    public final String tag = "FA";
    public final ArrayList<Object> listeners = new ArrayList<>();
    public Service service;

    public MeasurementClient(Service service) {
        this.service = service;
    }

    public void execute(Runnable task) {
        final Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        thread.start();
    }
}
