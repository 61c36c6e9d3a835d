/*
 * The intention step's inputs: the Continue tap, and a tap on an option carrying that option's
 * value.
 */
package com.aa.swipe.captureintention.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureIntentionAction : MviAction() {
    object ContinueTapped : CaptureIntentionAction()

    /** The option whose value is [checkedId] was tapped. */
    class RadioButtonSelected(val checkedId: Int) : CaptureIntentionAction() {
        companion object {
            fun from(value: Int): RadioButtonSelected = RadioButtonSelected(value)
        }
    }
}
