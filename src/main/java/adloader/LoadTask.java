/*
 * Carries the four arguments of one AdLoader.load call and performs the same loading steps when an
 * executor runs it. The fields are final and set only in the constructor, so run sees the values
 * captured when the task was scheduled.
 */
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.internal.client.RequestData;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.AdsCrashReporter;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.RewardedAdImpl;
import com.google.android.gms.internal.ads.RewardedAdLoadCallbackWrapper;

/**
 * Runs the same load as AdLoader.load, but off the calling thread via AdsExecutors.threadPool.
 */
public final class LoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final RewardedAdLoadCallback callback;


    public LoadTask(final Context context, final String adUnitId,
                    final AdRequest request, final RewardedAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }


    @Override
    public final void run() {
        // An IllegalStateException from building or loading goes to AdsCrashReporter under
        // "RewardedAd.load" instead of propagating.
        try {
            // The ad object is built on whichever thread runs this task, not on the thread that
            // called load.
            final RewardedAdImpl rewardedAd = new RewardedAdImpl(this.context, this.adUnitId);
            // A null request throws NullPointerException here, and the IllegalStateException
            // handler below does not catch it.
            final RequestData requestData = this.request.requestData;
            try {
                if (rewardedAd.service != null) {
                    rewardedAd.service.loadRewardedAd(RequestConverter.convert(rewardedAd.context, requestData),
                            new RewardedAdLoadCallbackWrapper(callback, rewardedAd));
                }
            } catch (RemoteException e) {
                // This is handled in the inner block, so a RemoteException is logged and never
                // reaches the crash reporter.
                AdsLog.error("#007 Could not call remote method.", e);
            }

        } catch (IllegalStateException e) {
            // The report uses the context captured when the task was constructed.
            AdsCrashReporter.getInstance(this.context).report("RewardedAd.load", e);
        }
    }
}
