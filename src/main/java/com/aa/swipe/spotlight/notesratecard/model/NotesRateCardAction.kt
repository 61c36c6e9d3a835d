/*
 * User actions on the notes rate card: buying a gem package from a possibly null activity, tapping
 * the redirect CTA, or closing.
 */
package com.aa.swipe.spotlight.notesratecard.model

import android.app.Activity
import com.aa.swipe.mvi.vm.MviAction
import ratecard2.RateCardPackage

sealed class NotesRateCardAction : MviAction() {
    data class GemPackageClicked(
        val activity: Activity?,
        val pack: RateCardPackage,
    ) : NotesRateCardAction()

    data object RedirectCtaClicked : NotesRateCardAction()

    data object Close : NotesRateCardAction()
}
