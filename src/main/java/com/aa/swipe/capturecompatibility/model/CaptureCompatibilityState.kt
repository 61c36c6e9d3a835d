package com.aa.swipe.capturecompatibility.model

import capturecompatibility.CaptureCompatibilityOption
import com.aa.swipe.mvi.vm.MviState

/**
 * Holds the capture compatibility screen state. Loaded derives continueEnabled from whether an
 * option is selected, and Loading has no options and nothing enabled.
 */
sealed class CaptureCompatibilityState(
    val options: List<CaptureCompatibilityOption>,
    private val selectedOptionId: Int?,
    val continueEnabled: Boolean,
    val showSkip: Boolean,
) : MviState() {
    class Loaded(
        options: List<CaptureCompatibilityOption>,
        selectedOptionId: Int? = null,
        showSkip: Boolean = false,
    ) : CaptureCompatibilityState(
            options = options,
            selectedOptionId = selectedOptionId,
            continueEnabled = selectedOptionId != null,
            showSkip = showSkip,
        )

    object Loading : CaptureCompatibilityState(
            options = emptyList(),
            selectedOptionId = null,
            continueEnabled = false,
            showSkip = false,
        )
}
