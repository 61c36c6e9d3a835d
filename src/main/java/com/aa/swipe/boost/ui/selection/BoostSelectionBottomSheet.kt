/*
 * Shows the member's boost balance with two choices: start a boost, offered only when the balance
 * is above zero, or buy boosts, which is passed to the host as DisplayRateCard. show hands over
 * the host's callback and the source, and refuses when state is already saved or a sheet with the
 * same tag exists. startBoost waits for MemberManager's boost job, reports BoostStarted and closes
 * the sheet. MemberManager comes from the Hilt singleton component through an entry point and is
 * resolved on first use.
 */
package com.aa.swipe.boost.ui.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ui.compose.theme.AppTheme
import com.app.swipe.main.BoostSource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * The drawer offering the member's boosts: one starts a boost at once; with none left it asks the
 * host to open the boost rate card.
 */
class BoostSelectionBottomSheet : BottomSheetDialogFragment() {
    /**
     * The fragment is not injected itself, so it reads MemberManager from the singleton component
     * through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BoostSelectionEntryPoint {
        fun memberManager(): MemberManager
    }

    /**
     * The host callback, set only by show. Until then commands go to a no-op.
     */
    private var onCommand: (MviCommand) -> Unit = {}

    /**
     * Lazy because requireContext only works once the fragment is attached. The first read happens
     * while the content is composed.
     */
    private val memberManager: MemberManager by lazy {
        EntryPointAccessors.fromApplication(requireContext().applicationContext, BoostSelectionEntryPoint::class.java).memberManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host's callback is not kept across recreation, so a recreated sheet closes itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Falls back to MAIN when the arguments are missing or do not hold a BoostSource. The
        // one-argument getSerializable is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION")
        val source = arguments?.getSerializable(ARG_SOURCE) as? BoostSource ?: BoostSource.MAIN
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view tree lifecycle, so it
            // does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // boostCount is read from MemberManager when the content is composed. It is a
                    // plain value, not observed state.
                    BoostSelectionPage(
                        boostCount = memberManager.getBalances().boost,
                        onClose = { dismissAllowingStateLoss() },
                        onBoost = { startBoost(source) },
                        onGetBoosts = {
                            onCommand(BoostSelectionCommand.DisplayRateCard)
                        },
                    )
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so if the fragment is destroyed before the join
     * returns, neither BoostStarted nor the dismiss happens. A null job reports at once.
     */
    private fun startBoost(source: BoostSource) {
        lifecycleScope.launch {
            memberManager.startBoost(source)?.join()
            onCommand(BoostSelectionCommand.BoostStarted)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "BoostSelectionBottomSheet"
        private const val ARG_SOURCE = "boostSource"

        fun show(source: BoostSource, fragmentManager: FragmentManager, onCommand: (MviCommand) -> Unit) {
            // Committing after state is saved would throw, and the tag check keeps a second sheet
            // from stacking on the first.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            BoostSelectionBottomSheet().apply {
                // The source goes into the arguments so it survives recreation, while the callback
                // lives only in this instance.
                arguments = bundleOf(ARG_SOURCE to source)
                this.onCommand = onCommand
            }.show(fragmentManager, TAG)
        }

        /** After a boost purchase the sheet is closed; the new balance shows the next time it opens. */
        fun onPurchaseCompleted(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? BoostSelectionBottomSheet)?.dismissAllowingStateLoss()
        }
    }
}

/**
 * Lays out a title row with a clickable close icon, the explanation, the start choice labelled
 * with the count, e.g. "Start boost (3)", and the buy choice.
 */
@Composable
private fun BoostSelectionPage(
    boostCount: Int,
    onClose: () -> Unit,
    onBoost: () -> Unit,
    onGetBoosts: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.boost_balance_title),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            Box(modifier = Modifier.clickable(onClick = onClose)) { BoostSelectionIconLambda() }
        }
        Text(
            text = stringResource(R.string.boost_profile_explanation),
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // With a count of 0 only the buy choice shows.
        if (boostCount > 0) {
            Text(
                text = "${stringResource(R.string.start_boost)} ($boostCount)",
                color = AppTheme.colors.brand,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onBoost).padding(vertical = 12.dp),
            )
        }
        // Always shown, whatever the balance.
        Text(
            text = stringResource(R.string.buy_swipe_boost),
            color = AppTheme.colors.brand,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onGetBoosts).padding(vertical = 12.dp),
        )
    }
}
