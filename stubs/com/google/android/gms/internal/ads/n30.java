// Stand-in for the ads SDK's executors, handed on to java.util.concurrent.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class n30 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newCachedThreadPool();
}
