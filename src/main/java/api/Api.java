/*
 * Declares the marker types an API is assembled from: a builder's buildClient turns a context,
 * looper, settings, options and the two ApiClient callbacks into a Client.
 */
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

/**
 * An API: its client, its options and the builder of its clients.
 */
public final class Api {
    public interface Client {
    }

    public interface Options {
    }

    public abstract static class AbstractClientBuilder<C extends Client, O extends Options> {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Options options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.FailureListener failureListener);
    }
}
