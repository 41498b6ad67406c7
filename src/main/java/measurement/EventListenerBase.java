package measurement;

/**
 * The base type of measurement event listeners.
 */
public interface EventListenerBase {
}
