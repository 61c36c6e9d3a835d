package com.aa.swipe.auth.model

import com.aa.swipe.mvi.vm.MviCommand

/**
 * Where SignInActivity goes after a sign-in button was tapped.
 */
sealed class SignInCommand : MviCommand() {
    object SignInWithSms : SignInCommand()

    object SignInWithGoogle : SignInCommand()
}
