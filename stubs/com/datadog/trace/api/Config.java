// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.trace.api.Config,
// the tracer configuration: properties over a parent configuration.
package com.datadog.trace.api;

import java.util.Properties;

public class Config {

    private static final Config INSTANCE = new Config(new Properties(), null);

    private final Properties properties;
    private final Config parent;

    public Config() {
        this(new Properties(), null);
    }

    public Config(Properties properties, Config parent) {
        this.properties = properties;
        this.parent = parent;
    }

    /** The configuration from the environment (empty in the stand-in). */
    public static Config get() {
        return INSTANCE;
    }

    /** The value set here, else the parent's, else null. */
    public String getProperty(String key) {
        String value = properties.getProperty(key);
        if (value == null && parent != null) {
            return parent.getProperty(key);
        }
        return value;
    }
}
