package com.aa.swipe.boost.ui.model

import android.app.Activity
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.mvi.vm.MviAction

/**
 * Inputs of the active-boost sheet.
 */
sealed class BoostActiveAction : MviAction() {
    /** The sheet is shown, with the summary of the boost that just ended if there is one. */
    data class Start(val summary: BoostSummary?) : BoostActiveAction()

    /** A button of the sheet's scene was tapped, by the name the scene gives it. */
    data class GenericButtonTapped(val name: String, val data: Map<String, Any>, val activity: Activity?) : BoostActiveAction()

    data object DismissFromErrorDialog : BoostActiveAction()
}
