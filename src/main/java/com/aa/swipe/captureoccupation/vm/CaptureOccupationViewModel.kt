/*
 * Turns the occupation step's actions into states. Edits replace the text, and Skip ends the step
 * with the text as typed. Continue hands the trimmed text to occupationUseCase between a Saving
 * and a Success state.
 */
package com.aa.swipe.captureoccupation.vm

import com.aa.swipe.captureoccupation.model.CaptureOccupationAction
import com.aa.swipe.captureoccupation.model.CaptureOccupationState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase

/**
 * The occupation step of account creation: the text goes to RegisterOccupationUseCase (sent as
 * the member's occupation once the account exists).
 */
class CaptureOccupationViewModel(
    private val occupationUseCase: RegisterOccupationUseCase,
) : MviViewModel<CaptureOccupationState>(CaptureOccupationState.Loaded("")) {

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureOccupationAction.UpdateOccupation -> dispatchState(CaptureOccupationState.Loaded(action.occupation))
            is CaptureOccupationAction.ContinueTapped -> saveOccupation()
            is CaptureOccupationAction.SkipTapped -> dispatchState(CaptureOccupationState.Skipped(state.value.occupation))
        }
    }

    private suspend fun saveOccupation() {
        val occupation = state.value.occupation.trim()
        // Text of only spaces trims to empty and ends here with no state change.
        if (occupation.isEmpty()) return
        // Saving comes first so Continue is off while register runs; Success follows only once
        // register returns.
        dispatchState(CaptureOccupationState.Saving(occupation))
        occupationUseCase.register(occupation)
        dispatchState(CaptureOccupationState.Success(occupation))
    }
}
