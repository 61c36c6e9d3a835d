package com.aa.swipe.spotlight.match.model

import android.view.View
import com.aa.swipe.R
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
    /** The note box shows when the other member sent a note. */
    fun getGemMessageVisibility(): Int = if (gemMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

    /** The "likes you too" line of a plain match (a note match shows the note instead). */
    fun getMatchMessageVisibility(): Int = if (isGemMatch || gemMessageName.isNullOrEmpty()) View.GONE else View.VISIBLE

    /** Colour resource of the send button's text, on the gem or the plain button background. */
    fun getCtaTextColor(): Int = if (isGemMatch) R.color.text_on_accent else R.color.keep_looking_text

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
