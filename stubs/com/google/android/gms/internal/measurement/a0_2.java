// Stand-in for the measurement SDK's event sink role.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.tt;

public interface a0_2 {
    tt i(n_2 value);
}
