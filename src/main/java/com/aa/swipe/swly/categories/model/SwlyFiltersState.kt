/*
 * Screen state of the filtered likes list: loading, or loaded successfully.
 */
package com.aa.swipe.swly.categories.model

import com.aa.swipe.mvi.vm.MviState

sealed class SwlyFiltersState : MviState() {
    fun isLoading(): Boolean = this is Loading

    data object Loading : SwlyFiltersState()
    data object OnSuccess : SwlyFiltersState()
}
