/*
 * Holds developer settings in a process-wide singleton that reads and writes string values through
 * a SettingsManager taken from the Hilt SettingsComponent in initialize. Both managers start null,
 * so until initialize runs every getter returns its default and every write is dropped. Typed
 * properties map SettingKey entries onto the generic getString, getLong and putString helpers.
 * Booleans are decoded by booleanValueOf, which yields a value only for type 0 entries.
 */
package com.aa.swipe.settings

import dagger.hilt.android.EntryPointAccessors
import adsource.AdSource
import com.aa.swipe.R
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.database.settings.manager.SettingsManager
import app.settings.factory.SettingsComponent
import app.network2.EnvironmentConfig
import settings.SettingKey
import settings.SettingValue

/**
 * Developer settings, kept through SettingsManager once initialize has run.
 */
object DevSettings {

    /**
     * Set from a string resource in initialize.
     */
    private var defaultDfp = ""

    private var settingsManager: SettingsManager? = null

    private var swipeCountManager: SwipeCountManager? = null

    /**
     * Fallback before initialize, which replaces it with the string from the app behavior's
     * defaultAdSwipes resource.
     */
    private var defaultSwipes = "19"

    val environment: EnvironmentConfig
        get() = EnvironmentConfig.findByName(
            getString(
                SettingKey.DEV_DEFAULT_ENVIRONMENT.key,
                EnvironmentConfig.getDefault().friendlyName
            )
        )

    var trailingSalt: String
        get() = getString(SettingKey.DEV_TRAILING_SALT_KEY.key, "")
        set(value) = putString(SettingKey.DEV_TRAILING_SALT_KEY.key, value)

    val adSource: AdSource
        get() = AdSource.fromName(getString(SettingKey.DEV_AD_SOURCE_KEY.key, defaultDfp))

    /**
     * toInt throws NumberFormatException if the stored string is not an integer.
     */
    val swipesCount: Int
        get() = swipes.toInt()

    val isDevSettingsVisible: Boolean
        get() = settingsManager?.getSetting(SettingKey.DEV_SETTINGS_VISIBLE_KEY.key)
            ?.let { booleanValueOf(it) } ?: false

    val injectUser: String
        get() = getString(SettingKey.DEV_INJECT_USER.key, "")


    var swipes: String
        get() = getString(SettingKey.DEV_OPTIONS_SWIPES_KEY.key, defaultSwipes)
        set(swipes) {
            // Each write also resets the advertisement count held by swipeCountManager.
            settingsManager?.saveSetting(SettingKey.DEV_OPTIONS_SWIPES_KEY.key, swipes)
            swipeCountManager?.resetAdvertisementCount()
        }


    var paymentPref: String
        get() = getString(
            SettingKey.DEV_PAYMENT_PREF_KEY.key,
            "Do Not Override"
        ) // Default to "Do Not Override"
        set(value) = putString(SettingKey.DEV_PAYMENT_PREF_KEY.key, value)

    var isShowIndicator: Boolean
        get() = settingsManager?.getSetting(SettingKey.DEV_OPTIONS_SHOW_INDICATOR_KEY.key)
            ?.let { booleanValueOf(it) } ?: false
        set(value) {
            settingsManager?.saveBoolean(SettingKey.DEV_OPTIONS_SHOW_INDICATOR_KEY, value)
        }

    /**
     * Returns the stored experience swipes, or [observerValue] when the stored value is negative.
     */
    fun getExperienceSwipes(observerValue: Long = -1): Long =
        getLong(SettingKey.DEV_EXPERIENCE_SWIPES_KEY.key, observerValue).takeIf {
            // With observerValue 5, a stored -1, a missing entry or non-numeric text all give 5,
            // and a stored 3 gives 3.
            it >= 0
        } ?: observerValue

    fun setExperienceSwipes(value: Long) =
        putLong(SettingKey.DEV_EXPERIENCE_SWIPES_KEY.key, value)

    fun setAdSource(value: String) = putString(SettingKey.DEV_AD_SOURCE_KEY.key, value)

    /**
     * This must run before stored values can be read or written. Calling it again replaces both
     * managers and both defaults.
     */
    fun initialize(context: SwipeApplication) {
        val settingsComponent = EntryPointAccessors.fromApplication(
            context,
            SettingsComponent::class.java
        )
        swipeCountManager = settingsComponent.adsManager
        settingsManager = settingsComponent.settingsManager
        defaultSwipes = context.getString(AppBehaviorAccessor.appBehavior.defaultAdSwipes)
        defaultDfp = context.getString(R.string.ad_settings_dfp)
    }

    /**
     * The stored value, or [defaultValue] before initialize or when nothing is stored.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        settingsManager?.getSetting(key)?.let { booleanValueOf(it) } ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long =
        settingsManager?.getSetting(key)?.value?.toLongOrNull() ?: defaultValue

    fun getString(key: String, defaultValue: String): String =
        settingsManager?.getSetting(key)?.value ?: defaultValue

    /** Dropped before initialize. */
    fun putLong(key: String, value: Long) {
        settingsManager?.saveSetting(key, value.toString())
    }

    fun putString(key: String, value: String) {
        settingsManager?.saveSetting(key, value)
    }

    /** Parses the stored value by its type and returns it only when it is a Boolean. */
    private fun booleanValueOf(setting: SettingValue): Boolean? {
        // Types 1 and 2 go through toLong and toInt, which throw on non-numeric text instead of
        // returning null. Type 0 uses String.toBoolean, so any text other than "true" (ignoring
        // case) reads as false.
        val value: Any = when (setting.type) {
            0 -> setting.value.toBoolean()
            1 -> setting.value.toLong()
            2 -> setting.value.toInt()
            else -> setting.value
        }
        // Only type 0 produces a Boolean. Other types give null, so callers fall back to their
        // default.
        return value as? Boolean
    }
}
