package com.aa.swipe.splash.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The splash shows only the launch screen; its state tells whether the start decision is running.
 */
sealed class SplashState : MviState() {
    object Idle : SplashState()
    object Deciding : SplashState()
}
