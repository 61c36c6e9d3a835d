package com.aa.swipe.auth.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * What the sign-in screen's buttons send to SignInViewModel.
 */
sealed class SignInAction : MviAction() {
    object SmsSignInTapped : SignInAction()

    object GoogleSignInTapped : SignInAction()
}
