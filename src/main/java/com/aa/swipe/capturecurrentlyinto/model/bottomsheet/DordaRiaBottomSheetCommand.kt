package com.aa.swipe.capturecurrentlyinto.model.bottomsheet

import com.aa.swipe.mvi.vm.MviCommand

sealed class DordaRiaBottomSheetCommand : MviCommand() {
    /** Like the profile from the sheet (a wave on the shown interest). */
    object SendWave : DordaRiaBottomSheetCommand()

    /** Open the member's own "currently into" picker. */
    object UpdateDordaRia : DordaRiaBottomSheetCommand()
}
