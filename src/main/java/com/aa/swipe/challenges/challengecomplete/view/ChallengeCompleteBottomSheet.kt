/*
 * Hosts the challenge-complete page in Compose. The fragment builds a ComposeView whose page reads
 * the view model and passes commands back to handleCommand, which closes the sheet on Dismiss.
 * show() opens at most one instance.
 */
package com.aa.swipe.challenges.challengecomplete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.aa.swipe.challenges.challengecomplete.model.ChallengeCompleteCommand
import com.aa.swipe.challenges.challengecomplete.viewmodel.ChallengeCompleteViewModel
import com.aa.swipe.mvi.view.MviBottomSheetDialog
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * The sheet that tells the user a challenge is complete and offers its reward.
 */
class ChallengeCompleteBottomSheet : MviBottomSheetDialog() {
    private val viewModel: ChallengeCompleteViewModel by viewModels()

    /**
     * Returns an empty list, so the base dialog is handed no view models; commands reach the sheet
     * through the callback given to the page instead.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, rather than
            // when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SwipeThemeV2 {
                    ChallengeCompleteBottomSheetPage(viewModel, ::handleCommand)
                }
            }
        }

    override fun handleCommand(command: MviCommand) {
        // Uses dismissAllowingStateLoss so that a Dismiss arriving after the state is saved does
        // not throw.
        if (command is ChallengeCompleteCommand.Dismiss) dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "ChallengeCompleteBottomSheet"

        fun show(fragmentManager: FragmentManager) {
            // Does nothing once the state is saved, since show would throw, or when a sheet with
            // TAG is already added, so repeated calls open one sheet.
            if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(TAG) == null) {
                ChallengeCompleteBottomSheet().show(fragmentManager, TAG)
            }
        }
    }
}
