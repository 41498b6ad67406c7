// Stand-in for the ads SDK's service call role.
package com.google.android.gms.internal.ads;

public interface RemoteServiceCall {
    void call(RemoteService service);
}
