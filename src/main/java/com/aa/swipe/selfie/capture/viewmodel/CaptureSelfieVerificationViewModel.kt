/*
 * Runs the selfie check in a fixed order. start() asks for a session and sends InitFacetecSDK, or
 * CloseScan if the session or any key is missing. The screen then reports
 * InitializeLivenessProcess, which switches the state to Scanning and sends CaptureLiveness. A
 * finished scan returns as SubmitFaceScan, is posted to the backend, and the answer goes back to
 * the scanner as UpdateLivenessStatus. LivenessCancelled and LivenessFinished end the session with
 * CancelLivenessSession or CloseScan.
 */
package com.aa.swipe.selfie.capture.viewmodel

import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationRequest
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationAction
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationState
import com.elvodex.util.Preferences
import kotlinx.coroutines.launch

/**
 * The selfie check: asks the backend for a face scan session, has the screen initialize the
 * scanner with the session's keys and run the liveness scan, sends the scan for the check and
 * hands the answer back to the scanner. An accepted submission is remembered, so the account
 * screen shows the check as pending review.
 */
class CaptureSelfieVerificationViewModel(
    private val profileRepo: ProfileRepository,
    private val prefs: Preferences,
) : MviViewModel<CaptureSelfieVerificationState>(CaptureSelfieVerificationState.Loading) {

    /**
     * No action calls this, so the screen must call it to begin. The request runs in
     * viewModelScope and stops if the view model is cleared.
     */
    fun start() {
        viewModelScope.launch {
            val response = profileRepo.startSelfieVerification()
            val session = response.body
            val appKey = session?.productionKey
            val deviceKey = session?.deviceKeyIdentifier
            val encryptionKey = session?.publicFaceScanEncryptionKey
            // All three keys must be present; for example, a successful response that lacks the
            // encryption key still closes the scan.
            if (response.isSuccessful && session != null && appKey != null && deviceKey != null && encryptionKey != null) {
                dispatchCommand(CaptureSelfieVerificationCommand.InitFacetecSDK(appKey, deviceKey, encryptionKey, session))
            } else {
                // Without a session and its keys the scanner cannot run.
                AppLogger.logError(TAG, Exception("No face scan session"), "Selfie session request failed: ${response.code}")
                dispatchCommand(CaptureSelfieVerificationCommand.CloseScan)
            }
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureSelfieVerificationAction.InitializeLivenessProcess -> {
                dispatchState(CaptureSelfieVerificationState.Scanning)
                // Only the session token is passed on, because the keys were already used by
                // InitFacetecSDK.
                dispatchCommand(CaptureSelfieVerificationCommand.CaptureLiveness(action.session.sessionToken))
            }

            is CaptureSelfieVerificationAction.SubmitFaceScan -> submitFaceScan(action)
            is CaptureSelfieVerificationAction.LivenessCancelled ->
                dispatchCommand(CaptureSelfieVerificationCommand.CancelLivenessSession)
            is CaptureSelfieVerificationAction.LivenessFinished ->
                dispatchCommand(CaptureSelfieVerificationCommand.CloseScan)
            else -> {}
        }
    }

    private fun submitFaceScan(action: CaptureSelfieVerificationAction.SubmitFaceScan) {
        viewModelScope.launch {
            val response = profileRepo.submitSelfieVerification(
                SelfieVerificationRequest(action.sessionId, action.faceScan, action.auditTrailImage)
            )
            // A failed HTTP response is treated like a missing body: result is null, and the
            // scanner is then told to cancel.
            val result = response.body.takeIf { response.isSuccessful }
            // Only an explicit success in the body sets the submitted preference; a null or false
            // result leaves it unchanged.
            if (result?.success == true) {
                prefs.setSelfieVerificationSubmitted(true)
            }
            // The state becomes Submitted whatever the outcome, because the backend has answered
            // either way.
            dispatchState(CaptureSelfieVerificationState.Submitted)
            // A null or failed result still reaches FaceScanProcessor.updateStatus, which cancels
            // the waiting scanner and then reports LivenessFinished.
            dispatchCommand(CaptureSelfieVerificationCommand.UpdateLivenessStatus(result))
        }
    }

    private companion object {
        const val TAG = "CaptureSelfieVerificationViewModel"
    }
}
