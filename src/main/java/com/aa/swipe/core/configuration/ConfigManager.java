/*
 * Keeps one shared ConfigManager, created when the nested holder class is first used, which stores
 * an AppConfiguration and a BaseNavMenuOptions that init sets together. Both getters return null
 * until init runs, and each later init call replaces both values.
 */
package com.aa.swipe.core.configuration;

import com.aa.swipe.nav.option.BaseNavMenuOptions;

public class ConfigManager {

    public static ConfigManager getInstance() {
        return ConfigManagerHolder.getInstance();
    }

    public ConfigManager(ConfigManagerMarker marker) {
        this();
    }

    private ConfigManager() {

    }

    private AppConfiguration config;
    private BaseNavMenuOptions navResolver;

    // Holds the singleton instance.
    public static class ConfigManagerHolder {
        /**
         * Passing null selects the marker constructor, since it is the only one-argument
         * constructor, and that constructor ignores its argument.
         */
        private static final ConfigManager INSTANCE = new ConfigManager(null);

        public static ConfigManager getInstance() {
            return INSTANCE;
        }

        private ConfigManagerHolder() {

        }
    }

    public AppConfiguration getConfig() {
        return config;
    }

    public BaseNavMenuOptions getNavResolver() {
        return navResolver;
    }

    public void init(AppConfiguration config, BaseNavMenuOptions navResolver) {
        this.config = config;
        this.navResolver = navResolver;
    }
}
