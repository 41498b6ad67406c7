/*
 * Stores the six values an API client is built from in public final fields, unchanged and
 * unchecked, so they are fixed once constructed and any of them may be null.
 */
package impl;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;
import app.api.OptionsStub;
import common.ClientSettings;

/**
 * The client that ClientBuilder builds, holding what it was built from.
 */
public final class ClientImpl implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    /**
     * Typed as OptionsStub rather than Api.Options, so a builder holding only Api.Options must
     * convert it before calling this constructor.
     */
    public final OptionsStub options;
    public final ApiClient.ConnectionCallbacks connectionCallbacks;
    public final ApiClient.FailureListener failureListener;

    public ClientImpl(Context context, Looper looper, ClientSettings clientSettings, OptionsStub options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
    }
}
