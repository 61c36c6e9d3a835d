package com.aa.swipe.settings;

/**
 * The activity component takes this on; BaseSettingsActivity calls it once per settings screen to fill
 * its fields and those of BaseSwipeActivity.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
