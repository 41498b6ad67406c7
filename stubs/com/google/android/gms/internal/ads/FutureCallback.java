// Stand-in for the ads SDK's future callback role: onSuccess on success, onFailure on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
