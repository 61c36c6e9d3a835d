package com.aa.swipe.selfie.capture.model

import com.aa.swipe.mvi.vm.MviState

sealed class CaptureSelfieVerificationState : MviState() {
    /** Waiting for the scan session or the scanner. */
    object Loading : CaptureSelfieVerificationState()

    /** The face scan is running. */
    object Scanning : CaptureSelfieVerificationState()

    /** The scan was sent; the backend's check is pending or done. */
    object Submitted : CaptureSelfieVerificationState()
}
