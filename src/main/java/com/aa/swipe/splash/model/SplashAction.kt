package com.aa.swipe.splash.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * What the splash screen asks its view model to do.
 */
sealed class SplashAction : MviAction() {
    /** Decide where the app starts: sign-in, onboarding or home. */
    object Start : SplashAction()

    /** A screen the splash started for a result came back ([requestCode]). */
    class OnActivityResult(val requestCode: Int) : SplashAction()
}
