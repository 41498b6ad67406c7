// Stand-in for the Play-services Preconditions helper.
package h3;

import android.os.Looper;

public final class l_2 {
    /** Throws IllegalStateException with message off the main thread. */
    public static void d(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
