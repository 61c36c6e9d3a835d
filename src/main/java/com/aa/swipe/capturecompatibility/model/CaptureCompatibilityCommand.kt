/*
 * Two one-shot commands the capture compatibility view model can emit, one to skip the step and
 * one to continue.
 */
package com.aa.swipe.capturecompatibility.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureCompatibilityCommand : MviCommand() {
    data object SkipCompatibility : CaptureCompatibilityCommand()

    data object ContinueTapped : CaptureCompatibilityCommand()
}
