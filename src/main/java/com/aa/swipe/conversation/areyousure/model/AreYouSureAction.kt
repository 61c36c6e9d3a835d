/*
 * The screen's three button taps; AreYouSureViewModel turns each into one command.
 */
package com.aa.swipe.conversation.areyousure.model

import com.aa.swipe.mvi.vm.MviAction

sealed class AreYouSureAction : MviAction() {
    data object EditClicked : AreYouSureAction()
    data object DeleteClicked : AreYouSureAction()
    data object SendAnywaysClicked : AreYouSureAction()
}
