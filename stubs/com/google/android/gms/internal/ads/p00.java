// Stand-in for the remote ad service: it keeps each load it is given, the converted request with
// the callback wrapper, and serves no ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.RequestConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p00 {
    public static final p00 service = new p00();

    public final List<Object[]> loads = Collections.synchronizedList(new ArrayList<>());

    /** A rewarded-interstitial load. */
    public void z2(RequestConverter request, f10 callback) {
        loads.add(new Object[]{request, callback});
    }

    /** A rewarded load. */
    public void R1(RequestConverter request, a10 callback) throws RemoteException {
        loads.add(new Object[]{request, callback});
    }
}
