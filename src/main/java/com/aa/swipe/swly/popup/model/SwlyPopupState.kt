/*
 * The popup's one fixed state; everything goes through commands.
 */
package com.aa.swipe.swly.popup.model

import com.aa.swipe.mvi.vm.MviState

sealed class SwlyPopupState : MviState() {
    data object Default : SwlyPopupState()
}
