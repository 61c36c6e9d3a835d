/*
 * Turns a profile attribute and the viewed user's selection into a label, a text color and a
 * background, and posts them together as a Success state. updateAttribute is the entry point and
 * only forwards to postAttributeState, which calls the label builder and both pickers. Each picker
 * returns the highlighted choice only when the selection is mutual.
 */
package com.aa.swipe.user.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import attributes.UserAttributeResponseState
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.elvodex.util.setLiveDataValue
import profile.attributes.mapping.EmojiIconFormatter
import livedata.MutableEventLiveData

class UserAttributeViewModel : ViewModel() {
    /**
     * Starts as Loading, so observers see a state before the first updateAttribute call.
     */
    private val mUserAttributeResponseState: MutableEventLiveData<UserAttributeResponseState> = MutableEventLiveData(UserAttributeResponseState.Loading())
    val userAttributeResponseState: LiveData<UserAttributeResponseState>
        get() = mUserAttributeResponseState

    /**
     * Selection alone (an answer the viewer shares) decides the drawable; either choice may be null.
     */
    fun pickBackground(
        profileAttributeViewResponse: ProfileAttributeSelectionView,
        highlightedBackground: Drawable?,
        normalBackground: Drawable?
    ): Drawable? = if (profileAttributeViewResponse.isMutual) {
        highlightedBackground
    } else {
        normalBackground
    }

    /**
     * Prefers the selection's own icons over the attribute's. For example, a selection with no
     * icons under an attribute that has icons yields the attribute's icons converted to emoji,
     * then a space, then the selection's name.
     */
    fun buildAttributeLabel(profileAttributeView: ProfileAttributeView, profileAttributeViewResponse: ProfileAttributeSelectionView): String {
        // Without any icon the label is just the name
        if (profileAttributeViewResponse.icons.isEmpty() && profileAttributeView.icons.isEmpty()) {
            // A null name becomes an empty label on this path.
            return profileAttributeViewResponse.name ?: ""
        }
        return (
            if (!profileAttributeViewResponse.icons.isEmpty()) {
                EmojiIconFormatter.convertUnicodeToEmoji(profileAttributeViewResponse.icons)
            } else {
                EmojiIconFormatter.convertUnicodeToEmoji(profileAttributeView.icons)
            }
            ) + " " + profileAttributeViewResponse.name
    }

    /**
     * Follows the same rule as pickBackground: isMutual chooses highlightedTextColor, otherwise
     * normalTextColor, whatever values the caller passes.
     */
    fun pickTextColor(
        profileAttributeViewResponse: ProfileAttributeSelectionView,
        highlightedTextColor: Int,
        normalTextColor: Int
    ): Int = if (profileAttributeViewResponse.isMutual) {
        highlightedTextColor
    } else {
        normalTextColor
    }

    fun updateAttribute(
        profileAttributeView: ProfileAttributeView,
        profileAttributeViewResponse: ProfileAttributeSelectionView,
        highlightedBackground: Drawable?,
        normalBackground: Drawable?,
        highlightedTextColor: Int,
        normalTextColor: Int
    ) {
        postAttributeState(profileAttributeView, profileAttributeViewResponse, highlightedBackground, normalBackground, highlightedTextColor, normalTextColor)
    }

    fun postAttributeState(
        profileAttributeView: ProfileAttributeView,
        profileAttributeViewResponse: ProfileAttributeSelectionView,
        highlightedBackground: Drawable?,
        normalBackground: Drawable?,
        highlightedTextColor: Int,
        normalTextColor: Int
    ) {
        // The state is rebuilt on each call, so observers get the label, color and background
        // computed from the same inputs.
        mUserAttributeResponseState.setLiveDataValue(
            UserAttributeResponseState.Success(
                buildAttributeLabel(profileAttributeView, profileAttributeViewResponse),
                pickTextColor(profileAttributeViewResponse, highlightedTextColor, normalTextColor),
                pickBackground(profileAttributeViewResponse, highlightedBackground, normalBackground)
            )
        )
    }
}
