// Stand-in for the measurement SDK's event value type.
package com.google.android.gms.internal.measurement;

public class EventValue {
}
