/*
 * Taps on the profile quality prompt's positive and negative buttons.
 */
package com.aa.swipe.profile.quality.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ProfileQualityAction : MviAction() {
    data object ProfileQualityPositiveTapped : ProfileQualityAction()
    data object ProfileQualityNegativeTapped : ProfileQualityAction()
}
