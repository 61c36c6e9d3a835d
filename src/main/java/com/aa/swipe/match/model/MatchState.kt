/*
 * Defines the screen states of the match screen as one sealed class hierarchy that extends
 * MviState. The base class holds every field the view reads, and its defaults describe a loading
 * screen. Loading keeps every default, Loaded fills in the match details, and Updated adds the
 * typed message and the send button state. The two subclasses pass their constructor arguments
 * straight to the base constructor, so the view can read the same properties whichever subtype it
 * gets.
 */
package com.aa.swipe.match.model

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.aa.swipe.mvi.vm.MviState
import app.navigation2.NavigationTarget

sealed class MatchState(
    val loadingVisibility: Int = View.VISIBLE,
    val contentVisibility: Int = View.GONE,
    @DrawableRes val backgroundRes: Int = -1,
    @DrawableRes val profileImageBorderRes: Int = -1,
    val profileImageUrl: String? = null,
    @DrawableRes val matchedTextImageRes: Int = -1,
    @ColorInt val textColor: Int = -1,
    val myMatchedText: String? = null,
    val theyMatchedText: String? = null,
    val myMatchedIcon: NavigationTarget? = null,
    val theyMatchedIcon: NavigationTarget? = null,
    val myMatchedDatingType: String? = null,
    val theyMatchedDatingType: String? = null,
    val vibesVisibility: Int = View.GONE,
    val message: String? = null,
    val sendButtonEnabled: Boolean = false,
    @DrawableRes val sendButtonBackground: Int = -1,
    @ColorInt val sendButtonTextColor: Int = -1,
    val hasNote: Boolean = false,
    val noteMessageVisibility: Int = View.GONE,
    val noteMessageName: String? = null,
    val noteMessage: String? = null,
    val isLightSystemBars: Boolean = false,
) : MviState() {

    /**
     * Loading is a data object, so every Loading value is equal to every other. Loaded and Updated
     * are plain classes, so two instances with the same fields still compare by reference.
     */
    data object Loading : MatchState()

    /**
     * Loaded swaps the two visibilities to hide the spinner and show the content. It has no
     * message or sendButtonEnabled parameter, so message stays null and send stays disabled.
     * myMatchedWaveRes and theyMatchedWaveRes are stored as myMatchedIcon and theyMatchedIcon.
     */
    class Loaded(
        @DrawableRes backgroundRes: Int,
        @DrawableRes profileImageBorderRes: Int,
        profileImageUrl: String?,
        @DrawableRes matchedTextImageRes: Int,
        @ColorInt textColor: Int,
        myMatchedText: String?,
        theyMatchedText: String?,
        myMatchedWaveRes: NavigationTarget?,
        theyMatchedWaveRes: NavigationTarget?,
        myMatchedDatingType: String?,
        theyMatchedDatingType: String?,
        vibesVisibility: Int,
        @DrawableRes sendButtonBackground: Int,
        @ColorInt sendButtonTextColor: Int,
        hasNote: Boolean,
        noteMessageVisibility: Int,
        noteMessageName: String?,
        noteMessage: String?,
        isLightSystemBars: Boolean,
    ) : MatchState(
        contentVisibility = View.VISIBLE,
        loadingVisibility = View.GONE,
        backgroundRes = backgroundRes,
        profileImageBorderRes = profileImageBorderRes,
        profileImageUrl = profileImageUrl,
        matchedTextImageRes = matchedTextImageRes,
        textColor = textColor,
        myMatchedText = myMatchedText,
        theyMatchedText = theyMatchedText,
        myMatchedIcon = myMatchedWaveRes,
        theyMatchedIcon = theyMatchedWaveRes,
        myMatchedDatingType = myMatchedDatingType,
        theyMatchedDatingType = theyMatchedDatingType,
        vibesVisibility = vibesVisibility,
        sendButtonBackground = sendButtonBackground,
        sendButtonTextColor = sendButtonTextColor,
        hasNote = hasNote,
        noteMessageVisibility = noteMessageVisibility,
        noteMessageName = noteMessageName,
        noteMessage = noteMessage,
        isLightSystemBars = isLightSystemBars
    )

    /**
     * Updated is the only subtype that can carry a typed message and an enabled send button. Apart
     * from those two, it takes the same arguments as Loaded.
     */
    class Updated(
        @DrawableRes backgroundRes: Int,
        @DrawableRes profileImageBorderRes: Int,
        profileImageUrl: String?,
        @DrawableRes matchedTextImageRes: Int,
        @ColorInt textColor: Int,
        myMatchedText: String?,
        theyMatchedText: String?,
        myMatchedIcon: NavigationTarget?,
        theyMatchedIcon: NavigationTarget?,
        myMatchedDatingType: String?,
        theyMatchedDatingType: String?,
        vibesVisibility: Int,
        @DrawableRes sendButtonBackground: Int,
        @ColorInt sendButtonTextColor: Int,
        message: String?,
        sendButtonEnabled: Boolean,
        hasNote: Boolean,
        noteMessageVisibility: Int,
        noteMessageName: String?,
        noteMessage: String?,
        isLightSystemBars: Boolean,
    ) : MatchState(
        contentVisibility = View.VISIBLE,
        loadingVisibility = View.GONE,
        backgroundRes = backgroundRes,
        profileImageBorderRes = profileImageBorderRes,
        profileImageUrl = profileImageUrl,
        matchedTextImageRes = matchedTextImageRes,
        textColor = textColor,
        myMatchedText = myMatchedText,
        theyMatchedText = theyMatchedText,
        myMatchedIcon = myMatchedIcon,
        theyMatchedIcon = theyMatchedIcon,
        myMatchedDatingType = myMatchedDatingType,
        theyMatchedDatingType = theyMatchedDatingType,
        vibesVisibility = vibesVisibility,
        message = message,
        sendButtonEnabled = sendButtonEnabled,
        sendButtonBackground = sendButtonBackground,
        sendButtonTextColor = sendButtonTextColor,
        hasNote = hasNote,
        noteMessageVisibility = noteMessageVisibility,
        noteMessageName = noteMessageName,
        noteMessage = noteMessage,
        isLightSystemBars = isLightSystemBars
    )
}
