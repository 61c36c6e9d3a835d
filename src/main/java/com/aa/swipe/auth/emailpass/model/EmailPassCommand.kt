package com.aa.swipe.auth.emailpass.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class EmailPassCommand : MviCommand() {
    /** Signed in with e-mail and password: the account steps come next. */
    object ProceedToOnboarding : EmailPassCommand()

    class ShowError(val message: String) : EmailPassCommand()
}
