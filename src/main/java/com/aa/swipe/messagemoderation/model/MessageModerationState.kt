/*
 * Declares the moderation screen's only MVI state, the singleton Default.
 */
package com.aa.swipe.messagemoderation.model

import com.aa.swipe.mvi.vm.MviState

sealed class MessageModerationState : MviState() {
    data object Default : MessageModerationState()
}
