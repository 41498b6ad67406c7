// Stand-in for the ads SDK's executors, handed on to java.util.concurrent.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor singleThread = Executors.newSingleThreadExecutor();
    public static final Executor threadPool = Executors.newCachedThreadPool();
}
