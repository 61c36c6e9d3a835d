package com.aa.swipe.capturerelationship.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureRelationshipAction : MviAction() {
    object ContinueTapped : CaptureRelationshipAction()

    object SkipTapped : CaptureRelationshipAction()

    /** A radio button was checked; value is its id (the option id). */
    class RelationshipOptionChecked(val value: Int) : CaptureRelationshipAction() {
        companion object {
            @JvmStatic
            fun createRadioButtonChecked(checkedId: Int) = RelationshipOptionChecked(checkedId)
        }
    }
}
