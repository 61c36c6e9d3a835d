/*
 * Defines the outputs of the edit-core-values flow as a sealed MviCommand hierarchy. One command
 * loads data, four navigate and one reports an error.
 */
package com.aa.swipe.editprofile.corevalues.model

import collections.ValueList
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.v3.corevalues.presentation.swipe.CoreValue

sealed class EditCoreValuesCommand : MviCommand() {
    // Commands that load data
    data class LoadCoreValuesList(
        val values: ValueList<CoreValue>,
        val explanation: String?,
    ) : EditCoreValuesCommand()

    // Commands that navigate
    data object NavigateToSelection : EditCoreValuesCommand()
    /**
     * Unlike the SelectionNavigateToExplanation action, this also carries a nullable
     * existingExplanation beside the selected values.
     */
    data class NavigateToExplanation(
        val selectedValues: List<String>,
        val existingExplanation: String?,
    ) : EditCoreValuesCommand()
    data object NavigateBackFromCoreValues : EditCoreValuesCommand()
    data object SaveCompleteNavigateBack : EditCoreValuesCommand()
    data class ShowError(val message: String) : EditCoreValuesCommand()
}
