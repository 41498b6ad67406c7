// Stand-in for the ads SDK's initialisation manager: one instance; initialisation completes at
// once, with no network, and tells each queued listener.
package o2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hu;

import java.util.ArrayList;

public final class u2_2 {
    public interface Listener {
        void onInitializationComplete();
    }

    /** The settings holder of the ad service; it keeps what it is given. */
    public static final class Settings {
        public t2_2 listener;
        public hu adapterCreator;

        public void X3(t2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void P2(hu adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }

    private static final u2_2 instance = new u2_2();

    public final Object a = new Object();
    public final ArrayList<Listener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public Settings f;

    public static u2_2 c() {
        return instance;
    }

    /** Connects to the settings holder. */
    public void a(Context context) {
        if (f == null) f = new Settings();
    }

    /** Tells the queued listeners that initialisation is done. */
    public void b() {
        final ArrayList<Listener> done;
        synchronized (a) {
            done = new ArrayList<>(b);
            b.clear();
        }
        for (Listener listener : done) listener.onInitializationComplete();
    }

    /** Completes initialisation. */
    public void e(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        b();
    }
}
