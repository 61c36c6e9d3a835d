/*
 * Actions of the birthday step: every date field is filled, the fields are empty, or Continue was
 * tapped.
 */
package com.aa.swipe.capturebirthday.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureBirthdayAction : MviAction() {
    /** Every date field holds a digit. */
    object BirthdayFilled : CaptureBirthdayAction()

    object BirthdayEmpty : CaptureBirthdayAction()

    object ContinueTapped : CaptureBirthdayAction()
}
