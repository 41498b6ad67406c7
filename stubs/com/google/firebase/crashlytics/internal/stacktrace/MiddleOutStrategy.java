// Stand-in for the crash reporter's middle-out stack trace trimmer: it keeps at most max frames,
// from the start and the end of the trace.
package com.google.firebase.crashlytics.internal.stacktrace;

public final class MiddleOutStrategy {
    public final int max;

    public MiddleOutStrategy(int max) {
        this.max = max;
    }

    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] trace) {
        if (trace.length <= max) return trace;
        final StackTraceElement[] result = new StackTraceElement[max];
        final int head = max / 2;
        System.arraycopy(trace, 0, result, 0, head);
        System.arraycopy(trace, trace.length - (max - head), result, head, max - head);
        return result;
    }
}
