package common;

/**
 * The settings an API client is built with.
 */
public interface ClientSettings {
}
