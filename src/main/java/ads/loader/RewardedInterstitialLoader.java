/*
 * Serves as the entry point for loading rewarded interstitial ads and declares abstract hooks for
 * the loaded ad's info and for showing it. loadAd checks its inputs on the main thread. It then
 * either hands the work to a LoadTask on the shared thread pool or performs the same load inline.
 * Either way, converted request data goes to the remote ad service with a wrapped callback, and
 * results reach the caller only through that callback.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.internal.client.RequestData;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdService;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSwitches;
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl;
import com.google.android.gms.internal.ads.RewardedInterstitialAdLoadCallbackWrapper;

import admodel.AdInfo;

public abstract class RewardedInterstitialLoader {
    public abstract AdInfo getInfo();

    /**
     * Preconditions are a non-null context, a non-null ad unit id and a call on the main UI
     * thread. A null context throws before the ad unit id is looked at, and the thread check runs
     * only after both null checks pass.
     */
    public static void loadAd(Context context, String adUnitId, AdRequest request,
                              RewardedInterstitialAdLoadCallback callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        } else if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        } else {
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            // Initializes the ad flags from the context before the flag lookup below reads them.
            AdsFlags.initialize(context);
            // With both flags on, loading moves to a background executor.
            if (((Boolean) AdsSwitches.loadOnBackgroundThread.get()).booleanValue() && ((Boolean) ClientRegistry.instance.flags.get(AdsFlags.LOAD_ON_BACKGROUND_THREAD)).booleanValue()) {
                AdsExecutors.threadPool.execute(new LoadTask(context, adUnitId, request, callback));
                // Returns at once, so the caller never waits for the load on this path.
                return;
            }
            // The inline path matches LoadTask.run, except that an IllegalStateException thrown
            // here is not caught and reaches the caller of loadAd.
            RewardedInterstitialAdImpl loader = new RewardedInterstitialAdImpl(context, adUnitId);
            RequestData requestData = request.requestData;
            try {
                AdService service = loader.service;
                // A missing service means no request is sent and this method never touches the
                // callback.
                if (service != null) {
                    service.loadRewardedInterstitialAd(RequestConverter.convert(loader.context, requestData),
                            new RewardedInterstitialAdLoadCallbackWrapper(callback, loader));
                }
            } catch (RemoteException e) {
                AdsLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    public abstract void show(Activity activity);
}
