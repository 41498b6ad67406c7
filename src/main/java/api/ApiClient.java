/*
 * Groups the two callback marker types an API client is built with.
 */
package api;

/**
 * What an API client reports to: its connection and its failures.
 */
public interface ApiClient {
    interface ConnectionCallbacks {
    }

    interface FailureListener {
    }
}
