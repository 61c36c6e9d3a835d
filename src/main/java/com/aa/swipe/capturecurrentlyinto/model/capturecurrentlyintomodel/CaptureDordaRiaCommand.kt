package com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureDordaRiaCommand : MviCommand() {
    object Exit : CaptureDordaRiaCommand()

    object SkipDordaRia : CaptureDordaRiaCommand()

    /** The interests chosen during account creation are saved: move on. */
    object OnBoardingSaveComplete : CaptureDordaRiaCommand()

    /**
     * The interests are saved (outside account creation): the profile completion is to be
     * refreshed when they changed; challengeCompleted: the interests challenge is now done.
     */
    class SaveComplete(shouldUpdateProfileCompletion: Boolean, challengeCompleted: Boolean) : CaptureDordaRiaCommand() {
        val dordaRiaListUpdated: Boolean = shouldUpdateProfileCompletion
        val challengeCompleteStatus: Boolean = challengeCompleted
    }

    class NavigateToSubCategorySuggestions(categoryId: Int, categoryDescription: String?, categoryTitle: String?) : CaptureDordaRiaCommand() {
        val selectedCategoryId: Int = categoryId
        val selectedCategoryDescription: String? = categoryDescription
        val selectedCategoryTitle: String? = categoryTitle
    }
}
