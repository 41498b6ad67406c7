// Stand-in for the ads SDK's event sink, handed in by the caller.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.EventValue;

public interface EventSink {
    void onEvent(String name, EventValue value);
}
