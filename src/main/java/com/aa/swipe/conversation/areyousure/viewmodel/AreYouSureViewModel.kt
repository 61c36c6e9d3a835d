package com.aa.swipe.conversation.areyousure.viewmodel

import com.aa.swipe.conversation.areyousure.model.AreYouSureAction
import com.aa.swipe.conversation.areyousure.model.AreYouSureCommand
import com.aa.swipe.conversation.areyousure.model.AreYouSureState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * The choice on the "are you sure?" screen over a chat whose draft holds an offensive phrase:
 * edit the draft, delete it, or send it anyway. ConversationActivity acts on the command.
 */
class AreYouSureViewModel : MviViewModel<AreYouSureState>(AreYouSureState.Default) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is AreYouSureAction.EditClicked -> dispatchCommand(AreYouSureCommand.EditMessage)
            is AreYouSureAction.DeleteClicked -> dispatchCommand(AreYouSureCommand.DeleteMessage)
            is AreYouSureAction.SendAnywaysClicked -> dispatchCommand(AreYouSureCommand.SendMessage)
        }
    }
}
