package com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.capturecurrentlyinto.model.interstitial.DordaRiaInterstitialCommand
import com.aa.swipe.capturecurrentlyinto.vm.interstitial.DordaRiaInterstitialViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/**
 * The main screen's "currently into" interstitial (InterstitialManager adds it over the main
 * screen, on the back stack). Add to profile hands over to the swiper, which loads the member's
 * current picks and opens the picker; Maybe later just closes it.
 */
class DordaRiaInterstitialFragment : BaseFragment() {

    private val TAG = "DordaRiaInterstitialFragment"

    override fun getFragmentTag(): String = TAG

    private val dordaRiaInterstitialViewModel: DordaRiaInterstitialViewModel by TaggedLazy(TAG, viewModels<DordaRiaInterstitialViewModel>())

    // Shared with the hosting activity, as the currently-into bottom sheet does.
    private val swiperViewModel: SwiperViewModel by activityViewModels()

    /** The page collects the view model's commands itself (MviView). */
    override fun getViewModels(): List<MviViewModel<*>> = emptyList()

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is DordaRiaInterstitialCommand.AddToProfile -> {
                parentFragmentManager.popBackStack()
                swiperViewModel.dispatchAction(SwiperAction.AddCurrentInterestTapped())
            }
            is DordaRiaInterstitialCommand.Dismiss -> parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DordaRiaInterstitialPage(viewModel = dordaRiaInterstitialViewModel, commandHandler = ::handleCommand)
            }
        }

    companion object {
        fun newInstance(): DordaRiaInterstitialFragment = DordaRiaInterstitialFragment()
    }
}
