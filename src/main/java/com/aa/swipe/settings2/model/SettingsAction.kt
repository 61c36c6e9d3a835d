/*
 * User intents on the settings screen that go to the settings view model through dispatchAction,
 * as AdvancedFiltersBinder does with TierThreeCtaClicked. They are grouped as rate-card CTAs,
 * account and purchase tasks, help and legal links, and notification and privacy entries. Toggles
 * and choices carry a value. The data-less intents are objects, and the five that carry a value
 * are classes.
 */
package com.aa.swipe.settings2.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.settings.manageaccount.ui.ProfileSurveyDeletionSelection
import com.aa.swipe.swiper.model.swiperstate.SearchMode

sealed class SettingsAction : MviAction() {
    object Resume : SettingsAction()

    object PremiumCtaClicked : SettingsAction()
    object EliteCtaClicked : SettingsAction()
    object TierThreeCtaClicked : SettingsAction()
    object BoostCtaClicked : SettingsAction()
    object SuperlikeCtaClicked : SettingsAction()

    object OnDeleteAccountClicked : SettingsAction()
    object ManageAccountClicked : SettingsAction()
    object ManageSubscriptionClicked : SettingsAction()
    object RestorePurchasesClicked : SettingsAction()
    object LogoutClicked : SettingsAction()

    object FaqClicked : SettingsAction()
    object FromMatchGroupClicked : SettingsAction()
    object PrivacyPolicyClicked : SettingsAction()
    object CommunityGuidelinesClicked : SettingsAction()
    object TermsOfUseClicked : SettingsAction()
    object CookiePolicyClicked : SettingsAction()
    object SafetyTipsClicked : SettingsAction()
    object ContactUsClicked : SettingsAction()
    object ShareAppClicked : SettingsAction()

    object PushNotificationsClicked : SettingsAction()
    object EmailClicked : SettingsAction()
    object CMPSettingsClicked : SettingsAction()
    object ProfileVisibilityClicked : SettingsAction()
    object LiveStreamOptOutClicked : SettingsAction()
    object DevSettingsClicked : SettingsAction()
    object DebugSettingsClicked : SettingsAction()

    /** The "show me" switch: false pauses the profile (hidden from everyone), true shows it again. */
    class ShowMeToggleChanged(val isOn: Boolean) : SettingsAction() {
        companion object {
            @JvmStatic
            fun updateShowMeToggleChanged(isOn: Boolean) = ShowMeToggleChanged(isOn)
        }
    }

    /**
     * Same static-factory pattern as ShowMeToggleChanged, here for the ads switch.
     */
    class ShowAdsToggleChanged(val isOn: Boolean) : SettingsAction() {
        companion object {
            @JvmStatic
            fun updateShowAdsToggleChanged(isOn: Boolean) = ShowAdsToggleChanged(isOn)
        }
    }

    class SearchModeChanged(val searchMode: SearchMode) : SettingsAction()

    class DatingToggled(val enabled: Boolean) : SettingsAction()

    /**
     * Holds the same selection type that ManageAccountScreen hands to its onSurveySubmit callback,
     * one entry per answered question.
     */
    class ProfileDeletionSurveySelectionsCompleted(val selections: List<ProfileSurveyDeletionSelection>) : SettingsAction()

    /**
     * A show and dismiss pair for the cross-sell modal, matching ShowCrossSellModalCommand and
     * DismissCrossSellModalCommand.
     */
    object ShowCrossSellModal : SettingsAction()
    object DismissCrossSellModal : SettingsAction()
}
