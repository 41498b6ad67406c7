// Stand-in for the measurement service client: a its log tag, e the registered listeners with
// their wrappers, i the service (null when there is none), b(task) runs a task on its own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class k2_2 {
    public interface Service {
        void registerOnMeasurementEventListener(b2_2 listener) throws RemoteException;
    }

    public final String a = "FA";
    public final ArrayList<Object> e = new ArrayList<>();
    public Service i;

    public k2_2(Service i) {
        this.i = i;
    }

    public void b(Runnable task) {
        final Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        thread.start();
    }
}
