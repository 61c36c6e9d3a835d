/*
 * Shows a fixed-size prompt to boost the profile, with the boost length in minutes taken from
 * MemberManager balances. Every way out that is shown sets prefs.boostYourProfileDismissed to
 * true: back, the close button, any pause, the hand-off to SwiperViewModel, and the boost session
 * starting. When the "swipeFragmentBoostInitiate" flag is on, a boost tap picks one of three
 * routes based on MemberManager: hand off to the activity-shared SwiperViewModel, start a boost
 * directly and close once boostSessionBlock sees the session start, or open the boost rate card.
 */
package com.aa.swipe.user

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.app.swipe.main.BoostSource
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import scope.ScopeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

@AndroidEntryPoint
class BoostYourProfileDialogFragment : com.aa.swipe.core.BaseDialogFragment() {

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var scope: ScopeManager

    @Inject
    lateinit var userIdProvider: UserIdProvider

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Shared with the host activity through activityViewModels, so the BoostTapped action reaches
     * the same SwiperViewModel the activity uses.
     */
    private val swiperViewModel: SwiperViewModel by activityViewModels()

    companion object {

        private const val TAG = "BoostYourProfileDialogFragment"

        fun getTag(): String = TAG
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog subclass, so that a back press records the dismissal before closing.
        return object : Dialog(requireActivity(), R.style.Dialog_BoostYourProfile) {
            override fun onBackPressed() {
                prefs.boostYourProfileDismissed = true
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return requireActivity().layoutInflater.inflate(
            R.layout.boost_your_profile_dialog_fragment,
            container,
        ).apply {
            val boostButton = requireViewById<Button>(R.id.boost_button)
            val closeButton = requireViewById<LinearLayout>(R.id.close_boost_your_profile)
            val boostDescription = requireViewById<TextView>(R.id.boost_explanation)

            // Example: a boostDurationInMs of 1800000 becomes 1800 after dividing by 1000, then 30
            // after dividing by 60, so "30" goes into the text. Integer division drops any
            // remainder, so 90000 ms shows as 1.
            boostDescription.text = getString(
                R.string.boost_profile_explanation,
                (memberManager.getBalances().boostDurationInMs!!.toInt() / 1000 / 60).toString(),
            )

            setupCloseButton(prefs, closeButton)

            boostButton.setOnClickListener(::onBoostClicked)
        }
    }

    override fun onStart() {
        super.onStart()

        // The size is set in onStart, once the dialog window exists.
        val width = resources.getDimensionPixelSize(R.dimen.boost_your_profile_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.boost_your_profile_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    override fun onResume() {
        super.onResume()
        // A screen event is tracked on every resume.
        AnalyticsTracker.trackScreenEventAsync(userIdProvider.getUserId(), TAG)
    }

    override fun onPause() {
        super.onPause()

        // Any pause closes the prompt and marks it as dismissed, so it does not stay open behind
        // other screens.
        dismiss()
        prefs.boostYourProfileDismissed = true
    }

    private fun setupCloseButton(prefs: Preferences, closeButton: LinearLayout) {
        closeButton.setOnClickListener {
            prefs.boostYourProfileDismissed = true
            dismiss()
        }
    }

    private fun onBoostClicked(view: View) {
        // When the flag is off, tapping the boost button does nothing.
        if (FeatureFlags.isEnabled("swipeFragmentBoostInitiate")) {
            // Has a boost, no boost time left, and power boost options: SwiperViewModel handles
            // the choice and this prompt closes right away.
            if (memberManager.hasBoost()
                && !memberManager.getHasBoostTimeRemaining()
                && memberManager.hasPowerBoostOptions()
            ) {
                prefs.boostYourProfileDismissed = true
                swiperViewModel.dispatchAction(SwiperAction.BoostTapped)
                dismiss()
            } else if (memberManager.hasBoost()
                && !memberManager.getHasBoostTimeRemaining()
                && !memberManager.hasPowerBoostOptions()
            ) {
                // Has a boost with no time left and no power boost options: the waiting coroutine
                // is launched before startBoost. It keeps the dialog open until the session
                // starts, and lifecycleScope cancels it if the fragment is destroyed first.
                lifecycleScope.launch(scope.getContext()) {
                    scope.boostSessionBlock(this@BoostYourProfileDialogFragment)
                }
                memberManager.startBoost(BoostSource.MAIN)
            } else {
                // Every other case opens the rate card without a result callback, so this branch
                // does not close the prompt itself.
                RateCardType.BoostType.launch(
                    requireContext(),
                    SourceOrigin.MAIN,
                    SourceEvent.BOOST_CTA,
                    offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
                )
            }
        }
    }
}

/** Waits until the boost session that startBoost begins has started, then closes the dialog as dismissed. */
private suspend fun ScopeManager.boostSessionBlock(fragment: BoostYourProfileDialogFragment) {
    // first { it } skips false values and returns on the first true; it throws
    // NoSuchElementException if the flow ends without one.
    fragment.memberManager.boostSessionStartedFlow.first { it }
    // The preference write and dismiss run in the context given by mainContext().
    withContext(mainContext()) {
        fragment.prefs.boostYourProfileDismissed = true
        fragment.dismiss()
    }
}
