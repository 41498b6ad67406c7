// Stand-in for the ads SDK's client registry and its flag store; every flag is off here.
package com.google.android.gms.ads.internal.client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(String key) {
            return Boolean.FALSE;
        }
    }
}
