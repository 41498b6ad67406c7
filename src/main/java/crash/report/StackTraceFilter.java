/*
 * Contract for turning one stack trace array into another.
 */
package crash.report;

public interface StackTraceFilter
{
    StackTraceElement[] filter(StackTraceElement[] elements);
}
