/*
 * Actions of the notes intro screen: CloseTapped and CtaTapped.
 */
package com.aa.swipe.spotlight.notesintro.model

import com.aa.swipe.mvi.vm.MviAction

sealed class NotesIntroInterstitialAction : MviAction() {
    data object CloseTapped : NotesIntroInterstitialAction()
    data object CtaTapped : NotesIntroInterstitialAction()
}
