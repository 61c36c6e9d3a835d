package com.aa.swipe.spotlight.match.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The match screen of a note or spotlight match. [gemMessage] is the note the other user sent;
 * [superLikedYouIconVisibility] shows the super-like mark when they super liked.
 */
sealed class GemMatchState(
    val profileUrl: String? = null,
    val isGemMatch: Boolean = false,
    val topTextVisibility: Int? = null,
    val superLikedYouIconVisibility: Int? = null,
    val subTitle: String? = null,
    val gemMessage: String? = null,
    val gemMessageName: String? = null,
    val backgroundRes: Int? = null,
    val notePillVisibility: Int? = null,
) : MviState() {

    data object Loading : GemMatchState()

    class UserLoaded(
        imageUrl: String?,
        isGemMatch: Boolean,
        topTextVisibility: Int,
        canSendLikePlus: Int,
        subTitle: String?,
        note: String?,
        backgroundRes: Int,
        notePillVisibility: Int,
        name: String? = null,
    ) : GemMatchState(imageUrl, isGemMatch, topTextVisibility, canSendLikePlus, subTitle, note, name, backgroundRes, notePillVisibility)
}
