/*
 * Captures a throwable's localized message, class name and filtered stack trace, then recursively
 * builds the same report for each cause using the same filter.
 */
package crash.report;

public final class ThrowableReport
{
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableReport cause;

    public ThrowableReport(Throwable e, StackTraceFilter filter)
    {
        message = e.getLocalizedMessage();
        className = e.getClass().getName();
        stackTrace = filter.filter(e.getStackTrace());
        cause = e.getCause()!=null ? new ThrowableReport(e.getCause(), filter) : null;
    }
}
