package com.aa.swipe.boost.ui.active

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import boost.BoostSummary
import com.aa.swipe.boost.ui.model.BoostActiveAction
import com.aa.swipe.boost.ui.model.BoostActiveCommand
import com.aa.swipe.mvi.vm.MviCommand
import n0.l_2
import n0.v_2
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * Sheet content that resolves a BoostActiveViewModel from the nearest view model store owner and
 * renders BoostActivePage with a start callback and a command handler.
 */
class BoostActiveContent(
    private val boostSummaryData: BoostSummary,
    private val fragment: BoostActiveBottomSheetFragment,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // When the low two bits of changed are exactly 2 and composer.i() is true, this returns
        // after composer.M() without resolving the view model or emitting the page.
        if ((changed and 0x0003) == 0x0002 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -381634538,
                changed,
                -1,
                "com.aa.swipe.boost.ui.active.BoostActiveBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (BoostActiveBottomSheetFragment.kt:70)",
            )
        }
        composer.C(1890788296)
        val current: ViewModelStoreOwner? =
            LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
        // There is no fallback owner, so a missing LocalViewModelStoreOwner fails here instead of
        // creating a view model with no scope.
        if (current == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModelFactory0: ViewModelProvider.Factory = T2.a_2.a(
            current,
            composer,
            0,
        )
        composer.C(1729797275)
        val viewModelStore: ViewModel = run {
            val key: String? = null
            val factory: ViewModelProvider.Factory = viewModelFactory0
            val extras: CreationExtras = run {
                // Owners that supply default creation extras pass them through; any other owner
                // gets CreationExtras.Empty.
                if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            ViewModelKt.viewModel(
                BoostActiveViewModel::class.java,
                current,
                key,
                factory,
                extras,
                composer,
                36936,
                0,
            )
        }
        composer.T()
        composer.T()
        // The cast holds because the view model was requested as BoostActiveViewModel::class.java.
        val viewModel: BoostActiveViewModel = (viewModelStore as BoostActiveViewModel)

        // Cached start callback, recreated when the view model or the summary changes
        composer.V(1168757002)
        // The non-short-circuit `or` runs both composer.U and composer.F on every pass, and the
        // callback is rebuilt if either returns true.
        val startInvalid: Boolean = composer.U(viewModel) or composer.F(boostSummaryData)
        val summary: BoostSummary = boostSummaryData
        var startCache: Any? = composer.D()
        if (startInvalid || startCache === l_2.a.a()) {
            val created: () -> Unit = {
                viewModel.dispatchAction(BoostActiveAction.Start(summary))
            }
            startCache = created
            composer.u(startCache)
        }
        @Suppress("UNCHECKED_CAST")
        val onStart: () -> Unit = startCache as () -> Unit
        composer.P()

        // Cached command handler, recreated when the fragment changes
        composer.V(1168760564)
        // The handler captures only the fragment, so it is rebuilt only when composer.F reports on
        // the fragment.
        val commandInvalid: Boolean = composer.F(fragment)
        val fragmentRef: BoostActiveBottomSheetFragment = fragment
        var commandCache: Any? = composer.D()
        if (commandInvalid || commandCache === l_2.a.a()) {
            // Only Dismiss and LaunchRateCard have an effect; any other MviCommand is ignored.
            val created: (MviCommand) -> Unit = { command: MviCommand ->
                when (command) {
                    is BoostActiveCommand.Dismiss -> {
                        // Dismissing with state loss allowed avoids an exception when the command
                        // arrives after the fragment has saved its state.
                        fragmentRef.dismissAllowingStateLoss()
                    }
                    is BoostActiveCommand.LaunchRateCard -> {
                        // requireContext throws if the fragment is detached when this command
                        // arrives.
                        RateCardType.BoostType.launch(
                            context = fragmentRef.requireContext(),
                            sourceOrigin = SourceOrigin.BOOST_SUMMARY_MODAL,
                            sourceEvent = SourceEvent.BOOST_CTA,
                            sourceFeature = BoostActiveBottomSheetFragment.getFeatureName(fragmentRef),
                            offerTypes = listOf<OfferType>(OfferType.Promotion, OfferType.None),
                        )
                    }
                    else -> {}
                }
                Unit
            }
            commandCache = created
            composer.u(commandCache)
        }
        @Suppress("UNCHECKED_CAST")
        val onCommand: (MviCommand) -> Unit = commandCache as (MviCommand) -> Unit
        composer.P()
        BoostActivePage(
            viewModel,
            onStart,
            onCommand,
            composer,
            0,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
