package com.elvodex.util

import com.app.swipe.main.PreferenceFlows
import features.FeatureFlags

/**
 * Feature decisions that combine a feature switch with the app configuration.
 */
class FeatureFlagHelper(private val appConfiguration: PreferenceFlows) {
    /** The redesigned likes (SWLY) copy and upgrade entries. */
    fun isEnabled(): Boolean =
        FeatureFlags.SWLYConnectionsCtaEnabled.isEnabled() && appConfiguration.swlyRedesignBannerEnabled.value

    /** The primer shown before the system's notification permission prompt. */
    val isOptInPrimer: Boolean
        get() = FeatureFlags.PushOptInPrimerEnabled.isEnabled() && appConfiguration.pushOptInPrimerEnabled.value

    fun isNotificationPromptEnabled(): Boolean = isOptInPrimer

    fun isPauseProfileEnabled(): Boolean =
        FeatureFlags.PauseProfilePresentation.isEnabled() && appConfiguration.pauseProfilePresentationVersion.value > 0

    fun isTrackingEnabled(): Boolean = appConfiguration.analyticsMaxBatchSize.value > 0

    /** Upsells to the higher tiers are held back. */
    fun isUpsellRestricted(): Boolean = !FeatureFlags.UpsellHighTierEnabled.isEnabled()
}
