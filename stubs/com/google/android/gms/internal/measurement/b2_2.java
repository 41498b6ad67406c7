// Stand-in for the measurement SDK's wrapper that carries a listener to the service.
package com.google.android.gms.internal.measurement;

public final class b2_2 {
    public final Object listener;

    public b2_2(Object listener) {
        this.listener = listener;
    }
}
