package com.aa.swipe.spotlight.sendnote.model

import com.aa.swipe.mvi.vm.MviState

/** [cta] tells the send button to use the gem wording instead of the note wording. */
sealed class SendNoteState(
    val cta: Boolean = false,
    val profileImage: String = "",
    val screenTitle: String = "",
) : MviState() {
    /** What the send-note screen's layout shows: the title, the member's photo, the gem wording. */
    fun getName(): String? = screenTitle
    fun getUrl(): String? = profileImage
    fun isDiamond(): Boolean = cta

    data object Default : SendNoteState()
    class UserLoaded(cta: Boolean, profileImage: String, screenTitle: String) : SendNoteState(cta, profileImage, screenTitle)
}
