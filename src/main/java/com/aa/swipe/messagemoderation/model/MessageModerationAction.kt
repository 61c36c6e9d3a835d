/*
 * Taps on the moderation consent page; agree and disagree carry default consent values that
 * callers can override.
 */
package com.aa.swipe.messagemoderation.model

import com.aa.swipe.mvi.vm.MviAction

sealed class MessageModerationAction : MviAction() {
    class AgreeTapped(val consentAccepted: Boolean = true) : MessageModerationAction()
    class DisagreeTapped(val consentAccepted: Boolean = false) : MessageModerationAction()
    class LinkTapped(val url: String) : MessageModerationAction()
}
