/*
 * Holds an ad configuration whose callbacks, item list, policy and tag are fixed once by the
 * constructor. The nested Builder keeps mutable fields for the same values, with callbacks and
 * policy starting as null and items as a new empty list.
 */
package ads.config;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {
    public static final int DEFAULT_FLAGS = 0;
    public final ConfigCallbacks callbacks;
    public final List<ConfigItem> items;
    public final ConfigPolicy policy;
    public final String tag;

    public AdConfig(ConfigCallbacks callbacks, List<ConfigItem> items, ConfigPolicy policy, String tag) {
        this.callbacks = callbacks;
        this.items = items;
        this.policy = policy;
        this.tag = tag;
    }

    public static final class Builder {
        public ConfigCallbacks callbacks = null;
        public final ArrayList items = new ArrayList<>();
        public ConfigPolicy policy = null;
        public String tag = "";
    }
}
