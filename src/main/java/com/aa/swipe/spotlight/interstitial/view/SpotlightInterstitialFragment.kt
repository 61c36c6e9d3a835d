/*
 * Shows the spotlight interstitial through data binding and turns its view model's GoToSpotlight
 * command into navigation. The layout is bound to a SpotlightInterstitialViewModel scoped to this
 * fragment, while navigation goes through a NavigationViewModel shared with the host activity. On
 * GoToSpotlight it asks that shared model to open the spotlight item, flagged as not user
 * initiated, and then pops itself off the parent fragment manager's back stack.
 */
package com.aa.swipe.spotlight.interstitial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.elvodex.databinding.FragmentSpotlightInterstitialBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.spotlight.interstitial.model.SpotlightInterstitialCommand
import com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel
import app.mvi.lazy.TaggedLazy

class SpotlightInterstitialFragment : BaseSpotlightInterstitialFragment() {

    override val TAG = "SpotlightInterstitialFragment"

    /**
     * Scoped to the host activity, so this navigation request acts on the same state the activity
     * and its other fragments use.
     */
    val navViewModel: NavigationViewModel by activityViewModels()

    val viewModel: SpotlightInterstitialViewModel by TaggedLazy(TAG, viewModels<SpotlightInterstitialViewModel>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSpotlightInterstitialBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the binding cannot observe lifecycle-aware values that the
        // view model exposes.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun getViewModels(): List<SpotlightInterstitialViewModel> =
        listOf(viewModel)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            SpotlightInterstitialCommand.GoToSpotlight -> {
                navViewModel.navigateTo(
                    menuItemId = BaseNavItem.SpotlightNavItem.id,
                    context = requireActivity(),
                    extraData = bundleOf("nonUserInitiatedNavigation" to true),
                )
                // Popping after navigating closes the interstitial, so it does not stay behind the
                // spotlight screen.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
