/*
 * Builds the API client. buildClient narrows the generic options to OptionsStub and passes them,
 * together with the context, looper, settings and connection and failure listeners, to a new
 * ClientImpl.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;
import common.ClientSettings;
import impl.ClientImpl;

public final class ClientBuilder extends Api.AbstractClientBuilder<ClientImpl, OptionsStub> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.Options options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.FailureListener failureListener) {
        // Options of any other type fail here with ClassCastException.
        OptionsStub optionsStub = (OptionsStub) options;
        return new ClientImpl(context, looper, clientSettings, optionsStub, connectionCallbacks, failureListener);
    }
}
