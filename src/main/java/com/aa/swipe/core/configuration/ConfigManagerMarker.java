package com.aa.swipe.core.configuration;

/**
 * Parameter type of the {@link ConfigManager} constructor that
 * {@link ConfigManager.ConfigManagerHolder} uses to create the singleton.
 *
 * @see ConfigManager#getInstance()
 */
public final class ConfigManagerMarker {
}
