/*
 * Shows a card of top likers and a like count, fed by `PopularLikesViewModel` from the
 * `PopularUsers` passed to `newInstance`. After the view is created, three coroutines collect the
 * top likes, the count and the commands; a `Dismiss` command pops this fragment. Back presses and
 * stopping call `dismiss` on the view model, unless the rate card launch has set
 * `swlyButtonSelected`. The rate card launcher lives from `onAttach` to `onDetach`, and its result
 * pops the fragment, going to the search tab on success. Attach and detach both post an empty
 * fragment result, and detach also tells the activity that the interstitial is gone.
 */
package com.aa.swipe.swly.popularlikes.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.elvodex.databinding.FragmentPopularLikesBinding
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import com.aa.swipe.swly.popularlikes.model.PopularLikesCommand
import com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel
import dagger.hilt.android.AndroidEntryPoint
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * Popular Likes v1 card:
 */

@AndroidEntryPoint
class PopularLikesFragment : BasePopularLikesFragment() {

    val viewModel: PopularLikesViewModel by viewModels()
    private val navViewModel: NavigationViewModel by activityViewModels()

    /**
     * Registered in `onAttach` and unregistered in `onDetach`; null outside that span.
     */
    private var rateCardResult: ActivityResultLauncher<Intent>? = null
    /**
     * Set when the rate card launches, so the `onStop` that follows as the new activity covers
     * this one does not dismiss the card.
     */
    private var swlyButtonSelected = false
    override val TAG: String = "PopularLikesFragment"

    lateinit var binding: FragmentPopularLikesBinding

    companion object {
        fun newInstance(popularLikes: PopularUsers): PopularLikesFragment {
            val fragment = PopularLikesFragment()
            val args = Bundle()
            // The fragment's `TAG` serves as the argument key; `loadArgumentsIntoViewModel` reads
            // it back with the same key and skips loading when it is absent.
            args.putParcelable(fragment.TAG, popularLikes)
            fragment.arguments = args

            return fragment
        }
    }

    private fun loadArgumentsIntoViewModel() {
        arguments?.getParcelable<PopularUsers>(TAG)?.let {
            viewModel.loadPopularUsers(it)
        }
    }

    /**
     * Every result closes this card; only `RESULT_OK` also switches to the search tab.
     */
    private fun onRateCardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            navViewModel.navigateToSearchTab()
        }
        parentFragmentManager.popBackStack()
    }

    private fun showRateCard() {
        swlyButtonSelected = true
        RateCardType.TierTwoType.launch(
            context = requireContext(),
            sourceOrigin = SourceOrigin.POPULAR_LIKES_V1_MODAL,
            sourceEvent = SourceEvent.POPULAR_LIKES_V1_TAPPED,
            intentLauncher = rateCardResult
        )
    }

    fun showLikeCount(likeCount: Int) {
        val text = getString(R.string.popular_likes_v1_card_like_count, likeCount.toString())
        context?.let {
            val spannable = SpannableString(text)
            val span = ForegroundColorSpan(ContextCompat.getColor(it, R.color.nightfall))
            // Colors the first match of the digits in the formatted string; for count 12 in "12
            // likes" the span covers 0 to 2. Nothing is set while detached.
            val start = text.indexOf(likeCount.toString())
            spannable.setSpan(span, start, start + likeCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.popularLikesSubtext.text = spannable
        }
    }

    fun showTopLikes(topLikes: List<PopularUsers.PopularUsersItem>) {
        binding.popularLikesClusterView.bind(this, topLikes, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering here happens before the fragment starts, as the Activity Result API
        // requires; the same empty result is posted again in `onDetach`, so a listener on that key
        // hears both events.
        rateCardResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onRateCardResult(result) }
        parentFragmentManager.setFragmentResult("DetermineInterstitialTag", Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabled so a later back press reaches the next handler; the card closes
                    // once the `Dismiss` command collected in `onViewCreated` arrives.
                    this.isEnabled = false

                    viewModel.dismiss()
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopularLikesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDetach() {
        parentFragmentManager.setFragmentResult("DetermineInterstitialTag", Bundle())
        super.onDetach()
        // Drops the launcher so it is not kept past detach, then notifies the activity if it
        // implements the dismiss listener.
        rateCardResult?.unregister()
        rateCardResult = null

        (activity as? com.aa.swipe.interstitial.InterstitialDismissListener)?.onInterstitialDismissed(
            com.aa.swipe.interstitial.InterstitialType.PopularLikes
        )
    }

    override fun onStop() {
        // While the rate card is open, stopping must not dismiss; otherwise leaving the screen
        // dismisses the card.
        if (!swlyButtonSelected) {
            viewModel.dismiss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads arguments before the collectors start, so they see this card's data.
        loadArgumentsIntoViewModel()

        // Each collector runs only while the view is resumed and suspends otherwise; it is
        // cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.topLikes().collect { showTopLikes(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.likeCount().collect { showLikeCount(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.command.collect { if (it is PopularLikesCommand.Dismiss) parentFragmentManager.popBackStack() }
        }
    }
}
