package com.aa.swipe.selfie.status.model

import android.graphics.drawable.Drawable
import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The member's selfie verification status as the account page shows it (verified badge, or the
 * "get verified" prompt with its text and icon) and the main screen's transient banner (title,
 * description, icon; [bannerVisibility] VISIBLE only while the message shows).
 */
sealed class SelfieVerificationStatusState(
    val verifiedBadgeVisibility: Int = View.GONE,
    val verificationVisibility: Int = View.GONE,
    val verificationText: String? = null,
    val verificationBadge: Drawable? = null,
    val bannerVisibility: Int = View.GONE,
    val title: String? = null,
    val description: String? = null,
    val bannerIcon: Drawable? = null,
) : MviState() {

    /** Nothing known yet: no badge, no prompt, no banner. */
    class Hidden : SelfieVerificationStatusState()

    class Successful(
        verifiedVisibility: Int,
        notVerifiedVisibility: Int,
        statusText: String?,
        statusIcon: Drawable?,
        successMessageVisible: Int,
        successMessageTitleText: String?,
        successMessageText: String?,
        successMessageIcon: Drawable?,
    ) : SelfieVerificationStatusState(
        verifiedVisibility, notVerifiedVisibility, statusText, statusIcon,
        successMessageVisible, successMessageTitleText, successMessageText, successMessageIcon,
    )

    class UnderReview(
        verifiedVisibility: Int,
        notVerifiedVisibility: Int,
        statusText: String?,
        statusIcon: Drawable?,
        successMessageVisible: Int,
        successMessageTitleText: String?,
        successMessageText: String?,
        successMessageIcon: Drawable?,
    ) : SelfieVerificationStatusState(
        verifiedVisibility, notVerifiedVisibility, statusText, statusIcon,
        successMessageVisible, successMessageTitleText, successMessageText, successMessageIcon,
    )

    /** Not verified (or failed): the prompt to get verified, no banner. */
    class Unverified(
        verifiedVisibility: Int,
        notVerifiedVisibility: Int,
        statusText: String?,
        statusIcon: Drawable?,
    ) : SelfieVerificationStatusState(verifiedVisibility, notVerifiedVisibility, statusText, statusIcon)
}
