package com.aa.swipe.selfie.capture.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationResponse
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationSessionResponse

sealed class CaptureSelfieVerificationCommand : MviCommand() {
    /** Initialize the face scanner with the keys the backend gave for [session]. */
    class InitFacetecSDK(
        val appKey: String,
        val deviceKey: String,
        val encryptionKey: String,
        val session: SelfieVerificationSessionResponse,
    ) : CaptureSelfieVerificationCommand()

    /** Start the liveness scan of the session [sessionToken]. */
    class CaptureLiveness(val sessionToken: String) : CaptureSelfieVerificationCommand()

    /** The backend's answer to the submitted scan (null when the request failed), for the scanner. */
    class UpdateLivenessStatus(val selfieVerificationResponse: SelfieVerificationResponse?) : CaptureSelfieVerificationCommand()

    object CloseScan : CaptureSelfieVerificationCommand()

    object CancelLivenessSession : CaptureSelfieVerificationCommand()
}
