// Stand-in for the ads SDK's result consumer role.
package com.google.android.gms.internal.ads;

public interface ResultConsumer {
    void accept(Object result);
}
