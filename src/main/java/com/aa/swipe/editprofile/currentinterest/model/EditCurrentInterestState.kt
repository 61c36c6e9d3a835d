package com.aa.swipe.editprofile.currentinterest.model

import com.aa.swipe.mvi.vm.MviState

/** The grid's state; the layouts read [closeDisabled] (close is blocked while saving). */
sealed class EditCurrentInterestState(val closeDisabled: Boolean = false) : MviState() {
    object Loading : EditCurrentInterestState(closeDisabled = true)

    object Loaded : EditCurrentInterestState()
}
