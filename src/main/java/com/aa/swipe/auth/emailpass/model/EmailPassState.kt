package com.aa.swipe.auth.emailpass.model

import com.aa.swipe.mvi.vm.MviState

sealed class EmailPassState : MviState() {
    object Default : EmailPassState()
}
