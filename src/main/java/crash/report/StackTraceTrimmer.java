package crash.report;

import com.google.android.gms.internal.ads.re1;

public final class StackTraceTrimmer implements StackTraceFilter
{
    private static final int MAX_STACK_TRACE_SIZE = 1024;

    public final StackTraceFilter[] trimmers;
    public final re1 trimCache;

    public StackTraceTrimmer(StackTraceFilter... trimmers)
    {
        this.trimmers = trimmers;
        trimCache = new re1(MAX_STACK_TRACE_SIZE);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements)
    {
        StackTraceElement[] result = elements;

        // Traces of 1024 frames or fewer come back as the same array, untouched.
        if (result.length <= MAX_STACK_TRACE_SIZE)
        {
            return result;
        }

        for (StackTraceFilter t : trimmers)
        {
            if (result.length <= MAX_STACK_TRACE_SIZE)
            {
                break;
            }

            // Each trimmer is given the untrimmed input, so a later trimmer replaces an earlier
            // result rather than refining it.
            result = t.filter(elements);
        }
        // If the trace is still over the limit after every trimmer, trimCache is the last step.
        if (result.length > MAX_STACK_TRACE_SIZE) result = trimCache.b(result);

        return result;
    }
}
