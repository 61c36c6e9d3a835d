/*
 * The code entry page's state: six digit slots, the focused slot, and flags for Continue, resend,
 * banner and error. Each subclass names the change that produced it and fixes some of the flags.
 */
package com.aa.swipe.captureemailverification.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The six one-time-code fields (a digit or null each), the focused field, and what the page
 * enables or shows.
 */
sealed class CaptureEmailVerificationState(
    val focusedIndex: Int?,
    val code: List<Int?>,
    val continueEnabled: Boolean,
    val resendCodeEnabled: Boolean,
    val bannerVisibility: Boolean = false,
    val errorVisibility: Boolean = false,
) : MviState() {

    /**
     * Starts with the first field focused, all six slots empty, and Continue and resend disabled.
     */
    object Default : CaptureEmailVerificationState(0, List(CODE_LENGTH) { null }, false, false)

    class ResendCode(
        focusedIndex: Int?,
        code: List<Int?>,
        continueEnabled: Boolean,
        resendCodeEnabled: Boolean,
        bannerVisibility: Boolean,
        errorVisibility: Boolean,
    ) : CaptureEmailVerificationState(focusedIndex, code, continueEnabled, resendCodeEnabled, bannerVisibility, errorVisibility)

    /** The code was refused: the error shows and Continue waits for a change. */
    class InvalidCode(focusedIndex: Int?, code: List<Int?>, resendCodeEnabled: Boolean, bannerVisibility: Boolean) :
        CaptureEmailVerificationState(focusedIndex, code, false, resendCodeEnabled, bannerVisibility, errorVisibility = true)

    /**
     * Continue, banner and error are all forced off here.
     */
    class RemoveNumberEntry(focusedIndex: Int?, code: List<Int?>, resendCodeEnabled: Boolean) :
        CaptureEmailVerificationState(focusedIndex, code, false, resendCodeEnabled)

    /**
     * Banner and error take their defaults, hidden, whenever this state or UpdateNumberEntry is
     * used.
     */
    class UpdateOTPFocus(focusedIndex: Int?, code: List<Int?>, continueEnabled: Boolean, resendCodeEnabled: Boolean) :
        CaptureEmailVerificationState(focusedIndex, code, continueEnabled, resendCodeEnabled)

    class UpdateNumberEntry(focusedIndex: Int?, code: List<Int?>, continueEnabled: Boolean, resendCodeEnabled: Boolean) :
        CaptureEmailVerificationState(focusedIndex, code, continueEnabled, resendCodeEnabled)

    companion object {
        // Also sizes the fragment's list of focus requesters, one per slot.
        const val CODE_LENGTH = 6
    }
}
