/*
 * Wires the boost-active page to its view model and to the hosting bottom-sheet fragment. It
 * builds a start callback that sends a Start action carrying the boost summary, and a command
 * handler that turns view-model commands into dismissing the fragment or launching the boost rate
 * card. Both callbacks go to BoostActivePage together with the view model.
 */
package com.aa.swipe.boost.ui.active

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.boost.ui.model.BoostActiveAction
import com.aa.swipe.boost.ui.model.BoostActiveCommand
import com.aa.swipe.mvi.vm.MviCommand
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

@Composable
fun BoostActiveContent(
    boostSummaryData: BoostSummary?,
    fragment: BoostActiveBottomSheetFragment,
) {
    val viewModel: BoostActiveViewModel = viewModel()
    // Keyed on the view model and the summary, so a new summary gives a new lambda and the Start
    // action always carries the latest summary.
    val onStart: () -> Unit = remember(viewModel, boostSummaryData) {
        { viewModel.dispatchAction(BoostActiveAction.Start(boostSummaryData)) }
    }
    // Keyed only on the fragment; any command other than Dismiss or LaunchRateCard falls through
    // and is ignored.
    val onCommand: (MviCommand) -> Unit = remember(fragment) {
        { command ->
            when (command) {
                is BoostActiveCommand.Dismiss -> fragment.dismissAllowingStateLoss()
                is BoostActiveCommand.LaunchRateCard -> {
                    RateCardType.BoostType.launch(
                        context = fragment.requireContext(),
                        sourceOrigin = SourceOrigin.BOOST_SUMMARY_MODAL,
                        sourceEvent = SourceEvent.BOOST_CTA,
                        offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
                    )
                }

                else -> {}
            }
        }
    }
    BoostActivePage(viewModel, onStart, onCommand)
}
