// Stand-in for the ads SDK's remote service, handed in by the caller.
package com.google.android.gms.internal.ads;

import wrapper.ObjectWrapper;

public interface RemoteService {
    void x2(ObjectWrapper<?> context, String adUnitId, String packageName);
}
