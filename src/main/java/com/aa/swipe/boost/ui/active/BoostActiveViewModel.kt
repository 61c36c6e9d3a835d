/*
 * Drives the active-boost sheet from its actions. Start and a successful "boost again" both call
 * start, which reads the remaining boost time from MemberManager, fills the state with the
 * countdown and the summary texts, and launches a coroutine that lowers remainingTime once a
 * second until it reaches zero. Only one countdown runs at a time, because start cancels the job
 * kept in countdown before it launches a new one. A tapped button whose name mentions "boost" or
 * "again" starts another boost or asks for the rate card, and any other button dismisses the
 * sheet.
 */
package com.aa.swipe.boost.ui.active

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.boost.ui.model.BoostActiveAction
import com.aa.swipe.boost.ui.model.BoostActiveCommand
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.rive.ui.InBandAssetLoader
import com.aa.swipe.rive.ui.RiveAssetLoader
import com.app.swipe.main.BoostSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The active-boost sheet: counts down the member's boost time; once it is over it shows the
 * summary with "boost again", which starts another boost when the member has one and opens the
 * boost rate card otherwise.
 */
class BoostActiveViewModel(
    private val context: Context,
    private val memberManager: MemberManager,
) : MviViewModel<BoostActiveState>(BoostActiveState()) {
    /**
     * The running countdown loop. It is replaced on every start so that two loops never tick down
     * the same remainingTime.
     */
    private var countdown: Job? = null

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is BoostActiveAction.Start -> start()

            is BoostActiveAction.GenericButtonTapped -> {
                // The match ignores case and looks for substrings: "BoostAgain" becomes
                // "boostagain" and matches, while "close" falls through to Dismiss.
                val name = action.name.lowercase()
                when {
                    name.contains("boost") || name.contains("again") -> {
                        if (memberManager.hasBoost()) {
                            // This waits for the start job, when startBoost returns one, so that
                            // start reads the new remaining time. A null job means no wait.
                            memberManager.startBoost(BoostSource.MAIN)?.join()
                            start()
                        } else {
                            dispatchCommand(BoostActiveCommand.LaunchRateCard)
                        }
                    }

                    else -> dispatchCommand(BoostActiveCommand.Dismiss)
                }
            }

            BoostActiveAction.DismissFromErrorDialog ->
                dispatchState(state.value.copy(showLoadFailedDialog = false, showUnsupportedErrorDialog = false))
        }
    }

    private fun start() {
        // duration is at least BOOST_DURATION_MS. For example, 600000 ms remaining gives a
        // duration of 1800000, and anything above 30 minutes becomes the duration itself. A
        // remaining time of zero or less shows the summary at once, and an asset loader that
        // already exists is kept.
        val remaining = memberManager.getBoostTimeRemaining()
        dispatchState(
            state.value.copy(
                assetLoader = state.value.assetLoader ?: RiveAssetLoader(InBandAssetLoader()),
                remainingTime = remaining,
                duration = maxOf(remaining, BOOST_DURATION_MS),
                summaryShown = remaining <= 0,
                summaryTitle = context.getString(R.string.boost_balance_title),
                summarySubTitle = context.getString(R.string.boost_end_details),
                summaryCtaText = context.getString(R.string.common_confirm),
                summaryDismissText = context.getString(R.string.boost_end_no_thanks),
            ),
        )
        // Cancels any earlier loop before the new one starts from the new remainingTime.
        countdown?.cancel()
        countdown = viewModelScope.launch {
            // Each tick reads state.value afresh, so other fields changed between ticks are kept.
            // The loop ends at zero, e.g. 1500 goes to 500 and then to 0, where coerceAtLeast
            // stops it going negative.
            while (state.value.remainingTime > 0) {
                delay(TICK_MS)
                val left = (state.value.remainingTime - TICK_MS).coerceAtLeast(0)
                dispatchState(state.value.copy(remainingTime = left, summaryShown = left <= 0))
            }
        }
    }

    companion object {
        private const val TICK_MS = 1000L

        /** A boost lasts 30 minutes. */
        private const val BOOST_DURATION_MS = 30 * 60 * 1000L
    }
}
