package com.aa.swipe.reactions.component.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ReactionDrawerCommand : MviCommand() {
    /** Like the card with reaction [reactionTypeId] (tracked under [contextTrackingId]). */
    class ShowReaction(val reactionTypeId: Int, val contextTrackingId: String) : ReactionDrawerCommand()
    /** First reaction sent: welcome toast with the reaction's image. */
    class ShowWelcomeToast(val imageUrl: String?) : ReactionDrawerCommand()
    data object ShowReactionError : ReactionDrawerCommand()
}
