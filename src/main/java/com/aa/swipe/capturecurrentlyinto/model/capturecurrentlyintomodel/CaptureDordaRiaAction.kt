/*
 * Inputs of the interest step: skip, continue, exit, opting out of the challenge, opening a
 * category's suggestions with its id, icon and texts, and removing one chosen interest.
 */
package com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel

import com.aa.swipe.mvi.vm.MviAction
import selection.UserSelection

sealed class CaptureDordaRiaAction : MviAction() {
    object SkipClicked : CaptureDordaRiaAction()

    object ContinueCtaSelected : CaptureDordaRiaAction()

    object ExitTapped : CaptureDordaRiaAction()

    object OptOutOfDordaRiaChallenge : CaptureDordaRiaAction()

    /** A category was tapped: show its suggestions. */
    class NavigateToSubCategorySuggestions(
        val categoryId: Int,
        val iconUrl: String,
        val categoryDescription: String,
        val categoryTitle: String,
    ) : CaptureDordaRiaAction()

    /**
     * The chosen interest to drop from the selection list.
     */
    class RemoveSelectedItem(val selectedItemToRemove: UserSelection) : CaptureDordaRiaAction()
}
