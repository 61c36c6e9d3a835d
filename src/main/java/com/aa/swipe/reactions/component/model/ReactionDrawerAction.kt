/*
 * The sealed set of user and lifecycle actions for the reaction drawer, where most cases carry the
 * drawer id they apply to.
 */
package com.aa.swipe.reactions.component.model

import com.aa.swipe.mvi.vm.MviAction
import app.reactions.model.ReactionItem

sealed class ReactionDrawerAction : MviAction() {
    data class ReactionClicked(
        val reaction: ReactionItem, val drawerId: String,
    ) : ReactionDrawerAction()

    data class DrawerOpened(val drawerId: String) : ReactionDrawerAction()
    data object DrawerClosed : ReactionDrawerAction()
    data class DrawerDetached(val drawerId: String) : ReactionDrawerAction()
}
