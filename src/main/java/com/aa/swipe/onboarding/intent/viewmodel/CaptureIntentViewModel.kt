/*
 * Drives the onboarding step where the user picks one option for a single profile attribute, such
 * as education or intent. loadOptionsForAttribute fetches the attribute's options and publishes
 * them. Selection actions record the chosen option. Continue and Done send that choice to the
 * profile attributes use case in the background. Skip, dismiss and close requests are forwarded as
 * commands. Every state carries a text-updates flag, which is true only when the feature flag, the
 * remote config value and the app behavior setting are all enabled.
 */
package com.aa.swipe.onboarding.intent.viewmodel

import androidx.lifecycle.viewModelScope
import features.FeatureFlags
import app.logging2.AppLogger
import scope.ScopeManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.onboarding.intent.model.CaptureIntentAction
import com.aa.swipe.onboarding.intent.model.CaptureIntentCommand
import com.aa.swipe.onboarding.intent.model.CaptureIntentState
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import profile.attributes.mapping.ProfileSettingMapper
import profile.setting.assignOptionPositions

class CaptureIntentViewModel(
    private val scopeManager: ScopeManager,
    private val profileRepo: ProfileRepository,
    private val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase,
    private val appConfiguration: RemoteConfigRepository,
) : MviViewModel<CaptureIntentState>(
        initialState =
            CaptureIntentState.Default(
                isTextUpdatesEnabled =
                    FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                        appConfiguration.onboardingTextUpdatesEnabled.value &&
                        AppBehaviorAccessor.appBehavior2.onboardingTextUpdatesEnabled,
            ),
    ) {
    /**
     * Filled by loadOptionsForAttribute; selectOptionById searches only this list, so ids cannot
     * be resolved before options load.
     */
    private var profileIntentOptions = listOf<ProfileSettingOption>()
    /**
     * Set only by IntentOptionSelected and read by both the Continue submission and the Done
     * submission; stays null until the user picks something.
     */
    private var selectedAttribute: ProfileSettingOption? = null
    /**
     * Holds -1 until loadOptionsForAttribute receives at least one category;
     * submitSelectedAttribute sends whatever value is held at that moment.
     */
    private var attributeId = -1

    /**
     * Re-evaluated on each dispatch rather than cached, so a flag or config change after
     * construction shows up in later states.
     */
    private fun isTextUpdatesEnabled(): Boolean =
        FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior2.onboardingTextUpdatesEnabled

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureIntentAction.IntentOptionSelected -> {
                selectedAttribute = action.selectedOption
                dispatchState(
                    CaptureIntentState.OptionsSelected(isTextUpdatesEnabled = isTextUpdatesEnabled()),
                )
                dispatchCommand(
                    CaptureIntentCommand.UpdateOptionSelected(action.selectedOption),
                )
            }
            is CaptureIntentAction.ContinueButtonSelected -> {
                dispatchState(
                    CaptureIntentState.UpdatingOptions(isTextUpdatesEnabled = isTextUpdatesEnabled()),
                )
                // Returns as soon as the background job is launched, so FinishCaptureIntent goes
                // out before the registration result is known. With no selection, no command
                // follows and the state stays UpdatingOptions.
                submitSelectedAttribute()
                selectedAttribute?.let { selectedAttribute ->
                    dispatchCommand(
                        CaptureIntentCommand.FinishCaptureIntent(
                            selectedAttribute = selectedAttribute,
                        ),
                    )
                }
            }
            is CaptureIntentAction.SkipButtonSelected -> {
                dispatchCommand(CaptureIntentCommand.SkipCaptureIntent())
            }
            is CaptureIntentAction.DismissButtonSelected -> {
                dispatchCommand(CaptureIntentCommand.DismissDatingDialog())
            }
            is CaptureIntentAction.DoneButtonSelected -> {
                dispatchState(
                    CaptureIntentState.UpdatingOptions(isTextUpdatesEnabled = isTextUpdatesEnabled()),
                )
                submitSelectedAttribute()
                // Waits 500 ms before closing the dialog; the close happens whether or not the
                // submission has finished or succeeded.
                delay(5 * 100)
                dispatchCommand(CaptureIntentCommand.CloseDatingDialog())
            }
            is CaptureIntentAction.EducationButtonSelected -> {
                // Looks the id up and re-enters handleAction as IntentOptionSelected, so education
                // picks follow the same path as direct picks.
                selectOptionById(action.checkedId)
            }
        }
    }

    fun loadOptionsForAttribute(attributeId: Int) {
        viewModelScope.launch(scopeManager.dispatcher) {
            val response = profileRepo.fetchSettingsByIds(listOf(attributeId)).body
            val categories = response?.categories
            // Covers both a null response body and an empty category list; the step is skipped
            // instead of showing an empty picker.
            if (categories.isNullOrEmpty()) {
                dispatchCommand(CaptureIntentCommand.SkipCaptureIntent())
            } else {
                for (category in categories) {
                    // Stops the loop once the launched coroutine is cancelled, for example when
                    // the ViewModel is cleared.
                    if (!isActive) return@launch

                    this@CaptureIntentViewModel.attributeId = attributeId

                    // Each category is searched separately. If several categories contain the
                    // attribute, each one dispatches OptionsLoaded and the last match replaces the
                    // stored options. If no category matches, no state is dispatched.
                    val setting = category?.settings?.firstOrNull { it.id == attributeId }

                    if (setting != null) {
                        setting.assignOptionPositions()
                        profileIntentOptions = setting.options
                        dispatchState(
                            CaptureIntentState.OptionsLoaded(
                                options = profileIntentOptions,
                                isTextUpdatesEnabled = isTextUpdatesEnabled(),
                            ),
                        )
                    }
                }
            }
        }
    }

    fun selectOptionById(checkId: Int) {
        // A missing id is logged as an error and nothing else changes, so the current selection is
        // kept.
        profileIntentOptions.firstOrNull { it.id == checkId }?.let { selectedOption ->
            dispatchAction(
                CaptureIntentAction.IntentOptionSelected(selectedOption),
            )
        } ?: AppLogger.logError(
            message = "Failed to find Education attribute.",
            exception = Exception("Failed to find Education attribute."),
            tag = "SwipeApplication",
        )
    }

    fun submitSelectedAttribute() {
        scopeManager.io.launch {
            // A null selection gives false, so submitting without a pick logs the failure message
            // and does not call the use case.
            val isUpdated =
                selectedAttribute?.let { profileSelection ->
                    registerProfileAttributesUseCase.register(
                        ProfileSettingDTO(
                            id = attributeId,
                            selections = with(ProfileSettingMapper) { listOf(profileSelection).toSelectionDtos() },
                        ),
                    )
                } ?: false

            if (isUpdated) {
                AppLogger.logDebug(
                    message = "Successfully updated intent attributes.",
                    tag = "SwipeApplication",
                )
            } else {
                AppLogger.logError(
                    message = "Intent attributes failed to update.",
                    exception = Exception("Intent attributes failed to update."),
                    tag = "SwipeApplication",
                )
            }
            // Runs after both success and failure, so the next read of the self user is not served
            // from the cache.
            profileRepo.clearCachedSelfUser()
        }
    }
}
