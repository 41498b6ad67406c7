// Stand-in for the measurement SDK's event sink role.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.EventSink;

public interface EventForwarder {
    EventSink forward(EventValue value);
}
