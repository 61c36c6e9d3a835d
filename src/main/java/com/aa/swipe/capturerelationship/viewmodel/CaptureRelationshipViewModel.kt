/*
 * Drives the relationship-status capture screen: it loads options from the profile repository,
 * tracks which option the user checked and saves that choice as a profile attribute.
 * loadRelationshipOptions must run first, because it fills the list that
 * onRelationshipOptionChecked searches, and onContinueTapped saves only after a match has been
 * stored. Results go out as states, plus one command that carries the options for display.
 */
package com.aa.swipe.capturerelationship.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturerelationship.model.CaptureRelationshipAction
import com.aa.swipe.capturerelationship.model.CaptureRelationshipCommand
import com.aa.swipe.capturerelationship.model.CaptureRelationshipState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import analytics.AnalyticsEventBuilder
import features.FeatureFlags
import kotlinx.coroutines.launch
import profile.setting.assignOptionPositions

/**
 * The initial Loading state carries the same three-part check as areSkipAndActionButtonsVisible,
 * evaluated once at construction.
 */
class CaptureRelationshipViewModel(
    private val profileRepo: ProfileRepository,
    private val attributesUseCase: RegisterProfileAttributesUseCase,
    private val eventTrackingManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows
) : MviViewModel<CaptureRelationshipState>(
    CaptureRelationshipState.Loading(
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingCaptureRelationshipTextUpdates
    )
) {

    /**
     * Stays null until a checked value matches a loaded option; onContinueTapped does nothing
     * while it is null.
     */
    private var selectedRelationshipOption: ProfileSettingOption? = null
    private var relationshipStatusOptions: List<ProfileSettingOption> = emptyList()
    val isSkipButtonVisible = AppBehaviorAccessor.appBehavior.showSkipOnCaptureRelationshipState

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureRelationshipAction.ContinueTapped -> {
                onContinueTapped()
            }

            is CaptureRelationshipAction.SkipTapped -> {
                onSkipTapped()
            }

            is CaptureRelationshipAction.RelationshipOptionChecked -> {
                onRelationshipOptionChecked(action.value)
            }
        }
    }

    /**
     * Evaluated again on every call, so a change in the preference value is picked up by the next
     * state dispatched.
     */
    private fun areSkipAndActionButtonsVisible(): Boolean {
        val isRBA = FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingCaptureRelationshipTextUpdates
        return isRBA
    }

    /**
     * Ignored unless a selected option with a non-null id exists. The saving state goes out before
     * the register call, and Success is dispatched once register returns.
     */
    fun onContinueTapped() {
        selectedRelationshipOption?.id?.let { selectedRelationshipId->
            viewModelScope.launch {
                dispatchState(CaptureRelationshipState.SavingRelationshipStatus(areSkipAndActionButtonsVisible()))
                val selection = ProfileSettingSelectionDTO(
                    optionId =  selectedRelationshipId.toInt()
                )
                // 413 is the relationship status attribute id
                val attribute = ProfileSettingDTO(
                    id = 413,
                    selections = listOf(selection)
                )
                attributesUseCase.register(attribute)

                dispatchState(CaptureRelationshipState.Success(areSkipAndActionButtonsVisible()))
                // Runs after Success is dispatched, so the screen moves on before the cache is
                // cleared.
                profileRepo.clearCachedSelfUser()
            }
        }
    }

    /**
     * Example: a checked value of 7 selects the option whose id converts to 7 and enables
     * Continue. With no match, the selection becomes null but no state is dispatched, so the
     * screen keeps its previous state.
     */
    fun onRelationshipOptionChecked(value: Int) {
        selectedRelationshipOption = relationshipStatusOptions.firstOrNull {
            it.id?.toInt() == value
        }
        if (selectedRelationshipOption != null) {
            dispatchState(CaptureRelationshipState.RelationshipOptionsLoaded(continueButtonEnabled = true, areSkipAndActionButtonsVisible()))
        }
    }

    fun onSkipTapped() {
        // The event is tracked before the Skip state, which the fragment turns into the next
        // onboarding step.
        eventTrackingManager.trackEvent(AnalyticsEventBuilder().eventName("RELATIONSHIP_STATUS_CAPTURE_SKIP").build())

        dispatchState(CaptureRelationshipState.Skip(areSkipAndActionButtonsVisible()))
    }

    fun loadRelationshipOptions() {
        viewModelScope.launch {
            val response = profileRepo.fetchSettingsByIds(listOf(413, 414))
            // A failed or empty response returns without a new state, so the screen stays in its
            // current state.
            if (!response.isSuccessful() || response.body() == null) {
                return@launch
            }
            // Only the first setting of the first category is used, and assignOptionPositions runs
            // on it before its options are read; any missing level yields null.
            val relationshipStatusOptions = response.body()?.categories?.getOrNull(0)?.settings?.getOrNull(0)?.apply { assignOptionPositions() }?.options
            if (relationshipStatusOptions == null) {
                /* if options can not be fetched, we proceed to next screen */
                dispatchState(CaptureRelationshipState.Success(areSkipAndActionButtonsVisible()))
                return@launch
            }
            // The local value shadows the field, which is why the qualified name is needed.
            this@CaptureRelationshipViewModel.relationshipStatusOptions = relationshipStatusOptions
            // Continue starts disabled because nothing is selected yet.
            dispatchCommand(CaptureRelationshipCommand.DisplayRelationshipOptions(relationshipStatusOptions))
            dispatchState(
                CaptureRelationshipState.RelationshipOptionsLoaded(
                    continueButtonEnabled = false,
                    areSkipAndActionButtonsVisible()
                )
            )
        }
    }
}
