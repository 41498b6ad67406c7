package ads.config;

/**
 * An item of an ad configuration.
 */
public interface ConfigItem {
}
