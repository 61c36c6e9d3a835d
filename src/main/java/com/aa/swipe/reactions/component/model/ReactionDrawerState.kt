/*
 * The drawer's sealed states: the initial default, loaded reactions with the id of any opened
 * drawer (null when none is open), or an error.
 */
package com.aa.swipe.reactions.component.model

import com.aa.swipe.mvi.vm.MviState
import app.reactions.model.ReactionItem

sealed class ReactionDrawerState : MviState() {
    data object Default : ReactionDrawerState()
    data class ReactionsLoaded(
        val reactions: List<ReactionItem>,
        val openedDrawerId: String?,
    ) : ReactionDrawerState()

    data object Error : ReactionDrawerState()
}
