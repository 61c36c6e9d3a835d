package com.aa.swipe.capturebirthday.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The birthday step. useUpdatedText picks the updated onboarding text style.
 */
sealed class CaptureBirthdayState(val useUpdatedText: Boolean) : MviState() {

    class Loading(useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)

    class Loaded(useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)

    /** Every field is filled, so Continue can be tapped. */
    class Filled(useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)

    /** Continue was tapped before the date was complete. */
    class InsufficientBirthday(useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)

    /** The date was refused (too young, not a date...); error is the message to show. */
    class InvalidBirthday(val error: String, useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)

    class Success(useUpdatedText: Boolean) : CaptureBirthdayState(useUpdatedText)
}
