package com.aa.swipe.auth.google.model

import com.aa.swipe.mvi.vm.MviState

/**
 * Loading while the credential sheet and the backend login run; Default otherwise.
 */
sealed class GoogleAuthState : MviState() {
    object Default : GoogleAuthState()

    object Loading : GoogleAuthState()
}
