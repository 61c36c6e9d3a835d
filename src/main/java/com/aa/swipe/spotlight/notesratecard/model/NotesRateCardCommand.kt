/*
 * Commands from the notes rate card: exit with a success flag, launch another rate card by type,
 * or show an error from two Int values.
 */
package com.aa.swipe.spotlight.notesratecard.model

import com.aa.swipe.mvi.vm.MviCommand
import ratecard2.RateCardType

sealed class NotesRateCardCommand : MviCommand() {
    data class Exit(val success: Boolean) : NotesRateCardCommand()

    data class LaunchRateCard(val rateCardType: RateCardType) : NotesRateCardCommand()

    data class ShowError(val title: Int, val message: Int) : NotesRateCardCommand()
}
