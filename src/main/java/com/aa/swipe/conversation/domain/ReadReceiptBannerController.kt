package com.aa.swipe.conversation.domain

import analytics.AnalyticsEvent
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.elvodex.util.AnalyticsTracker
import scope.ScopeManager
import features.FeatureFlags
import kotlinx.coroutines.withContext
import app.messages.filter.FilteredMessageTypes
import messaging.MessageDirection
import settings.SettingKey

/**Controller class for managing read receipt banner behavior and temporary user preferences */
class ReadReceiptBannerController(
    private val scope: ScopeManager,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    private val settingsManager: UserSettingsManager,
) {
    /** Controls whether the read receipt banner is temporarily hidden by the user */
    var forceBannerToHide = false

    /**
     * Once set, nothing here clears it. Banner and icon reports share it, so at most one analytics
     * event fires per controller instance.
     */
    private var isAnalyticsNotified = false

    /**
     * Toggles read receipt banner visibility and returns whether the read receipt icon is shown
     * @param isReadReceiptBannerVisible Current visibility state of the banner
     * @return true if the icon is shown after the toggle, false otherwise
     */
    suspend fun toggleReadReceiptToggle(isReadReceiptBannerVisible: Boolean): Boolean {
        return withContext(scope.dispatcher()) {
            // If read receipt feature is disabled, banner should remain hidden
            if (isReadReceiptDisabled()) {
                return@withContext false
            }

            // Toggle the force hide state (opposite of banner visibility)
            forceBannerToHide = !isReadReceiptBannerVisible

            // Passes the new force-hide value as the icon state; analytics fires only if this is
            // the first visible report.
            reportIconVisibility(forceBannerToHide)
        }
    }

    /**
     * Determines if read receipt banner should be shown for first-time users
     * @param conversation The current conversation to check
     * @return true if banner should be displayed, false otherwise
     */
    suspend fun displayReadReceiptToggle(conversation: Conversation?): Boolean {
        return withContext(scope.dispatcher()) {
            if (!isSentEligibleMessageInConversationExists(conversation)) {
                false
            } else {
                // Each call below the limit uses up one of the stored showings. Example: a counter
                // of 4 is saved as 5, and the next call returns false.
                val shouldShow = checkAndIncrementReadReceiptShowCounter(incrementCounter = true)
                reportBannerVisibility(shouldShow)
            }
        }
    }

    /**
     * Determines if the read receipt banner should be shown, without checking a conversation
     * @return true if the banner should be displayed, false otherwise
     */
    suspend fun shouldShowReadReceiptIcon(): Boolean {
        return withContext(scope.dispatcher()) {
            // If feature is disabled, don't show the banner
            if (isReadReceiptDisabled()) {
                return@withContext false
            }

            // If banner is manually forced to hide, report it as not visible
            if (forceBannerToHide) {
                // Force-hide skips the counter, so no showing is used up, and a false report never
                // sends an event.
                return@withContext reportBannerVisibility(false)
            }

            // Otherwise check if counter allows showing
            val shouldShow = checkAndIncrementReadReceiptShowCounter(incrementCounter = true)
            reportBannerVisibility(shouldShow)
        }
    }

    /**
     * Determines if read receipt banner should be hidden (showing icon instead)
     * @param conversation The current conversation to check
     * @return true if icon should be displayed instead of banner, false if banner should show
     */
    suspend fun shouldHideReadReceiptBanner(conversation: Conversation?): Boolean {
        return withContext(scope.dispatcher()) {
            // If no valid message in conversation, don't hide banner
            if (!isSentEligibleMessageInConversationExists(conversation)) {
                reportIconVisibility(false)
            } else if (forceBannerToHide) {
                // If manually forced to hide, always hide banner (show icon)
                reportIconVisibility(true)
            } else {
                // Otherwise, hide banner if counter reached limit
                val shouldNotShow = !checkAndIncrementReadReceiptShowCounter(incrementCounter = false)
                reportIconVisibility(shouldNotShow)
            }
        }
    }

    /**
     * Checks and optionally increments the read receipt banner display counter
     * @param incrementCounter Whether to increment the counter when it is below the limit
     * @return true if should show (counter < max), false if should not show (counter >= max)
     */
    suspend fun checkAndIncrementReadReceiptShowCounter(incrementCounter: Boolean): Boolean {
        // Get current counter value from settings
        val settingSetting = settingsManager.getSetting(SettingKey.READ_RECEIPT_COUNTER_TAG)
        // A missing setting, a setting of another type or an unparsable value all count as zero,
        // which lets the banner show again. Example: a stored "3" gives 3 and "x" gives 0.
        val counter =
            settingSetting?.let { setting ->
                when (setting.type) {
                    // Only an Int-typed setting yields a counter value
                    2 -> setting.value.toIntOrNull() ?: 0
                    else -> 0
                }
            } ?: 0

        return if (!incrementCounter) {
            // Just checking whether the limit is not reached yet
            counter < READ_RECEIPT_BANNER_MAX_SHOWN_COUNTER
        } else {
            // Checking if should show and incrementing if needed
            if (counter < READ_RECEIPT_BANNER_MAX_SHOWN_COUNTER) {
                // The saved value never goes past the limit, because an increment happens only
                // while the counter is below it.
                settingsManager.saveSetting(SettingKey.READ_RECEIPT_COUNTER_TAG, counter.inc())
                true // Should show, counter increased
            } else {
                false // Should not show, counter at max
            }
        }
    }

    /**
     * Checks if read receipt feature is disabled
     * @return true if feature is disabled, false otherwise
     */
    fun isReadReceiptDisabled(): Boolean {
        return !FeatureFlags.ReadReceipt.isEnabled() ||
            !appConfiguration.isReadReceiptEnabled.value ||
            memberManager.isFeatureEnabled(MemberFeature.ReadReceipt)
    }

    /**
     * Checks if the conversation has a sent message eligible for read receipt display
     * @param conversation The conversation to check
     * @return true if conversation has a sent eligible message, false otherwise
     */
    fun isSentEligibleMessageInConversationExists(conversation: Conversation?): Boolean {
        return if (isReadReceiptDisabled()) {
            false
        } else {
            // A null conversation or a null message list counts as having no eligible message.
            val messages = conversation?.messages ?: return false
            val filteredMessages =
                messages.filter { message ->
                    message.type in FilteredMessageTypes.filteredMessageTypes
                }
            // Only the first message of a filtered type decides. Sent messages further down the
            // list are ignored.
            filteredMessages.isNotEmpty() &&
                filteredMessages.first().direction == MessageDirection.Sent
        }
    }

    /**
     * Executes the provided function to track analytics only when visible and not previously notified.
     * @param visible Current visibility state
     * @param action Function to execute when visible and not notified
     * @return The original visibility state
     */
    fun runInteractionNotifier(
        visible: Boolean,
        action: () -> Unit,
    ): Boolean {
        // A call with visible false leaves the latch unset, so a later visible report can still
        // send its event.
        if (visible && isAnalyticsNotified.not()) {
            isAnalyticsNotified = true
            action.invoke()
        }
        return visible
    }

    /**
     * Uses the interaction notifier as the gate for the banner visibility
     * and tracks the banner display if it is visible
     */
    fun reportBannerVisibility(visible: Boolean): Boolean =
        runInteractionNotifier(visible) { trackReadReceiptBannerDisplayed() }

    fun reportIconVisibility(visible: Boolean): Boolean =
        runInteractionNotifier(visible) { trackReadReceiptIconDisplayed() }

    companion object {
        /**
         * The number of banner showings allowed before the counter check returns false.
         */
        private const val READ_RECEIPT_BANNER_MAX_SHOWN_COUNTER = 5

        /**
         * Tracks read receipt banner display analytics event
         */
        private fun trackReadReceiptBannerDisplayed() {
            AnalyticsTracker.trackEventWithOrigin(
                "ConversationActivity",
                AnalyticsEvent.READ_RECEIPT_BANNER_DISPLAYED,
            )
        }

        /**
         * Tracks read receipt icon display analytics event
         */
        private fun trackReadReceiptIconDisplayed() {
            AnalyticsTracker.trackEventWithOrigin(
                "ConversationActivity",
                AnalyticsEvent.READ_RECEIPT_ICON_DISPLAYED,
            )
        }
    }
}
