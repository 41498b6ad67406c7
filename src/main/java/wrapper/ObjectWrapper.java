/*
 * Keeps one value, possibly null, in a final field set at construction.
 */
package wrapper;

/**
 * Holds a value to hand across to a service.
 */
public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
