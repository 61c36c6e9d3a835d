/*
 * Backs the settings screens on the MVI base. init fetches the search filters and supported search
 * modes, publishes a visible state, and sends LoadUserPreferences only when filters came back.
 * Taps arrive as actions in handleAction, which maps most of them onto navigation commands; the
 * show-me and ads toggles instead write user settings through sendSetting. Visibility lives in two
 * flows: showMe follows the switch at once, and _userVisibilityFlow changes only after the backend
 * accepts. Deletion runs as loadSurveyConfig, answers collected through
 * ProfileDeletionSurveySelectionsCompleted, submitProfileDeletionSurvey, then deleteAccount, whose
 * outcome lands in isAccountDeleted.
 */
package com.aa.swipe.settings2.vm

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.version.VersionInfoProvider
import com.aa.swipe.R
import com.aa.swipe.main.MemberManager
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.model.SearchCriteria
import com.aa.swipe.model.VersionInfo
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyConfigResponse
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyRequest
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.settings.manageaccount.ui.ProfileSurveyDeletionSelection
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.settings2.model.SettingsCommand
import com.aa.swipe.settings2.model.SettingsState
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import com.app.swipe.main.PreferenceFlows
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ratecard2.SourceEvent
import usersettings.UserSettingsUpdatePath
import visibility.ProfileVisibility

/**
 * The settings screen (SettingsActivity) and the manage-account screen (ManageAccountActivity):
 * loads the member's search preferences and visibility, turns taps into navigation commands,
 * saves changed search preferences on leaving, pauses / shows the profile, and deletes the
 * account (with the deletion survey).
 */
