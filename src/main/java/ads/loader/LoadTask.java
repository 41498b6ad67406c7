/*
 * Performs one rewarded interstitial load as a Runnable, which RewardedInterstitialLoader.loadAd
 * hands to the shared thread pool when background loading is switched on. run builds an ad
 * implementation for the ad unit and converts the request data using that implementation's
 * context. It then passes the result to the remote ad service, along with a wrapper that ties the
 * caller's callback to the implementation. Remote-call failures are logged, and an
 * IllegalStateException goes to the crash reporter.
 */
package ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.internal.client.RequestData;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.AdService;
import com.google.android.gms.internal.ads.AdsCrashReporter;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.RewardedInterstitialAdImpl;
import com.google.android.gms.internal.ads.RewardedInterstitialAdLoadCallbackWrapper;

public final class LoadTask implements Runnable {
    public final RewardedInterstitialAdLoadCallback callback;
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;

    /**
     * Stores the arguments as given, with no checks; loadAd has already rejected a null context or
     * ad unit id before it builds a task.
     */
    public LoadTask(Context context, String adUnitId, AdRequest request,
                    RewardedInterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The outer try covers both construction and the load, so an IllegalStateException from
        // either is reported rather than escaping on the pool thread.
        try {
            RewardedInterstitialAdImpl loader = new RewardedInterstitialAdImpl(context, adUnitId);
            RequestData requestData = request.requestData;
            try {
                AdService service = loader.service;
                // With no service available, no load request is sent and the callback is not
                // invoked from here.
                if (service != null) {
                    service.loadRewardedInterstitialAd(RequestConverter.convert(loader.context, requestData),
                            new RewardedInterstitialAdLoadCallbackWrapper(callback, loader));
                }
            } catch (RemoteException e) {
                AdsLog.error("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            // The report is filed under the public load method's name, so background failures
            // appear as if they came from loadAd.
            AdsCrashReporter.getInstance(context).report("RewardedInterstitialAd.load", e);
        }
    }
}
