package com.aa.swipe.profile.quality.model

import com.aa.swipe.mvi.vm.MviState

/** [skippable]: the prompt to complete the profile may be dismissed. */
sealed class ProfileQualityState(val skippable: Boolean) : MviState() {
    class Default(skippable: Boolean) : ProfileQualityState(skippable)
}
