// Stand-in for the SDK's stack trace trimmer: it keeps at most max frames, from the start and the
// end of the trace.
package com.google.android.gms.internal.ads;

public final class re1 {
    public final int max;

    public re1(int max) {
        this.max = max;
    }

    public StackTraceElement[] b(StackTraceElement[] trace) {
        if (trace.length <= max) return trace;
        final StackTraceElement[] result = new StackTraceElement[max];
        final int head = max / 2;
        System.arraycopy(trace, 0, result, 0, head);
        System.arraycopy(trace, trace.length - (max - head), result, head, max - head);
        return result;
    }
}
