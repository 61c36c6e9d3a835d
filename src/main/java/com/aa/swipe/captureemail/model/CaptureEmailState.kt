/*
 * Defines the display states of the email capture screen as a sealed set. Each subclass passes the
 * caller's subtext, new-user flag and font flag through unchanged, and hard-codes its own styling.
 * Sending is the only state whose progress indicator is VISIBLE. Failure is the only state that
 * switches to the error colour and START alignment. All four states pass null for the error text
 * resource, so that slot is never filled by these subclasses.
 */
package com.aa.swipe.captureemail.model

import android.view.Gravity
import android.view.View
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState

/**
 * The view reads these fields directly, so each subclass fixes the look of the screen for its
 * state and needs no logic in the view.
 */
sealed class CaptureEmailState(
    val captureEmailSubtext: String,
    val captureEmailSubtextColorRes: Int,
    val captureEmailSubtextAlignment: Int,
    val captureEmailHintColorRes: Int,
    val progressIndicatorVisibility: Int,
    val isNewUser: Boolean,
    val captureEmailErrorTextRes: Int?,
    val onboardingFontUpdatesEnabled: Boolean = false
) : MviState() {

    class Default(
        subtext: String,
        isNewUser: Boolean,
        onboardingFontUpdatesEnabled: Boolean
    ) : CaptureEmailState(
        subtext,
        R.color.textRegular,
        Gravity.CENTER,
        R.color.hintTextColor,
        View.INVISIBLE,
        isNewUser,
        null,
        onboardingFontUpdatesEnabled
    )

    /**
     * This is identical to Default and Success apart from the progress indicator, which is shown
     * only while sending.
     */
    class Sending(
        subtext: String,
        isNewUser: Boolean,
        onboardingFontUpdatesEnabled: Boolean
    ) : CaptureEmailState(
        subtext,
        R.color.textRegular,
        Gravity.CENTER,
        R.color.hintTextColor,
        View.VISIBLE,
        isNewUser,
        null,
        onboardingFontUpdatesEnabled
    )

    class Success(
        subtext: String,
        isNewUser: Boolean,
        onboardingFontUpdatesEnabled: Boolean
    ) : CaptureEmailState(
        subtext,
        R.color.textRegular,
        Gravity.CENTER,
        R.color.hintTextColor,
        View.INVISIBLE,
        isNewUser,
        null,
        onboardingFontUpdatesEnabled
    )

    /**
     * The subtext and hint both turn to the error colour and align to START, while
     * captureEmailErrorTextRes stays null.
     */
    class Failure(
        subtext: String,
        isNewUser: Boolean,
        onboardingFontUpdatesEnabled: Boolean
    ) : CaptureEmailState(
        subtext,
        R.color.errorTextColor,
        Gravity.START,
        R.color.errorTextColor,
        View.INVISIBLE,
        isNewUser,
        null,
        onboardingFontUpdatesEnabled
    )
}
