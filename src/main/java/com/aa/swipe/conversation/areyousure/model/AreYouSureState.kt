/*
 * A single state: the screen works through commands alone.
 */
package com.aa.swipe.conversation.areyousure.model

import com.aa.swipe.mvi.vm.MviState

sealed class AreYouSureState : MviState() {
    data object Default : AreYouSureState()
}
