/*
 * Runs a liveness selfie capture screen. On creation it binds the layout to the view model and
 * starts it, then acts on the commands that view model sends back. InitFacetecSDK starts the
 * FaceTec SDK with the command's keys; on success the command's session goes back to the view
 * model as InitializeLivenessProcess, and on failure the screen closes. Later commands drive a
 * FaceScanProcessor built from the view model and scopeManager: start capture with a session
 * token, pass on status responses, or cancel it before finishing.
 */
package com.aa.swipe.selfie.capture.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationAction.InitializeLivenessProcess
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand.CancelLivenessSession
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand.CaptureLiveness
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand.CloseScan
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand.InitFacetecSDK
import com.aa.swipe.selfie.capture.model.CaptureSelfieVerificationCommand.UpdateLivenessStatus
import com.aa.swipe.selfie.capture.processor.FaceScanProcessor
import com.aa.swipe.selfie.capture.viewmodel.CaptureSelfieVerificationViewModel
import com.facetec.sdk.FaceTecSDK
import com.elvodex.databinding.CaptureSelfieVerificationBinding
import com.aa.swipe.sticker.details.view.BaseMviActivity
import androidx.databinding.DataBindingUtil

class CaptureSelfieVerificationActivity : BaseMviActivity() {

    override val TAG = "CaptureSelfieVerificationActivity"
    private val viewModel by TaggedLazy(TAG, viewModels<CaptureSelfieVerificationViewModel>())

    /**
     * Built on first use inside handleCommand, so the processor exists only once a liveness
     * command arrives.
     */
    private val faceScanProcessor by lazy(::createFaceScanProcessor)
    /**
     * The first read calls setContentView, so the first access in onCreate is what installs the
     * layout.
     */
    private val binding: CaptureSelfieVerificationBinding by lazy(::inflateBinding)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is InitFacetecSDK -> initFacetecSdk(command)
            is CaptureLiveness -> faceScanProcessor.startLiveness(command.sessionToken, this)
            is UpdateLivenessStatus -> faceScanProcessor.updateStatus(command.selfieVerificationResponse)
            is CloseScan -> finish()
            is CancelLivenessSession -> {
                // Unlike CloseScan, this cancels the processor before the activity finishes.
                faceScanProcessor.cancel()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first use of binding also inflates the layout; the lifecycle owner lets LiveData
        // expressions in it update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Started only after the binding already holds the view model.
        viewModel.start()
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(viewModel)

    private fun initFacetecSdk(command: InitFacetecSDK) {
        // The SDK reports the outcome asynchronously through the trailing callback rather than a
        // return value.
        FaceTecSDK.initializeInProductionMode(
            this,
            command.appKey,
            command.deviceKey,
            command.encryptionKey
        ) { successful ->
            onFacetecInitResult(command, successful)
        }
    }

    private fun onFacetecInitResult(command: InitFacetecSDK, successful: Boolean) {
        // Only a successful init moves the flow forward, passing the command's session along; a
        // failure just closes the screen.
        if (successful) {
            viewModel.dispatchAction(InitializeLivenessProcess(command.session))
        } else {
            finish()
        }
    }

    private fun inflateBinding() =
        DataBindingUtil.setContentView<CaptureSelfieVerificationBinding>(this, R.layout.capture_selfie_verification)

    private fun createFaceScanProcessor() = FaceScanProcessor(viewModel, scopeManager)

    companion object {

        fun newIntent(context: Context) = Intent(context, CaptureSelfieVerificationActivity::class.java)
    }
}
