package com.aa.swipe.captureoccupation.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The occupation step: the text as typed; Continue is enabled once there is text and it is not
 * being saved.
 */
sealed class CaptureOccupationState(
    val occupation: String,
    val continueEnabled: Boolean = occupation.isNotBlank(),
) : MviState() {

    class Loaded(occupation: String) : CaptureOccupationState(occupation)

    class Saving(occupation: String) : CaptureOccupationState(occupation, false)

    class Success(occupation: String) : CaptureOccupationState(occupation, false)

    class Skipped(occupation: String) : CaptureOccupationState(occupation, false)
}
