/*
 * Holds the flags and the job behind the location step. The Loading state's two booleans come from
 * the same three-part flag checks that each later state carries again. refreshState is the entry
 * point: it records the gender and then either starts the compliance check or shows Simple.
 * handlePromptRequired is also called on its own on every resume. Tapping the prompt sets
 * permissionPromptInitiated, so the resume right after the system dialog is skipped once. A grant
 * leads to captureLocation, which reloads tests and the nav menu and then joins the same
 * compliance job, whose completion emits CapturedLocation.
 */
package com.app.swipe.capturelocation.viewmodel

import features.FeatureFlags
import scope.ScopeManager
import abtest.ABTestManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.aa.swipe.capturelocation.model.CaptureLocationAction
import com.aa.swipe.capturelocation.model.CaptureLocationCommand
import com.aa.swipe.capturelocation.model.CaptureLocationState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.location.LocationClient
import com.app.swipe.main.MainSessionHolder
import com.app.swipe.main.PreferenceFlows
import com.elvodex.main.abtest.repo.ABTestRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher
import com.aa.swipe.model.Gender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This ViewModel drives the location capture step: prompting for location permission,
 * showing the rationale or settings states, and capturing the location.
 */
class CaptureLocationViewModel(
    private val context: Context,
    private val trackingComplianceManager: TrackingComplianceManager,
    private val scopeManager: ScopeManager,
    private val testManager: ABTestManager,
    private val navMenuOptionUpdateDispatcher: NavMenuOptionUpdateDispatcher,
    private val abTestRepo: ABTestRepository,
    private val locationClient: LocationClient,
    private val appConfiguration: PreferenceFlows
) : MviViewModel<CaptureLocationState>(
    CaptureLocationState.Loading(
        FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior.onboardingCaptureLocationTextTypeUpdates,
        FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior.onboardingCaptureLocationTextSizeUpdates
    )
) {
    /**
     * Stays MALE until refreshState reads MainSessionHolder, so any Rationale or Settings state
     * built before then carries MALE.
     */
    private var gender: Gender = Gender.MALE
    /**
     * Consumed by the next handlePromptRequired call, which then returns false exactly once.
     */
    private var permissionPromptInitiated: Boolean = false
    /**
     * Kept so that calls made while a check is running don't start a second one.
     */
    private var complianceJob: Job? = null

    /**
     * Starts the compliance job and returns `true` when no location prompt is required and none
     * is in progress; otherwise clears the in-progress flag and returns `false`.
     */
    fun handlePromptRequired(locationPromptRequired: Boolean): Boolean {
        // For example, a resume after the dialog with the rationale flag false but the prompt flag
        // true clears the flag and returns false. No job starts, and the permission result decides
        // what happens next.
        if (locationPromptRequired || permissionPromptInitiated) {
            permissionPromptInitiated = false
            return false
        }

        startComplianceJob()

        return true
    }

    /**
     * Maps the permission, settings and capture actions to commands and states.
     */
    override suspend fun handleAction(action: MviAction) {
        if (action is CaptureLocationAction.PromptForPermissionsTapped) {
            // The command goes out only while a rationale can still be shown; otherwise this tap
            // does nothing here.
            if (locationClient.shouldShowLocationRationale(context)) {
                permissionPromptInitiated = true
                dispatchCommand(CaptureLocationCommand.PromptForPermissionsCommand)
            }
        } else if (action is CaptureLocationAction.LaunchSettingsTapped) {
            dispatchCommand(CaptureLocationCommand.LaunchSettingsCommand)
        } else if (action is CaptureLocationAction.ShowRationaleState) {
            // isStage5Enabled always carries the text-type check and isStage6Enabled always
            // carries the text-size check, in Rationale, Settings, CapturedLocation and Simple
            // alike.
            dispatchState(
                CaptureLocationState.Rationale(
                    gender = gender,
                    isStage5Enabled = isRationalePromptEnabled(),
                    isStage6Enabled = isSettingsPromptEnabled()
                )
            )
        } else if (action is CaptureLocationAction.ShowSettingsState) {
            dispatchState(
                CaptureLocationState.Settings(
                    gender = gender,
                    isStage5Enabled = isRationalePromptEnabled(),
                    isStage6Enabled = isSettingsPromptEnabled()
                )
            )
        } else if (action is CaptureLocationAction.AttemptToCaptureLocation) {
            captureLocation()
        }
    }

    /**
     * Uses the same expression as the Loading constructor's second argument, so Loading and later
     * states agree.
     */
    private fun isSettingsPromptEnabled(): Boolean {
        return FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior.onboardingCaptureLocationTextSizeUpdates
    }

    private fun isRationalePromptEnabled(): Boolean {
        return FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior.onboardingCaptureLocationTextTypeUpdates
    }

    fun startComplianceJob() {
        // A null or finished job is replaced, so a later call emits CapturedLocation again. An
        // active job is reused, so overlapping calls produce one emission.
        if (complianceJob?.isActive != true) {
            complianceJob = viewModelScope.launch {
                val compliantScope = scopeManager.dispatcherContext()
                // Only the compliance check runs on scopeManager's context; the state is
                // dispatched after returning to viewModelScope's context.
                withContext(compliantScope) {
                    trackingComplianceManager.checkCompliance()
                }

                dispatchState(
                    CaptureLocationState.CapturedLocation(
                        isStage5Enabled = isRationalePromptEnabled(),
                        isStage6Enabled = isSettingsPromptEnabled()
                    )
                )
            }
        }
    }

    /**
     * This method checks no permission itself. In the code shown, it is reached only through
     * AttemptToCaptureLocation, which the fragment dispatches after a grant.
     */
    @SuppressLint("MissingPermission")
    fun captureLocation() {
        viewModelScope.launch {
            // Each step is awaited in order: location, then tests, then nav menu, then compliance.
            locationClient.getLocationUpdate(LocationClient.LOCATION_REQUEST)

            // Since we just got permission
            // let's try to reload the AB tests
            abTestRepo.fetchDalroMex()?.let {
                testManager.loadDalroMex(it)
            }

            // Refresh nav menu options
            navMenuOptionUpdateDispatcher.dispatchNavMenuUpdates()

            startComplianceJob()
        }
    }

    fun refreshState(locationPromptRequired: Boolean) {
        this.gender = MainSessionHolder.getGender()
        // False leads to Simple. True means the compliance job was started, and CapturedLocation
        // follows once it completes.
        if (!handlePromptRequired(locationPromptRequired)) {
            dispatchState(
                CaptureLocationState.Simple(
                    gender = gender,
                    isStage5Enabled = isRationalePromptEnabled(),
                    isStage6Enabled = isSettingsPromptEnabled()
                )
            )
        }
    }
}
