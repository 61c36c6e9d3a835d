/*
 * Defines the inputs of the edit-core-values flow as a sealed hierarchy of MviAction subtypes,
 * grouped by the screen that raises them, so a when over them can be exhaustive.
 */
package com.aa.swipe.editprofile.corevalues.model

import com.aa.swipe.mvi.vm.MviAction

sealed class EditCoreValuesAction : MviAction() {
    // Init action
    data object FetchLatestCoreValues : EditCoreValuesAction()

    data object EditCoreValuesTapped : EditCoreValuesAction()

    // Selection screen actions
    data class SelectionNavigateToExplanation(val selectedValues: List<String>) : EditCoreValuesAction()

    data object SelectionNavigateBack : EditCoreValuesAction()

    // Explanation screen actions
    data object ExplanationNavigateBack : EditCoreValuesAction()
    data object ExplanationSaveComplete : EditCoreValuesAction()
    data class ShowError(val message: String) : EditCoreValuesAction()
}
