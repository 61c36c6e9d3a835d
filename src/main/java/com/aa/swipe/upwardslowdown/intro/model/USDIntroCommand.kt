package com.aa.swipe.upwardslowdown.intro.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class USDIntroCommand : MviCommand() {
    /** Close the intro, reporting it shown to the interstitial queue. */
    object Dismiss : USDIntroCommand()
}
