/*
 * A sealed MviCommand whose only case is the singleton CtaTapped.
 */
package com.aa.swipe.onboarding.transitionscreen.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class TransitionScreenCommand : MviCommand() {
    data object CtaTapped : TransitionScreenCommand()
}
