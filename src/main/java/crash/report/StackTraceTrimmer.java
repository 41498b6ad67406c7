/*
 * Caps a stack trace at 1024 frames. Arrays already within the cap come back unchanged. Longer
 * ones go through the supplied filters in order until one returns a short enough array. The
 * middle-out strategy, built with the same cap, handles anything still too long.
 */
package crash.report;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

public final class StackTraceTrimmer implements StackTraceFilter
{
    private static final int MAX_STACK_TRACE_SIZE = 1024;

    public final StackTraceFilter[] trimmers;
    public final MiddleOutStrategy middleOutStrategy;

    public StackTraceTrimmer(StackTraceFilter... trimmers)
    {
        this.trimmers = trimmers;
        middleOutStrategy = new MiddleOutStrategy(MAX_STACK_TRACE_SIZE);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements)
    {
        StackTraceElement[] result = elements;

        // A short trace returns the same array instance without running any filter.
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

            // Each filter receives the original elements, not the previous filter's output, so the
            // filters act as alternatives tried in turn.
            result = t.filter(elements);
        }
        // If the trace is still over the limit after every trimmer, middleOutStrategy is the last
        // step.
        if (result.length > MAX_STACK_TRACE_SIZE) result = middleOutStrategy.getTrimmedStackTrace(result);

        return result;
    }
}
