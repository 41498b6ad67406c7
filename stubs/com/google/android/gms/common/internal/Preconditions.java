// Stand-in for the Play-services Preconditions helper.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /** Throws IllegalStateException with message off the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
