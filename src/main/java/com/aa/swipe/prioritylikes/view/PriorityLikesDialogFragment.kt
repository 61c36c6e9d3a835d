/*
 * Shows the priority-likes drawer as a Compose bottom sheet and carries out the commands the
 * drawer sends back. A rate card launch records a tapped event, flags the dismissal so onDismiss
 * skips its dismissed event, and closes the sheet. An OK result carrying a source event extra then
 * reports a purchased tier to the view model.
 */
package com.aa.swipe.prioritylikes.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.prioritylikes.viewmodel.PriorityLikesDrawerAction
import com.aa.swipe.prioritylikes.viewmodel.PriorityLikesDrawerCommand
import com.aa.swipe.prioritylikes.viewmodel.PriorityLikesDrawerViewModel
import com.elvodex.util.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import analytics.AnalyticsEvent

class PriorityLikesDialogFragment : BottomSheetDialogFragment() {
    private var suppressAnalyticEvent = false
    private val priorityLikesViewModel: PriorityLikesDrawerViewModel by viewModels()
    /**
     * Registered at construction, since result launchers must be set up before the fragment is
     * created.
     */
    private val rateCardResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val resultData = it.data
                // Only an OK result with a non-null extraSourceEvent counts as a purchase; the
                // extra's value is not read.
                resultData?.getStringExtra("extraSourceEvent")?.let {
                    priorityLikesViewModel.dispatchAction(PriorityLikesDrawerAction.TierPurchased)
                }
            }
        }

    fun handleCommand(command: MviCommand) {
        when (command) {
            is PriorityLikesDrawerCommand.Close -> dismissAllowingStateLoss()
            is PriorityLikesDrawerCommand.LaunchRateCard -> {
                // Set before the dismissal below, because that dismissal runs onDismiss, which
                // checks this flag.
                suppressAnalyticEvent = true
                AnalyticsTracker.trackEventWithOrigin(
                    origin = "SwipeFragment",
                    eventType = AnalyticsEvent.PRIORITY_LIKES_DRAWER_TAPPED,
                )
                RateCardType.TierThreeType.launch(
                    context = requireContext(),
                    sourceOrigin = SourceOrigin.PRIORITY_LIKES_DRAWER_SWIPER,
                    sourceEvent = SourceEvent.PLATINUM_CTA,
                    intentLauncher = rateCardResult,
                )
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setCanceledOnTouchOutside(true)
            behavior.apply {
                // Dragging the sheet down hides it instead of stopping at the collapsed state.
                skipCollapsed = true
            }
            dismissWithAnimation = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PriorityLikesDrawer(priorityLikesViewModel, ::handleCommand)
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal; only the rate card path is excluded.
        if (!suppressAnalyticEvent) {
            AnalyticsTracker.trackEventWithOrigin(
                origin = "SwipeFragment",
                eventType = AnalyticsEvent.PRIORITY_LIKES_DRAWER_DISMISSED,
            )
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val FRAGMENT_TAG = "PriorityLikesDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            val readyFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            // An existing fragment under the tag means a sheet is already shown, so nothing is
            // added.
            if (readyFragment == null) {
                PriorityLikesDialogFragment().show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }
}
