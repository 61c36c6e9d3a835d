/*
 * Decides which onboarding prompts to show by reading and writing persisted settings through a
 * Hilt entry point. Each step answers shouldShow, and the caller is expected to call recordShown
 * after showing it or disable to suppress it. Welcome and Interstitial also depend on whether the
 * playbook currently loads any items.
 */
package com.aa.swipe.evvetra.onboarding.view

import com.aa.swipe.core.SwipeApplication
import app.di.SettingsComponent
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import result.LoadResult
import settings.SettingValue

internal sealed class EvveTraPromptStep {
    companion object {
        /**
         * Resolved on first use, so the application instance must exist before any step first
         * touches settings.
         */
        private val entryPoint: SettingsComponent by lazy {
            EntryPointAccessors.fromApplication(SwipeApplication.getInstance(), SettingsComponent::class.java)
        }

        private const val LAST_SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL = "LastShownEvveTraInterstitial"
        private const val SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL_COUNT = "ShownEvveTraInterstitialCount"
        private const val SOCIAL_PLAYBOOK_GUIDELINE_SHOWN = "EvveTraGuidelineShown"
        private const val INTERSTITIAL_COUNTER = 2

        /** Decodes the stored text by its type tag: 0 boolean, 1 long, 2 int, otherwise the text itself. */
        private fun SettingValue.parsedValue(): Any = when (type) {
            0 -> value.toBoolean()
            1 -> value.toLong()
            2 -> value.toInt()
            else -> value
        }
    }

    abstract suspend fun shouldShow(): Boolean

    abstract suspend fun recordShown()

    abstract suspend fun disable()

    /**
     * Only a successful load with a non-empty list counts; a failed load or null data counts as no
     * items.
     */
    suspend fun hasPlaybookItems(): Boolean = (entryPoint.sessionState.loadItems() as? LoadResult.LoadResultSuccess)?.data
        ?.isNotEmpty() == true

    /** Shown while the playbook has no items. */
    data object Welcome : EvveTraPromptStep() {
        override suspend fun shouldShow() = !hasPlaybookItems()

        override suspend fun recordShown() {}

        override suspend fun disable() {}
    }

    /** Shown until it has been recorded as shown. */
    data object Guidelines : EvveTraPromptStep() {
        override suspend fun shouldShow(): Boolean {
            val setting = entryPoint.settingsManager.findSetting(SOCIAL_PLAYBOOK_GUIDELINE_SHOWN)

            // A missing setting, or one not stored with the boolean tag, defaults to true, so the
            // guidelines show until recordShown stores false.
            return setting?.parsedValue() as? Boolean ?: true
        }

        override suspend fun disable() {}

        override suspend fun recordShown() = entryPoint.settingsManager.saveSetting(SOCIAL_PLAYBOOK_GUIDELINE_SHOWN, false)
    }

    /** Shown at most twice, at least two days apart, while the playbook has no items. */
    data object Interstitial : EvveTraPromptStep() {
        override suspend fun shouldShow(): Boolean {
            val settings = entryPoint.settingsManager

            val lastShown = settings
                .findSetting(LAST_SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL)?.parsedValue() as? Long ?: 0L

            val shownCount = settings.findSetting(SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL_COUNT)?.parsedValue() as? Int ?: 0

            // Two days is 172,800,000 ms, and with no stored timestamp lastShown is 0, so the time
            // test passes at once. Example: shown at T with count 1, it is eligible again only
            // after T + 172,800,000; a second show makes the count 2 and blocks it.
            val shouldShow =
                shownCount < INTERSTITIAL_COUNTER &&
                    lastShown + Duration.ofDays(2L).toMillis() < System.currentTimeMillis()

            // Because && short-circuits, the playbook is loaded only when the stored limits allow
            // the step.
            return shouldShow && !hasPlaybookItems()
        }

        override suspend fun recordShown() {
            val settings = entryPoint.settingsManager

            val shownCount = settings
                .findSetting(SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL_COUNT)?.parsedValue() as? Int ?: 0

            val now = System.currentTimeMillis()

            settings.saveSetting(LAST_SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL, now)
            settings.saveSetting(SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL_COUNT, shownCount + 1)
        }

        override suspend fun disable() {
            // The largest Int fails the count test from then on, whatever the timestamp.
            entryPoint.settingsManager.saveSetting(SHOWN_SOCIAL_PLAYBOOK_INTERSTITIAL_COUNT, Int.MAX_VALUE)
        }
    }
}
