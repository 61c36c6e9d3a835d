package com.aa.swipe.upwardslowdown.intro.model

import com.aa.swipe.mvi.vm.MviAction

sealed class USDIntroAction : MviAction() {
    /** The intro's continue button (its layout dispatches this). */
    object CTASelected : USDIntroAction()
}
