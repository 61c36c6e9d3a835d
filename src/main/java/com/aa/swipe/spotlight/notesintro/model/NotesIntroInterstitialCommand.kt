package com.aa.swipe.spotlight.notesintro.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class NotesIntroInterstitialCommand : MviCommand() {
    data object Close : NotesIntroInterstitialCommand()
    /** Go on to write the note. */
    data object Continue : NotesIntroInterstitialCommand()
}