class SettingsViewModel(
    private val context: Application,
    private val profileRepo: ProfileRepository,
    private val profileService: ProfileService,
    private val userSettingsRepo: UserSettingsConfigRepository,
    private val memberManager: MemberManager,
    private val userIdProvider: UserIdProvider,
    private val versionInfoProvider: VersionInfoProvider,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<SettingsState>(SettingsState()) {

    /**
     * Read from the provider's current value on every access, with no caching, so it gives
     * whatever id the provider holds at that moment.
     */
    val userId: String
        get() = userIdProvider.userIdFlow.value.id

    /**
     * Read once, when the view model is built; later changes from the provider are not picked up.
     */
    val versionInfo: VersionInfo = versionInfoProvider.getVersionInfo()

    /** The member's profile visibility; VisibilityCollector keeps it in step with the stored one. */
    private val _userVisibilityFlow = MutableStateFlow(appConfiguration.profileVisibility.value)
    /**
     * Hands out the mutable flow itself rather than a read-only view, so callers can set it too;
     * inside this class only a successful updateShowMe writes it.
     */
    val userVisibilityFlow: MutableStateFlow<ProfileVisibility> get() = _userVisibilityFlow

    /** The "show me" switch: on unless the profile is hidden. */
    val showMe = MutableStateFlow(appConfiguration.profileVisibility.value != ProfileVisibility.Hidden)

    /**
     * Typed as StateFlow but backed by a MutableStateFlow holding the ads preference at
     * construction; this class never writes it, so it keeps that first value.
     */
    val adsEnabledFlow: StateFlow<Boolean> = MutableStateFlow(appConfiguration.displayAds.value)
    /**
     * Both start false and this class never writes them.
     */
    val cmpBadgeVisibleFlow: StateFlow<Boolean> = MutableStateFlow(false)
    val stopLiveSettingVisibleFlow: StateFlow<Boolean> = MutableStateFlow(false)

    private val _isSubscriptionWarningShown = MutableStateFlow(false)
    val isSubscriptionWarningShown: StateFlow<Boolean> = _isSubscriptionWarningShown.asStateFlow()

    /** Set once the member logs out or deletes the account from the settings screen. */
    var isLoggingOut: Boolean = false
        /**
         * The private setter leaves setLoggingOut as the only way to change it from outside.
         */
        private set

    fun setLoggingOut(loggingOut: Boolean) {
        isLoggingOut = loggingOut
    }

    /**
     * Starts false; deleteAccount overwrites it with the response's success flag, so a failed call
     * also writes false.
     */
    private val _isAccountDeleted = MutableStateFlow(false)
    val isAccountDeleted: StateFlow<Boolean> = _isAccountDeleted.asStateFlow()

    /**
     * Stays null until observeAutoRenewStatus collects a first value; a null emitted by the
     * observed flow is copied through as is.
     */
    private val _autoRenewFlow = MutableStateFlow<Boolean?>(null)
    val autoRenewFlow: StateFlow<Boolean?> = _autoRenewFlow.asStateFlow()
    /**
     * Captured from the member manager once, at construction.
     */
    val inAppBillingFlow: StateFlow<Boolean> = MutableStateFlow(memberManager.hasGoogleSubscription())

    /**
     * deleteAccount does not read this; loadSurveyConfig takes a non-null value as already loaded
     * and skips fetching again.
     */
    private val _surveyConfigFlow = MutableStateFlow<AccountDeletionSurveyConfigResponse?>(null)
    val surveyConfigFlow: StateFlow<AccountDeletionSurveyConfigResponse?> = _surveyConfigFlow.asStateFlow()
    private val _surveyLoadingFlow = MutableStateFlow(false)
    val surveyLoadingFlow: StateFlow<Boolean> = _surveyLoadingFlow.asStateFlow()
    /**
     * Replaced wholesale by each ProfileDeletionSurveySelectionsCompleted action; while it is
     * empty, submitProfileDeletionSurvey sends nothing.
     */
    private var surveySelections: List<ProfileSurveyDeletionSelection> = emptyList()

    private val moreSitesComposite = MutableStateFlow<File?>(null)
    fun getMutableMoreSitesComposite(): MutableStateFlow<File?> = moreSitesComposite
    /**
     * True whenever a file is set; the visibility value is ignored, but each visibility change
     * makes the combined flow emit again. Both sources are StateFlows, so a first value comes out
     * at once.
     */
    val moreSitesBannerVisible: Flow<Boolean> = moreSitesComposite.combine(_userVisibilityFlow) { file, _ -> file != null }

    val isTierOneSubscriptionEnabled: Boolean get() = appConfiguration.isTierOneEnabled.value
    val isTierTwoSubscriptionEnabled: Boolean get() = appConfiguration.isTierTwoEnabled.value
    val isTierThreeSubscriptionEnabled: Boolean get() = isTierThreeEnabled()
    /**
     * Example: tier three on and the member not yet tier three gives true; a member who already
     * has tier three never sees the button.
     */
    val isShowTierThreeButton: Boolean get() = isTierThreeEnabled() && !memberManager.isTierThree()
    val isShowAdvancedFilterUpsell: Boolean get() = isAdvancedFiltersUpsellEnabled()
    val isBoostEnabled: Boolean get() = appConfiguration.isBoostEnabled.value
    val isLikesPlusEnabled: Boolean get() = appConfiguration.isLikesPlusEnabled.value
    /**
     * True if any one of the three tiers is on; for example, tier one off, tier two off, tier
     * three on gives true.
     */
    val isMonetizationEligible: Boolean get() = isTierOneSubscriptionEnabled || isTierTwoSubscriptionEnabled || isTierThreeEnabled()
    /**
     * Shown only while ads are displayed and the member has no subscription.
     */
    val isAdToggleVisible: Boolean get() = appConfiguration.displayAds.value && !memberManager.isSubscribed()

    fun getProfileRepo(): ProfileRepository = profileRepo

    fun isTierThreeEnabled(): Boolean = appConfiguration.isTierThreeEnabled.value

    fun isAdvancedFiltersUpsellEnabled(): Boolean = appConfiguration.isAdvancedFiltersEnabled.value && !memberManager.isTierThree()

    /**
     * Same test as isMonetizationEligible; the section shows when any tier is on.
     */
    fun isRateCardSectionEnabled(): Boolean = isMonetizationEligible

    /**
     * Always false, so isMoreSitesBannerEnabled below is false as well.
     */
    fun isMoreSitesEnabled(): Boolean = false

    fun isMoreSitesBannerEnabled(): Boolean = isMoreSitesEnabled()

    fun isProfileDeletionSurveyEnabled(): Boolean = appConfiguration.profileDeletionSurveyEnabled.value

    /**
     * Loads the member and their search preferences; the screen shows once they are in.
     */
    fun init(showPreferencesOthersSection: Boolean, startOnDatingToggle: Boolean) {
        // Runs in viewModelScope, so it stops when the view model is cleared; the state below is
        // dispatched after the fetch returns, whether or not filters came back.
        viewModelScope.launch {
            val filters = profileRepo.fetchSearchFilters()
            // Each supported mode starts with its flag false.
            val searchModes = appConfiguration.supportedSearchModes.value.map { SearchModeState(it, false) }
            // The first mode offered is the one in use, unless the screen was opened on the dating toggle.
            val current = if (startOnDatingToggle) {
                // Examples: modes [Social, Dating] give Dating here but Social without
                // startOnDatingToggle; with no Dating mode this falls back to the first; an empty
                // list gives null.
                searchModes.firstOrNull { it.searchMode == SearchMode.Dating } ?: searchModes.firstOrNull()
            } else {
                searchModes.firstOrNull()
            }
            // The content is shown and the spinner hidden even when the filter fetch returned
            // null.
            dispatchState(
                state.value.copy(
                    contentVisibility = android.view.View.VISIBLE,
                    loadingVisibility = android.view.View.GONE,
                    cmpSettingsVisible = appConfiguration.cmpSettingsEnabled.value,
                    pauseProfilePresentationEnabled = appConfiguration.isPauseProfileEnabled.value,
                    searchModes = searchModes,
                    currentSearchMode = current,
                ),
            )
            // With null filters no LoadUserPreferences goes out, and the screen stays up with no
            // preferences loaded. isOnlySocialUser is true only for the exact list [Social];
            // [Social, Dating] gives false.
            if (filters != null) {
                dispatchCommand(
                    SettingsCommand.LoadUserPreferences(
                        advancedPreferences = filters.advancedPreferences,
                        datingPreferences = filters.datingPreferences,
                        socialPreferences = filters.socialPreferences,
                        isOnlySocialUser = searchModes.size == 1 && searchModes.first().searchMode == SearchMode.Social,
                        maxFiltersAllowed = filters.maxFiltersAllowed,
                        isMetricUnits = filters.isMetricUnits,
                        currentSearchMode = current,
                    ),
                )
            }
        }
    }

    /**
     * Leaving the screen: the search preferences of each mode that changed are saved (their own
     * update per mode), then the screen closes, telling its caller whether anything was saved.
     */
    suspend fun saveSearchPreferences(
        hasUpdatedDatingConfig: Boolean,
        hasUpdatedSocialConfig: Boolean,
        datingEnabled: Boolean,
        hasUpdatedProfileFilters: Boolean,
        datingConfiguration: SearchCriteria?,
        socialConfiguration: SearchCriteria?,
    ) {
        // The spinner shows while the saves run; each save suspends in turn, dating before social.
        dispatchState(state.value.copy(loadingVisibility = android.view.View.VISIBLE))
        // Dating is saved only when it is also enabled and a configuration was passed. Example:
        // dating changed but disabled, social unchanged: nothing is saved, yet Exit below still
        // carries true.
        if (hasUpdatedDatingConfig && datingEnabled && datingConfiguration != null) {
            SaveSearchFiltersAction(datingConfiguration, this)()
        }
        if (hasUpdatedSocialConfig && socialConfiguration != null) {
            SaveSearchFiltersAction(socialConfiguration, this)()
        }
        // The spinner is hidden before Exit goes out, so the caller never receives Exit with the
        // spinner still showing.
        dispatchState(state.value.copy(loadingVisibility = android.view.View.GONE))
        // The flag is the OR of the three change flags, not a report of saves that actually ran.
        dispatchCommand(SettingsCommand.Exit(hasUpdatedDatingConfig || hasUpdatedSocialConfig || hasUpdatedProfileFilters))
    }

    /**
     * Each action is matched once; Resume refreshes member info without a command, and an action
     * missing from this when does nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SettingsAction.Resume -> memberManager.refreshMemberInfo()
            is SettingsAction.PremiumCtaClicked -> dispatchCommand(SettingsCommand.LaunchPremiumRateCard(SourceEvent.PREMIUM_CTA))
            is SettingsAction.EliteCtaClicked -> dispatchCommand(SettingsCommand.LaunchEliteRateCard(SourceEvent.ELITE_CTA))
            is SettingsAction.TierThreeCtaClicked -> dispatchCommand(SettingsCommand.LaunchThirdTierRateCard(SourceEvent.PLATINUM_CTA))
            is SettingsAction.BoostCtaClicked -> dispatchCommand(SettingsCommand.LaunchBoostRateCard(false))
            is SettingsAction.SuperlikeCtaClicked -> dispatchCommand(SettingsCommand.LaunchSuperLikesRateCard)
            is SettingsAction.OnDeleteAccountClicked -> dispatchCommand(SettingsCommand.OnDeleteAccountClicked)
            is SettingsAction.ManageAccountClicked -> dispatchCommand(SettingsCommand.ManageAccountClicked)
            is SettingsAction.ManageSubscriptionClicked ->
                dispatchCommand(SettingsCommand.ManageSubscription(memberManager.isGooglePaymentType(), memberManager.getSubscriptionType()))
            is SettingsAction.RestorePurchasesClicked -> dispatchCommand(SettingsCommand.RestorePurchase)
            is SettingsAction.LogoutClicked -> dispatchCommand(SettingsCommand.LogoutClicked)
            is SettingsAction.FaqClicked -> dispatchCommand(SettingsCommand.FaqClicked)
            is SettingsAction.FromMatchGroupClicked -> dispatchCommand(SettingsCommand.FromMatchGroupClicked)
            is SettingsAction.PrivacyPolicyClicked -> dispatchCommand(SettingsCommand.PrivacyPolicyClicked)
            is SettingsAction.CommunityGuidelinesClicked -> dispatchCommand(SettingsCommand.CommunityGuidelinesClicked)
            is SettingsAction.TermsOfUseClicked -> dispatchCommand(SettingsCommand.TermsOfUseClicked)
            is SettingsAction.CookiePolicyClicked -> dispatchCommand(SettingsCommand.CookiePolicyClicked)
            is SettingsAction.SafetyTipsClicked -> dispatchCommand(SettingsCommand.SafetyTipsClicked)
            is SettingsAction.ContactUsClicked -> dispatchCommand(SettingsCommand.ContactUsClicked)
            is SettingsAction.ShareAppClicked ->
                dispatchCommand(
                    SettingsCommand.ShareAppClicked(
                        context.getString(R.string.app_name),
                        "https://play.google.com/store/apps/details?id=${context.packageName}",
                    ),
                )
            is SettingsAction.PushNotificationsClicked -> dispatchCommand(SettingsCommand.PushNotificationsClicked)
            is SettingsAction.EmailClicked -> dispatchCommand(SettingsCommand.EmailClicked)
            is SettingsAction.CMPSettingsClicked -> dispatchCommand(SettingsCommand.ShowCMPSettings)
            is SettingsAction.ProfileVisibilityClicked -> dispatchCommand(SettingsCommand.ProfileVisibilityClicked)
            is SettingsAction.LiveStreamOptOutClicked -> dispatchCommand(SettingsCommand.LaunchLiveStreamOptOut)
            is SettingsAction.DevSettingsClicked -> dispatchCommand(SettingsCommand.ShowDevSettings)
            is SettingsAction.DebugSettingsClicked -> dispatchCommand(SettingsCommand.ShowDebugMenu)
            is SettingsAction.ShowMeToggleChanged -> updateShowMe(action.isOn)
            is SettingsAction.ShowAdsToggleChanged ->
                sendSetting(UserSettingsUpdatePath.DisplayAds, action.isOn)
            is SettingsAction.SearchModeChanged -> {
                // Reuses the listed state so its flag is kept; when the mode is not listed, or the
                // list is null, a fresh state with false is used.
                val modeState = state.value.searchModes?.firstOrNull { it.searchMode == action.searchMode }
                    ?: SearchModeState(action.searchMode, false)
                // The state changes before the command goes out, so the current mode is already
                // updated when the command is handled.
                dispatchState(state.value.copy(currentSearchMode = modeState))
                dispatchCommand(SettingsCommand.UpdateSearchMode(modeState))
            }
            is SettingsAction.DatingToggled -> if (!action.enabled) {
                // Turning dating off switches the current mode to Social when Social is offered;
                // turning it on, or having no Social mode, leaves the state unchanged.
                val social = state.value.searchModes?.firstOrNull { it.searchMode == SearchMode.Social }
                if (social != null) dispatchState(state.value.copy(currentSearchMode = social))
            }
            is SettingsAction.ProfileDeletionSurveySelectionsCompleted -> surveySelections = action.selections
            is SettingsAction.ShowCrossSellModal -> dispatchCommand(SettingsCommand.ShowCrossSellModalCommand)
            is SettingsAction.DismissCrossSellModal -> dispatchCommand(SettingsCommand.DismissCrossSellModalCommand)
        }
    }

    /**
     * Pausing hides the profile from everyone (it leaves other members' decks); showing makes it
     * visible again. The switch goes back when the backend refuses.
     */
    private suspend fun updateShowMe(isOn: Boolean) {
        // On maps to Visible and off to Hidden; the id of that value is what goes to the backend.
        val visibility = if (isOn) ProfileVisibility.Visible else ProfileVisibility.Hidden
        // The switch moves before the request, so it reflects the tap while the request is in
        // flight.
        showMe.value = isOn
        // _userVisibilityFlow is written only after the backend accepts, so it always holds a
        // confirmed value.
        if (sendSetting(UserSettingsUpdatePath.ProfileVisibility, visibility.id)) {
            _userVisibilityFlow.value = visibility
        } else {
            // On failure the switch goes back to where it was before the tap.
            showMe.value = !isOn
        }
    }

    /**
     * Wraps the single change in a one-item list and returns the repository's result, which the
     * callers use to confirm or roll back.
     */
    private suspend fun sendSetting(path: UserSettingsUpdatePath, value: Any): Boolean {
        val sent = userSettingsRepo.sendUpdates(listOf(UserSettingsUpdateDto(path = path, value = value)))
        if (sent) {
            // The settings cache is cleared only after a successful send; a failure leaves it
            // alone and is logged.
            userSettingsRepo.clearCache()
        } else {
            AppLogger.logError("SettingsViewModel", Exception("Setting $path failed to update."), "Setting $path failed to update.")
        }
        return sent
    }

    /**
     * Each call launches its own collector, so calling twice leaves two collectors both writing
     * _autoRenewFlow; each runs until the observed flow completes or the scope is cleared.
     */
    fun observeAutoRenewStatus(autoRenewStatusFlow: Flow<Boolean?>) {
        viewModelScope.launch {
            autoRenewStatusFlow.collect { _autoRenewFlow.value = it }
        }
    }

    fun loadSurveyConfig() {
        // Returns early when the survey is off or a config is already held. The check runs before
        // the launch, so two calls made before the first fetch returns both fetch.
        if (!isProfileDeletionSurveyEnabled() || _surveyConfigFlow.value != null) return
        viewModelScope.launch {
            _surveyLoadingFlow.value = true
            // A response whose data is null leaves the config null, so the next call fetches
            // again.
            _surveyConfigFlow.value = profileService.getAccountDeletionSurveyConfig().data
            _surveyLoadingFlow.value = false
        }
    }

    suspend fun submitProfileDeletionSurvey() {
        // Nothing is sent until some answers were collected.
        if (surveySelections.isEmpty()) return
        // Only the answer ids go out, in the order they were selected.
        val response = profileService.submitAccountDeletionSurvey(AccountDeletionSurveyRequest(surveySelections.map { it.answerId }))
        // A failed send is only logged and not thrown, so the caller can still go on to delete the
        // account.
        if (!response.isSuccessful) {
            AppLogger.logError("SettingsViewModel", Exception("Deletion survey failed to send."), "Deletion survey failed to send.")
        }
    }

    /**
     * Deletes the member's account; isAccountDeleted tells the caller how it went.
     */
    suspend fun deleteAccount() {
        // Suspends until the call returns, then records only whether the response was successful.
        _isAccountDeleted.value = profileService.deleteAccount().isSuccessful
    }

    /**
     * The cross-sell modal of the partner sites; nothing to show while that feature is off.
     */
    fun createCrossSellModal(activity: FragmentActivity, onDismiss: () -> Unit): DialogFragment? = null
}
