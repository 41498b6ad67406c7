// Stand-in for the measurement SDK's wrapper that carries a listener to the service.
package com.google.android.gms.internal.measurement;

public final class EventListenerWrapper {
    public final Object listener;

    public EventListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
