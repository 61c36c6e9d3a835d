/*
 * Inputs of the likes-you category tabs and global filter sheet, handled as MVI actions; only a
 * category pick carries data, its id and name.
 */
package com.aa.swipe.swly.categories.model

import com.aa.swipe.mvi.vm.MviAction

sealed class SwlyFiltersAction : MviAction() {
    class SwlyCategorySelected(val category: Int, val name: String) : SwlyFiltersAction()
    data object SwlyGlobalFilterSelected : SwlyFiltersAction()
    data object ApplyGlobalFilter : SwlyFiltersAction()
    data object ClearGlobalFilters : SwlyFiltersAction()
    data object CloseGlobalFilters : SwlyFiltersAction()
}
