package com.aa.swipe.editprofile.currentinterest.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest

sealed class EditCurrentInterestCommand : MviCommand() {
    /** Redraw the grid with [interests]. */
    class LoadInterestList(val interests: List<CurrentInterest>) : EditCurrentInterestCommand()

    /** Open the interest picker for the cell at [index] (empty cell: add; filled: replace). */
    class OpenInterestPicker(val index: Int) : EditCurrentInterestCommand()

    /** Offer delete / replace for the interest at [index]. */
    class ShowDeleteReplaceDialog(val index: Int, val interest: CurrentInterest?) : EditCurrentInterestCommand()
}
