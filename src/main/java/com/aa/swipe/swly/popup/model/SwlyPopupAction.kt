/*
 * Taps of the likes-you popup; SwlyPopupViewModel turns each into its command.
 */
package com.aa.swipe.swly.popup.model

import com.aa.swipe.mvi.vm.MviAction

sealed class SwlyPopupAction : MviAction() {
    data object SwlyButtonSelected : SwlyPopupAction()
    data object DismissSelected : SwlyPopupAction()
}
