/*
 * Lists the user actions that the capture compatibility view model receives. Only OptionSelected
 * carries data, namely the chosen option id.
 */
package com.aa.swipe.capturecompatibility.model

import com.aa.swipe.mvi.vm.MviAction
import kotlin.jvm.JvmStatic

sealed class CaptureCompatibilityAction : MviAction() {
    object Init : CaptureCompatibilityAction()

    object SkipButtonSelected : CaptureCompatibilityAction()

    object ContinueTapped : CaptureCompatibilityAction()

    class OptionSelected(
        val selectedId: Int,
    ) : CaptureCompatibilityAction() {
        companion object {
            /**
             * Exposes create as a static method so Java callers can build the action without going
             * through Companion.
             */
            @JvmStatic
            fun create(selectedId: Int) = OptionSelected(selectedId)
        }
    }
}
