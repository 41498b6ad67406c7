// Stand-in for the ads SDK's future callback role: h on success, n on failure.
package com.google.android.gms.internal.ads;

public interface lw1 {
    void h(Object result);

    void n(Throwable error);
}
