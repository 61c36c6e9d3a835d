/*
 * Commands of the gem match screen: exit, show an error, or check moderation consents.
 */
package com.aa.swipe.spotlight.match.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class GemMatchCommand : MviCommand() {
    data object Exit : GemMatchCommand()
    data object ShowError : GemMatchCommand()
    data object CheckModerationConsents : GemMatchCommand()
}
