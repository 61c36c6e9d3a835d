/*
 * A fragment that shows the reaction interstitial in a ComposeView. It removes itself by popping
 * its parent's back stack when the page reports Dismiss.
 */
package com.aa.swipe.reactions.interstitial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.aa.swipe.reactions.interstitial.model.ReactionInterstitialCommand
import com.aa.swipe.reactions.interstitial.presentation.ReactionInterstitialViewModel
import com.aa.swipe.reactions.interstitial.view.compose.ReactionInterstitialPage

/** Hosts ReactionInterstitialPage over the deck; it leaves the back stack when dismissed. */
class ReactionsInterstitialFragment : Fragment() {

    /**
     * The view model is scoped to this fragment, so it lasts as long as the fragment does and not
     * the activity.
     */
    private val viewModel: ReactionInterstitialViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Commands other than Dismiss are ignored. Popping removes the top entry of the
                // parent's back stack, so this closes the interstitial only if it was added to
                // that back stack.
                ReactionInterstitialPage(viewModel) { command ->
                    if (command is ReactionInterstitialCommand.Dismiss) parentFragmentManager.popBackStack()
                }
            }
        }

    companion object {
        fun newInstance(): ReactionsInterstitialFragment = ReactionsInterstitialFragment()
    }
}
