package impl;

/**
 * The status of an API client.
 */
public interface ClientStatus {
}
