/*
 * What the popup asks of its host: open the elite card or close.
 */
package com.aa.swipe.swly.popup.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class SwlyPopupCommand : MviCommand() {
    data object NavigateToEliteCard : SwlyPopupCommand()
    data object Dismiss : SwlyPopupCommand()
}
