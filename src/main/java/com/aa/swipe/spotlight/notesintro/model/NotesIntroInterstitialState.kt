/*
 * Default keeps lottieRes at 0, an id no resource has; Loaded carries the raw animation resource
 * to play.
 */
package com.aa.swipe.spotlight.notesintro.model

import androidx.annotation.RawRes
import com.aa.swipe.mvi.vm.MviState

sealed class NotesIntroInterstitialState(@RawRes val lottieRes: Int = 0) : MviState() {
    data object Default : NotesIntroInterstitialState()
    class Loaded(@RawRes lottieRes: Int) : NotesIntroInterstitialState(lottieRes)
}
