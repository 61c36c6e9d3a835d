/*
 * One-shot instructions the settings view model emits for the screen to carry out. They open rate
 * cards, account and subscription flows, help and legal pages and sub-settings, load preferences,
 * switch search mode, or leave the screen. Many mirror a SettingsAction of the same meaning, but
 * several carry data the view model has resolved, such as the rate card's source event, boost
 * discount eligibility, subscription billing and type, share text, or the preference lists.
 */
package com.aa.swipe.settings2.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import ratecard2.SourceEvent
import subscription.SubscriptionType

sealed class SettingsCommand : MviCommand() {
    class LaunchPremiumRateCard(val source: SourceEvent) : SettingsCommand()
    class LaunchEliteRateCard(val source: SourceEvent) : SettingsCommand()
    class LaunchThirdTierRateCard(val source: SourceEvent) : SettingsCommand()
    /**
     * Boost carries only its discount eligibility, and the super-likes card nothing. The three
     * subscription rate cards each carry a source event.
     */
    class LaunchBoostRateCard(val isBoostDiscountEligible: Boolean) : SettingsCommand()
    object LaunchSuperLikesRateCard : SettingsCommand()

    object OnDeleteAccountClicked : SettingsCommand()
    object ManageAccountClicked : SettingsCommand()
    /**
     * Carries whether the subscription is billed in-app and its type, so the screen receives both
     * without asking the view model again.
     */
    class ManageSubscription(val isIAB: Boolean, val type: SubscriptionType) : SettingsCommand()
    object RestorePurchase : SettingsCommand()
    object LogoutClicked : SettingsCommand()

    object FaqClicked : SettingsCommand()
    object FromMatchGroupClicked : SettingsCommand()
    object PrivacyPolicyClicked : SettingsCommand()
    object CommunityGuidelinesClicked : SettingsCommand()
    object TermsOfUseClicked : SettingsCommand()
    object CookiePolicyClicked : SettingsCommand()
    object SafetyTipsClicked : SettingsCommand()
    object ContactUsClicked : SettingsCommand()
    /**
     * Either value may be null, so the receiver must handle missing share text or a missing URL.
     */
    class ShareAppClicked(val shareText: String?, val shareUrl: String?) : SettingsCommand()

    object PushNotificationsClicked : SettingsCommand()
    object EmailClicked : SettingsCommand()
    object ShowCMPSettings : SettingsCommand()
    object ProfileVisibilityClicked : SettingsCommand()
    object LaunchLiveStreamOptOut : SettingsCommand()
    object ShowDevSettings : SettingsCommand()
    object ShowDebugMenu : SettingsCommand()

    /** The member's search preferences, to show in the dating and social sections. */
    class LoadUserPreferences(
        val advancedPreferences: List<ProfileSettingCategory>,
        val datingPreferences: List<ProfileSettingCategory>,
        val socialPreferences: List<ProfileSettingCategory>,
        val isOnlySocialUser: Boolean,
        val maxFiltersAllowed: Int?,
        val isMetricUnits: Boolean,
        val currentSearchMode: SearchModeState?,
    ) : SettingsCommand()

    /**
     * Carries a non-null mode, whereas LoadUserPreferences may pass a null current mode along with
     * the preference lists.
     */
    class UpdateSearchMode(val searchModeState: SearchModeState) : SettingsCommand()

    /** Leave the screen; hasUpdated: something was saved. */
    class Exit(val hasUpdated: Boolean) : SettingsCommand()

    /**
     * Unlike the action pair, these commands end in Command, which keeps them apart from the
     * SettingsAction objects of the same purpose.
     */
    object ShowCrossSellModalCommand : SettingsCommand()
    object DismissCrossSellModalCommand : SettingsCommand()
}
