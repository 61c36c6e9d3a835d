package com.aa.swipe.selfie.capture.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationSessionResponse

sealed class CaptureSelfieVerificationAction : MviAction() {
    /** The face scanner is initialized: start the liveness check of [session]. */
    class InitializeLivenessProcess(val session: SelfieVerificationSessionResponse) : CaptureSelfieVerificationAction()

    /** The scanner finished a face scan of session [sessionId]: send it for the selfie check. */
    class SubmitFaceScan(
        val sessionId: String,
        val faceScan: String,
        val auditTrailImage: String?,
    ) : CaptureSelfieVerificationAction()

    /** The scan was cancelled or failed on the device. */
    object LivenessCancelled : CaptureSelfieVerificationAction()

    /** The scanner is done with the session (the check was accepted or given up). */
    object LivenessFinished : CaptureSelfieVerificationAction()
}
