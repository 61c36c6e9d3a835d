package com.aa.swipe.selfie.capture.processor

import android.app.Activity
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationResponse
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationAction
import com.aa.swipe.selfie.capture.viewmodel.CaptureSelfieVerificationViewModel
import com.facetec.sdk.FaceTecFaceScanProcessor
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSessionActivity
import com.facetec.sdk.FaceTecSessionResult
import com.facetec.sdk.FaceTecSessionStatus
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * Runs the FaceTec liveness scan for the selfie check: a finished scan goes to the view model for
 * the backend's check, whose answer ([updateStatus]) tells the scanner to show the result or give
 * up. The scanner's callback is answered on the main thread.
 */
class FaceScanProcessor(
    private val viewModel: CaptureSelfieVerificationViewModel,
    private val scopeManager: ScopeManager,
) : FaceTecFaceScanProcessor {

    /** The scanner waiting for the backend's answer; null when no scan is pending. */
    private var resultCallback: FaceTecFaceScanResultCallback? = null

    fun startLiveness(sessionToken: String, activity: Activity) {
        FaceTecSessionActivity.createAndLaunchSession(activity, this, sessionToken)
    }

    override fun processSessionWhileFaceTecSDKWaits(
        sessionResult: FaceTecSessionResult,
        faceScanResultCallback: FaceTecFaceScanResultCallback,
    ) {
        if (sessionResult.status != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            // Cancelled by the member, or the scan failed on the device.
            faceScanResultCallback.cancel()
            viewModel.dispatchAction(CaptureSelfieVerificationAction.LivenessCancelled)
            return
        }
        resultCallback = faceScanResultCallback
        viewModel.dispatchAction(
            CaptureSelfieVerificationAction.SubmitFaceScan(
                sessionResult.sessionId,
                sessionResult.faceScanBase64,
                sessionResult.auditTrailCompressedBase64?.firstOrNull(),
            )
        )
    }

    /** Hands the backend's answer to the waiting scanner; a refused or failed check ends the scan. */
    fun updateStatus(response: SelfieVerificationResponse?) {
        val callback = resultCallback ?: return
        resultCallback = null
        val blob = response?.scanResultBlob
        scopeManager.scope().launch(scopeManager.mainContext()) {
            if (response?.success == true && blob != null) {
                callback.proceedToNextStep(blob)
            } else {
                callback.cancel()
            }
            viewModel.dispatchAction(CaptureSelfieVerificationAction.LivenessFinished)
        }
    }

    /** Stops a scan still waiting for the backend. */
    fun cancel() {
        resultCallback?.cancel()
        resultCallback = null
    }
}
