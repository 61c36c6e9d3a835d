package com.aa.swipe.swly.popup.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swly.popup.model.SwlyPopupAction
import com.aa.swipe.swly.popup.model.SwlyPopupCommand
import com.aa.swipe.swly.popup.model.SwlyPopupState

/**
 * The "people like you" popup in the deck: its button opens the membership rate card (who liked
 * you is a member feature), dismissing closes it.
 */
class SwlyPopupViewModel : MviViewModel<SwlyPopupState>(SwlyPopupState.Default) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwlyPopupAction.SwlyButtonSelected -> dispatchCommand(SwlyPopupCommand.NavigateToEliteCard)
            is SwlyPopupAction.DismissSelected -> dispatchCommand(SwlyPopupCommand.Dismiss)
        }
    }
}
