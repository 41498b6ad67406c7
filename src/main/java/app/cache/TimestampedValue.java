/*
 * An immutable pairing of a value with the time it was stored, used for newest-first ordering.
 */
package app.cache;

public final class TimestampedValue<T> {
    public final T value;
    public final long timestamp;

    public TimestampedValue(long timestamp, T value) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
