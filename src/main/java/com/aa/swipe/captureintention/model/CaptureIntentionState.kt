package com.aa.swipe.captureintention.model

import android.view.Gravity
import com.aa.swipe.mvi.vm.MviState
import intents.CaptureIntentionOption

/**
 * The intention step: the options the backend offers, the chosen one, and how the header shows.
 */
sealed class CaptureIntentionState(
    val intentOptions: List<CaptureIntentionOption> = emptyList(),
    val intentionId: Int = -1,
    val continueEnabled: Boolean = false,
    val headerGravity: Int = Gravity.CENTER,
    val logoVisibility: Boolean = false,
    val headerVisibility: Boolean = false,
    val showSensitiveDataDisclosure: Boolean = false,
) : MviState() {

    class Loading(isSensitiveDataEnabled: Boolean) :
        CaptureIntentionState(showSensitiveDataDisclosure = isSensitiveDataEnabled)

    /**
     * Continue is enabled once an option is chosen (or preselected), and only while selection is
     * enabled.
     */
    class Loaded(
        options: List<CaptureIntentionOption>,
        intentionId: Int,
        isIntentionSelected: Boolean,
        intentionSelectionEnabled: Boolean,
        val isLoading: Boolean,
        headerGravity: Int,
        showLogo: Boolean,
        isSensitiveDataEnabled: Boolean,
    ) : CaptureIntentionState(
        intentOptions = options,
        intentionId = intentionId,
        continueEnabled = intentionSelectionEnabled && (isIntentionSelected || intentionId != -1),
        headerGravity = headerGravity,
        logoVisibility = showLogo,
        headerVisibility = true,
        showSensitiveDataDisclosure = isSensitiveDataEnabled,
    )

    /** The choice is saved: the flow moves on. */
    class IntentionSelected(
        val isLoading: Boolean,
        headerGravity: Int,
        showLogo: Boolean,
        isSensitiveDataEnabled: Boolean,
    ) : CaptureIntentionState(
        headerGravity = headerGravity,
        logoVisibility = showLogo,
        headerVisibility = true,
        showSensitiveDataDisclosure = isSensitiveDataEnabled,
    )
}
