// Stand-in for the ads SDK's event source type.
package com.google.android.gms.internal.ads;

public class EventSource {
}
