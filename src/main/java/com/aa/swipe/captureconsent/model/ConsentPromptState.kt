package com.aa.swipe.captureconsent.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/** The consent prompt: its buttons take taps unless the consents are being saved. */
sealed class ConsentPromptState(val loadingVisibility: Int, val buttonsEnabled: Boolean) : MviState() {
    object Loaded : ConsentPromptState(View.GONE, true)

    object Saving : ConsentPromptState(View.VISIBLE, false)
}
