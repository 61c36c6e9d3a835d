/*
 * The upsell's two button taps, each a stateless object.
 */
package com.aa.swipe.onboarding.upsell.model

import com.aa.swipe.mvi.vm.MviAction

/** The upsell's two buttons. */
sealed class POBUpsellAction : MviAction() {
    object YesClicked : POBUpsellAction()

    object NoClicked : POBUpsellAction()
}
