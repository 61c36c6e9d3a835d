/*
 * Keeps the user's current interests in a list behind the grid and turns grid actions into
 * commands for the screen. loadInterests fills the list, moves the state from Loading to Loaded
 * and sends the list to the grid. deleteInterest asks the repository to delete one interest; on a
 * 200 reply it removes that interest locally and sends the list again. handleAction routes taps to
 * the picker command or the dialog command, and the dialog gets the interest at the tapped index,
 * or null if there is none.
 */
package com.aa.swipe.editprofile.currentinterest.viewmodel

import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction
import com.aa.swipe.mvi.vm.MviAction
import app.dordaria.DordaRiaRepository
import app.logging2.AppLogger
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestCommand
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import kotlinx.coroutines.flow.MutableStateFlow

class EditCurrentInterestViewModel(
    private val dordaRiaRepository: DordaRiaRepository,
) : MviViewModel<EditCurrentInterestState>(EditCurrentInterestState.Loading) {

    /**
     * Indexes from actions are looked up in this list, so its order is the grid order last sent by
     * loadInterests or deleteInterest.
     */
    val interestList: MutableList<CurrentInterest> = mutableListOf()

    /** True while an interest is being deleted; the grid's empty slots take no taps meanwhile. */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    suspend fun deleteInterest(interestId: String?) {
        // This local list shadows the field, which is why the field is reached through this below.
        // A null id leaves it empty, and the repository is still called with it.
        val interestList: MutableList<String> = mutableListOf()
        interestId?.let {
            interestList.add(it)
        }
        loading.value = true
        // finally clears loading even when deleteInterests throws; the exception then leaves this
        // method and nothing else runs.
        val response = try {
            dordaRiaRepository.deleteInterests(interestList)
        } finally {
            loading.value = false
        }
        if (response.code == 200) {
            // Drop the deleted interest from the local list and refresh the grid
            val deletedIndex = this.interestList.indexOfFirst { it.interestId == interestId }
            // An id not in the list gives index -1, so getOrNull returns null and nothing is
            // removed, but the list is still sent to the grid.
            val deletedInterest = this.interestList.getOrNull(deletedIndex)
            deletedInterest?.let { this.interestList.remove(it) }
            dispatchCommand(EditCurrentInterestCommand.LoadInterestList(this.interestList))
        } else {
            AppLogger.logWarning("Delete interest failed", "Could not delete interest from grid view")
        }
    }

    /** Shows [interests] in the grid (the screen calls this with the user's current interests). */
    suspend fun loadInterests(interests: List<CurrentInterest>) {
        interestList.clear()
        interestList.addAll(interests)
        dispatchState(EditCurrentInterestState.Loaded)
        dispatchCommand(EditCurrentInterestCommand.LoadInterestList(interestList.toList()))
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EditCurrentInterestAction.InterestClicked ->
                dispatchCommand(EditCurrentInterestCommand.OpenInterestPicker(action.index))
            is EditCurrentInterestAction.DisplayDeleteReplaceDialog ->
                dispatchCommand(
                    EditCurrentInterestCommand.ShowDeleteReplaceDialog(action.index, interestList.getOrNull(action.index))
                )
            is EditCurrentInterestAction.DeleteInterest -> deleteInterest(action.interestId)
        }
    }
}
