package app.notes.spotlight

import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.Preferences
import features.FeatureFlags
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Repository responsible for managing Notes Spotlight badge and related preferences.
 * Handles:
 * - Notes feature introduction tour status
 * - Spotlight badge display logic and expiration
 * - Notes enable/disable flags
 *
 * Provides reactive state flows for UI components to observe changes.
 */
class NotesSpotlightBadge(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager
) {

    companion object {
        /**
         * Added to the stored shown time to get the expiry, e.g. shown 10:00 Monday expires 10:00
         * Thursday.
         */
        const val HOURS_UNTIL_REFRESH = 72
        const val KEY_HAS_SEEN_NOTES_INTRO = "hasSeenNotesIntro"
    }

    /**
     * Holds the expiry result, so true means the badge window has passed. It is computed once at
     * construction, and later changes reach observers only through refreshSpotlightBadge.
     */
    private val _spotlightBadgeEnabled =
        MutableStateFlow(isSpotlightBadgeExpired())

    val spotlightBadgeEnabled: StateFlow<Boolean> =
        _spotlightBadgeEnabled.asStateFlow()

    // ─────────────────────────────────────────────────────────────────────────────
    // Notes Introduction Tour
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Checks if the user has completed the Notes feature introduction tour.
     */
    fun hasSeenNotesIntro(): Boolean {
        // False when the key was never written.
        return prefs.getBoolean(KEY_HAS_SEEN_NOTES_INTRO, false)
    }

    /**
     * Marks the Notes feature introduction tour as completed.
     */
    fun setHasSeenNotesIntro(seen: Boolean) {
        prefs.putBoolean(KEY_HAS_SEEN_NOTES_INTRO, seen)
    }

    /**
     * Checks if a notes tour is pending.
     */
    fun isNotesTourPending(): Boolean {
        return prefs.getNotesTourPending()
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Notes Feature Availability
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Checks if Notes feature is enabled in the app configuration.
     */
    fun isNotesEnabledInConfig(): Boolean {
        // Reads the current value once and does not follow later changes.
        return appConfiguration.isNotesEnabled.value
    }


    /**
     * Checks if Notes is enabled by its feature flag and by the app configuration.
     */
    fun isNotesEnabled(): Boolean {
        // Both must be on. The flag is checked first, so the config is not read when the flag is
        // off.
        return FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Spotlight Badge Management
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Returns true once [HOURS_UNTIL_REFRESH] hours have passed since the badge was last marked as shown.
     */
    fun isSpotlightBadgeExpired(): Boolean {
        // Example: a stored time of 1000 ms gives an expiry of 1000 + 72 × 3,600,000 ms.
        val currentTime = Date()
        val badgeShownTime = Date(prefs.getNotesSpotlightBadgeTime())
        val expiryTime = Calendar.getInstance().apply {
            setTime(badgeShownTime)
            add(Calendar.HOUR, HOURS_UNTIL_REFRESH)
        }.time

        // after() is strict, so at exactly the expiry instant this is still false.
        return currentTime.after(expiryTime)
    }

    /**
     * Dismisses the spotlight badge (sets to disabled state).
     */
    fun dismissSpotlightBadge() {
        prefs.setNotesSpotlightBadgeEnabled(false)
        // Resetting the time to now also refreshes the flow, so observers see false right after
        // dismissal.
        markSpotlightBadgeShown()
    }

    /**
     * Marks the spotlight badge as shown, resetting its expiration timer.
     * Updates the timestamp and refreshes the flow state.
     */
    fun markSpotlightBadgeShown() {
        // Stores current epoch millis, which keeps the flow false for the next 72 hours.
        prefs.setNotesSpotlightBadgeTime(Date().time)
        refreshSpotlightBadge()
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // State Management
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Checks if the Notes menu feature is available based on its feature flag and the app configuration.
     * Does NOT check spotlight badge state.
     */
    fun isNotesFeatureAvailable(): Boolean {
        return FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value
    }

    /**
     * Refreshes the spotlight badge state based on its expiration time.
     * This triggers the StateFlow to emit the new value to all observers.
     */
    fun refreshSpotlightBadge() {
        // StateFlow drops equal values, so observers only see an emission when the result flips.
        _spotlightBadgeEnabled.value = isSpotlightBadgeExpired()
    }
}
