package ads.config;

/**
 * The callbacks of an ad configuration.
 */
public interface ConfigCallbacks {
}
