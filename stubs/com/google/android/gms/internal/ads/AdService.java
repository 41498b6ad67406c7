// Stand-in for the remote ad service: it keeps each load it is given, the converted request with
// the callback wrapper, and serves no ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.RequestConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdService {
    public static final AdService service = new AdService();

    public final List<Object[]> loads = Collections.synchronizedList(new ArrayList<>());

    /** A rewarded-interstitial load. */
    public void loadRewardedInterstitialAd(RequestConverter request,
                                           RewardedInterstitialAdLoadCallbackWrapper callback)
            throws RemoteException {
        loads.add(new Object[]{request, callback});
    }

    /** A rewarded load. */
    public void loadRewardedAd(RequestConverter request, RewardedAdLoadCallbackWrapper callback)
            throws RemoteException {
        loads.add(new Object[]{request, callback});
    }
}
