/*
 * Shows a bottom sheet of Compose content for a boost: the summary passed to show, or none. The
 * summary travels in the fragment arguments, so it is still there when the fragment is recreated.
 * Its show helper opens at most one sheet at a time.
 */
package com.aa.swipe.boost.ui.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.mvi.view.MviBottomSheetDialog
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * The sheet showing the member's running boost, or the summary of the one that just ended.
 */
class BoostActiveBottomSheetFragment : MviBottomSheetDialog() {
    /**
     * The sheet observes no view model; its content gets only the summary and the fragment.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        @Suppress("DEPRECATION")
        val summary = arguments?.getSerializable(ARG_SUMMARY) as? BoostSummary
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment's view is destroyed, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SwipeThemeV2 {
                    BoostActiveContent(summary, this@BoostActiveBottomSheetFragment)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BoostActiveBottomSheetFragment"
        private const val ARG_SUMMARY = "boostSummary"

        fun show(fragmentManager: FragmentManager, summary: BoostSummary? = null) {
            // Does nothing once the manager has saved its state, since committing then would
            // throw, or while a sheet with this tag exists, so repeated calls never stack sheets.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            BoostActiveBottomSheetFragment().apply {
                arguments = bundleOf(ARG_SUMMARY to summary)
            }.show(fragmentManager, TAG)
        }
    }
}
