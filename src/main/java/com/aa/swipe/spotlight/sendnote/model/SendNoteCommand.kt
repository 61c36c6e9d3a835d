/*
 * Screen effects: the success animation, and exits that are plain, after success, or after an
 * error.
 */
package com.aa.swipe.spotlight.sendnote.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class SendNoteCommand : MviCommand() {
    data object StartSuccessAnimation : SendNoteCommand()
    data object Exit : SendNoteCommand()
    data object ExitOnSuccess : SendNoteCommand()
    data object ExitOnError : SendNoteCommand()
}
