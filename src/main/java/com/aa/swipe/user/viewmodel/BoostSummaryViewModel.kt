package com.aa.swipe.user.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.user.model.BoostSummaryAction
import com.aa.swipe.user.model.BoostSummaryCommand
import com.aa.swipe.user.model.BoostSummaryState

/**
 * The boost session summary. "Boost again" opens the boost rate card (boosts are bought there);
 * the one-click super boost needs a billing flow this build does not have, so it answers with the
 * "not supported" dialog instead of charging anything.
 */
class BoostSummaryViewModel : MviViewModel<BoostSummaryState>(BoostSummaryState()) {

    /** A missing summary shows the load-failed dialog. */
    fun loadSummary(summary: BoostSummary?) {
        dispatchState(
            if (summary == null) {
                BoostSummaryState(showLoadFailedDialog = true)
            } else {
                BoostSummaryState(summary = summary, canShowSuperBoost = summary.canShowSuperBoost)
            }
        )
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is BoostSummaryAction.OnScreenViewed -> Unit
            is BoostSummaryAction.BoostAgainTapped -> dispatchCommand(BoostSummaryCommand.DisplayRateCard)
            is BoostSummaryAction.CloseTapped -> dispatchCommand(BoostSummaryCommand.Dismiss)
            is BoostSummaryAction.OneClickPurchaseTapped ->
                dispatchState(state.value.copy(showUnsupportedErrorDialog = true))
            is BoostSummaryAction.DismissFromErrorDialog -> dispatchCommand(BoostSummaryCommand.Dismiss)
        }
    }
}
