/*
 * Two data-free states, Loading and Loaded, form a sealed MviState hierarchy.
 */
package com.aa.swipe.editprofile.corevalues.model

import com.aa.swipe.mvi.vm.MviState

sealed class EditCoreValuesState : MviState() {
    data object Loading : EditCoreValuesState()

    data object Loaded : EditCoreValuesState()
}
