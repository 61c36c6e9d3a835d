package com.aa.swipe.auth.google.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class GoogleAuthCommand : MviCommand() {
    /** The backend accepted the Google ID token and the session is stored. */
    object OnSuccess : GoogleAuthCommand()
}
