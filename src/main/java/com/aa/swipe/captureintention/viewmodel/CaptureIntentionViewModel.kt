/*
 * Runs a screen where the user picks an intention. It loads the intent setting from the profile
 * repository and orders two fixed option cards by the option ids that come back. It then emits
 * states through dispatchState. The four mutable fields below carry data from loadIntentionOptions
 * into later states: handleAction stores radio choices in intentionId, and the Continue action
 * saves that id to preferences, analytics, registration fields and the profile setting before
 * emitting IntentionSelected.
 */
package com.aa.swipe.captureintention.viewmodel

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.captureintention.model.CaptureIntentionAction
import com.aa.swipe.captureintention.model.CaptureIntentionState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.elvodex.util.Preferences
import analytics.AnalyticsEventBuilder
import features.FeatureFlags
import intention.IntentionType
import intents.CaptureIntentionOption
import kotlinx.coroutines.launch
import profile.setting.assignOptionPositions
import scope.ScopeManager

/**
 * The initial Loading state reads the sensitive-data flag and preference once, at construction;
 * later states read them again through isSensitiveDataEnabled.
 */
class CaptureIntentionViewModel(
    private val eventTrackingManager: EventTrackingManager,
    private val registrationUseCase: RegisterUserUseCase,
    private val profileAttributesUseCase: RegisterProfileAttributesUseCase,
    private val profileRepo: ProfileRepository,
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val scopeManager: ScopeManager,
) : MviViewModel<CaptureIntentionState>(
    CaptureIntentionState.Loading(
        isSensitiveDataEnabled = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value,
    ),
) {
    /**
     * -1 means no choice yet. loadIntentionOptions, setIntentionId and radio selections overwrite
     * it, and saveSelectedIntention sends whatever it holds at that moment.
     */
    private var intentionId: Int = -1
    private var headerGravity: Int = Gravity.CENTER
    private var logoVisibility: Boolean = false
    /**
     * Stays empty until a successful fetch returns a setting, so a Loaded state may carry no
     * options.
     */
    private var intentOptions: List<CaptureIntentionOption> = emptyList()

    // First stored value of the intent attribute, or -1 when none is stored.
    fun readStoredIntentionId(): Int =
        appConfiguration.onboardingAutoSelectedOptions.value[INTENT_ATTRIBUTE]?.firstOrNull() ?: -1

    fun getIntentionId(): Int = intentionId

    fun setIntentionId(intentionId: Int) {
        this.intentionId = intentionId
    }

    /**
     * Fetches and builds state on scopeManager's dispatcher; the Loaded state is dispatched even
     * when the fetch fails or returns no settings.
     */
    fun loadIntentionOptions() {
        viewModelScope.launch(scopeManager.dispatcher()) {
            // A stored id of 0 is skipped. When nothing is stored, the -1 fallback is assigned,
            // which matches the field's default.
            if (readStoredIntentionId() != 0) setIntentionId(readStoredIntentionId())

            val responseResult = profileRepo.fetchSettingsByIds(listOf(INTENT_ATTRIBUTE))
            if (responseResult.isSuccessful && responseResult.body != null) {
                // Takes the first setting of the first category; an empty category list or
                // settings list gives null and leaves intentOptions unchanged.
                val firstSetting =
                    responseResult
                        .body
                        ?.categories
                        ?.takeIf { it.isNotEmpty() }
                        ?.get(0)
                        ?.settings
                        ?.firstOrNull()

                if (firstSetting != null) {
                    firstSetting.assignOptionPositions()
                    val optionIds = firstSetting.options.map { dtoOption -> dtoOption.id }

                    intentOptions =
                        if (optionIds == IS_SOCIAL_ONLY_FIRST) {
                            listOf(
                                CaptureIntentionOption(IntentionType.Social.id, R.string.social_only_option_title, R.string.social_only_option_description),
                                CaptureIntentionOption(IntentionType.SocialAndDating.id, R.string.social_and_dating_option_title, R.string.social_and_dating_option_description),
                            )
                        } else {
                            listOf(
                                CaptureIntentionOption(IntentionType.SocialAndDating.id, R.string.social_and_dating_option_title, R.string.social_and_dating_option_description),
                                CaptureIntentionOption(IntentionType.Social.id, R.string.social_only_option_title, R.string.social_only_option_description),
                            )
                        }
                }
            }

            // The centred layout pairs centred text with a visible logo; any other layout
            // left-aligns the header and hides the logo.
            if (AppBehaviorAccessor.appBehavior.isHeaderSubHeaderAlignmentOnCenter) {
                logoVisibility = true
                headerGravity = Gravity.CENTER
            } else {
                logoVisibility = false
                headerGravity = Gravity.START
            }

            dispatchState(
                CaptureIntentionState.Loaded(
                    options = intentOptions,
                    intentionId = getIntentionId(),
                    isIntentionSelected = AppBehaviorAccessor.appBehavior.isIntentionPreselected(),
                    intentionSelectionEnabled = AppBehaviorAccessor.appBehavior.isIntentionSelectionEnabled(),
                    isLoading = true,
                    headerGravity = headerGravity,
                    showLogo = logoVisibility,
                    isSensitiveDataEnabled = isSensitiveDataEnabled(),
                ),
            )
        }
    }

    /**
     * Runs in this order: mark the intention as captured, log an event, update registration
     * fields, register the profile attribute, then emit IntentionSelected. A throw from any step
     * stops the steps after it.
     */
    suspend fun saveSelectedIntention() {
        prefs.setIntentionCaptured(true)
        // Only the Social id logs the social event; every other value, including -1, logs
        // INTENT_DATING_SELECTED.
        if (intentionId == IntentionType.Social.id) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .eventName("INTENT_SOCIAL_SELECTED")
                    .build(),
            )
        } else {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .eventName("INTENT_DATING_SELECTED")
                    .build(),
            )
        }
        registrationUseCase.updateRegistrationFields(
            intentionId = intentionId,
        )
        // Sends a single selection for the intent attribute, built from the current intentionId.
        profileAttributesUseCase.register(
            ProfileSettingDTO(
                id = INTENT_ATTRIBUTE,
                selections = listOf(ProfileSettingSelectionDTO(optionId = intentionId)),
            ),
        )
        dispatchState(
            CaptureIntentionState.IntentionSelected(
                isLoading = true,
                headerGravity = headerGravity,
                showLogo = logoVisibility,
                isSensitiveDataEnabled = isSensitiveDataEnabled(),
            ),
        )
    }

    /**
     * Actions other than these two are ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureIntentionAction.ContinueTapped -> saveSelectedIntention()
            is CaptureIntentionAction.RadioButtonSelected -> {
                // The checked id is used as the intention id directly, so the radio buttons' ids
                // must match IntentionType ids.
                intentionId = action.checkedId
                // Reuses the options, gravity and logo flag from the last load. Unlike
                // loadIntentionOptions, it sets selection as enabled regardless of appBehavior.
                dispatchState(
                    CaptureIntentionState.Loaded(
                        options = intentOptions,
                        intentionId = intentionId,
                        isIntentionSelected = AppBehaviorAccessor.appBehavior.isIntentionPreselected(),
                        intentionSelectionEnabled = true,
                        isLoading = true,
                        headerGravity = headerGravity,
                        showLogo = logoVisibility,
                        isSensitiveDataEnabled = isSensitiveDataEnabled(),
                    ),
                )
            }
            else -> {}
        }
    }

    /**
     * Evaluated on every call, so each state reflects the current flag and preference value.
     */
    private fun isSensitiveDataEnabled() = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value

    companion object {
        private const val INTENT_ATTRIBUTE = 414

        // When the backend returns options in this order the Social-only card should be shown
        // first.  Any other order leaves the default (social-and-dating first)
        private val IS_SOCIAL_ONLY_FIRST = listOf(1587, 1588)
    }
}
