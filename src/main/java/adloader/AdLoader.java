/*
 * Starts loading a rewarded ad for an ad unit through the static load method. After the argument
 * and thread checks, load takes one of two paths. It either hands a LoadTask to a thread pool, or
 * it works on the calling thread: it builds a RewardedAdImpl, converts the request's RequestData
 * and passes it to the ad's service with a RewardedAdLoadCallbackWrapper that joins the caller's
 * callback to that ad. LoadTask.run repeats the calling-thread steps, so a change to one path
 * needs the same change in the other. Remote failures are only logged.
 */
package adloader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.internal.client.RequestData;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSwitches;
import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.google.android.gms.internal.ads.RewardedAdLoadCallbackWrapper;

public abstract class AdLoader {

    public abstract ResponseInfo getAdapter ();

    /**
     * @param context - Context
     * @param adUnitId - AdUnitId
     */
    public static void load (
            final Context context,
            final String adUnitId,
            final AdRequest request,
            final RewardedAdLoadCallback adLoadCallback) {


        // Only context and adUnitId are checked; a null request fails later at request.requestData.
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        } else if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        // Runs after the null checks, so a null argument is reported as NullPointerException
        // before any thread check happens.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        // Called before either flag is read below.
        AdsFlags.initialize(context);
        // When both flags are on, loading is handed to the AdsExecutors.threadPool executor and
        // this method returns at once.
        if ((Boolean) AdsSwitches.loadOnBackgroundThread.get()) {
            if ((Boolean) ClientRegistry.instance.flags.get(AdsFlags.LOAD_ON_BACKGROUND_THREAD)) {
                AdsExecutors.threadPool.execute(new LoadTask(context, adUnitId, request, adLoadCallback));
                return;
            }
        }

        AdsLog.debug("Loading on UI thread");
        // A new ad object is built for every call, and the wrapper below ties adLoadCallback to
        // this instance.
        RewardedAdImpl rewardedAd = new RewardedAdImpl(context, adUnitId);
        final RequestData requestData = request.requestData;
        try {
            // If rewardedAd.service is null, no load is attempted and nothing reaches
            // adLoadCallback from here.
            if (rewardedAd.service != null) {
                rewardedAd.service.loadRewardedAd(RequestConverter.convert(rewardedAd.context, requestData),
                        new RewardedAdLoadCallbackWrapper(adLoadCallback, rewardedAd));
            }
        } catch (RemoteException e) {
            // The failure is only logged, and adLoadCallback hears nothing about it from this
            // method.
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }


    public abstract void show (final Activity activity);
}
