package ads.config;

/**
 * The policy of an ad configuration.
 */
public interface ConfigPolicy {
}
