package com.aa.swipe.auth.model

import com.aa.swipe.mvi.vm.MviState

/**
 * What the sign-in buttons show. Default (before the bootstrap ends) shows no button; Loaded
 * carries what SignInViewModel worked out from the client configuration.
 */
sealed class SignInState(
    val tagLine: Int = 0,
    val isGoogleSignInEnabled: Boolean = false,
    val isSmsCtaVisible: Boolean = false,
    val isFormVisible: Boolean = false,
    val shouldShowSms: Boolean = false,
) : MviState() {

    object Default : SignInState()

    class Loaded(
        tagLine: Int,
        isGoogleSignInEnabled: Boolean,
        isSmsCtaVisible: Boolean,
        isFormVisible: Boolean,
        shouldShowSms: Boolean,
    ) : SignInState(tagLine, isGoogleSignInEnabled, isSmsCtaVisible, isFormVisible, shouldShowSms)

    fun isGoogleSignInVisible(): Boolean = isGoogleSignInEnabled

    /** The SMS call to action of the CTA layout. */
    fun isSmsRegButtonVisible(): Boolean = isSmsCtaVisible

    /** The tag line under the SMS call to action depends on whether Google sign-in shows too. */
    fun getSmsRegButtonText(): Int = tagLine

    /** The SMS sign-in of the form layout. */
    fun isSmsLoginButtonVisible(): Boolean = isFormVisible

    /** Help shows with the form layout, that is whenever the CTA layout is off. */
    fun isNeedHelpButtonVisible(): Boolean = shouldShowSms
}
