package com.aa.swipe.messagemoderation.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand

sealed class MessageModerationCommand : MviCommand() {
    /** The consent page must be shown before the user may message. */
    data object Show : MessageModerationCommand()

    /**
     * The check is over: with [shouldFinishHandling] the caller goes on with what it was doing for
     * [currentUser] (send the message, open the note); otherwise it stops.
     */
    class Done(val shouldFinishHandling: Boolean, val currentUser: User?) : MessageModerationCommand()

    data object RouteToSwiper : MessageModerationCommand()

    class OpenLink(val url: String) : MessageModerationCommand()
}
