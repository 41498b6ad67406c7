// Stand-in for the ads SDK's initialisation manager: one instance; initialisation completes at
// once, with no network, and tells each queued listener.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    public interface Listener {
        void onInitializationComplete();
    }

    /** The settings holder of the ad service; it keeps what it is given. */
    public static final class Settings {
        public InitializationListener listener;
        public MediationAdapterCreator adapterCreator;

        public void setListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }

    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /** Initialising. */
    public boolean initializing;
    /** Initialised. */
    public boolean initialized;
    public final Object settingsLock = new Object();
    public Settings settings;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** Connects to the settings holder. */
    public void connect(Context context) {
        if (settings == null) settings = new Settings();
    }

    /** Tells the queued listeners that initialisation is done. */
    public void notifyListeners() {
        final ArrayList<Listener> done;
        synchronized (lock) {
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : done) listener.onInitializationComplete();
    }

    /** Completes initialisation. */
    public void completeInitialization(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        notifyListeners();
    }
}
