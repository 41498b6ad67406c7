package ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.internal.client.RequestData;
import com.google.android.gms.internal.ads.AdsCrashReporter;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.p00;

/**
 * Runs the same load as the inline path of RewardedInterstitialLoader.loadAd, on the background
 * executor.
 */
public final class LoadTask implements Runnable {
    public final ax0 callback;
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;

    public LoadTask(Context context, String adUnitId, AdRequest request, ax0 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        ax0 callback = this.callback;
        // An IllegalStateException from building the loader or the request is reported under the
        // load's name instead of escaping the executor thread.
        try {
            g10 loader = new g10(context, adUnitId);
            RequestData requestData = request.requestData;
            try {
                // Keeps the RemoteException handler valid where the binder call declares no exception.
                if (false) {
                    throw (RemoteException) null;
                }
                p00 service = loader.a;
                // With no service the request is dropped and the callback is not called here.
                if (service != null) {
                    service.z2(RequestConverter.convert(loader.b, requestData), new f10(callback, loader));
                }
            } catch (RemoteException e) {
                // Remote failures are logged, not rethrown.
                AdsLog.error("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            AdsCrashReporter.getInstance(context).report("RewardedInterstitialAd.load", e);
        }
    }
}
