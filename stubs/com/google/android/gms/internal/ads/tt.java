// Stand-in for the ads SDK's event sink, handed in by the caller.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.n_2;

public interface tt {
    void f(String name, n_2 value);
}
