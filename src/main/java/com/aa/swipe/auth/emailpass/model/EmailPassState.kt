package com.aa.swipe.auth.emailpass.model

import com.aa.swipe.mvi.vm.MviState

/**
 * [continueEnabled]: the continue button takes taps; while false it is disabled and the progress
 * bar shows (fragment_emailpass_auth).
 */
sealed class EmailPassState(val continueEnabled: Boolean = true) : MviState() {
    object Default : EmailPassState()
}
