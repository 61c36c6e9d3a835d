/*
 * Shows an interstitial whose text depends on an InterstitialType2 value that newInstance stores
 * in the arguments, and handles its button actions through InterstitialActions. Each path that
 * closes the screen emits true on closeFragmentSubject, which the host observes through
 * dismissEvent. The lateinit prefs, eventTrackingManager and memberManager must be set before
 * onCreateView runs, because view setup and the boost handling read them. While started, it also
 * changes a BaseSwipeActivity host's system bars.
 */
package com.aa.swipe.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import app.logging2.AppLogger
import com.aa.swipe.R
import com.app.swipe.main.BoostSource
import com.aa.swipe.main.MemberManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.BaseSwipeActivity
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.databinding.InterstitialBinding2
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import analytics.AnalyticsEventBuilder
import java.util.Date
import java.util.HashMap

class InterstitialFragment : BaseInterstitialFragment(), InterstitialActions {
    private lateinit var binding: InterstitialBinding2
    lateinit var prefs: Preferences
    lateinit var eventTrackingManager: EventTrackingManager
    lateinit var memberManager: MemberManager

    /**
     * A PublishSubject does not replay, so an emission made before the host subscribes is lost.
     */
    val closeFragmentSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Emits once the interstitial asks to be closed; the host pops it off the back stack.
     */
    fun dismissEvent(): Observable<Boolean> = closeFragmentSubject

    private val swiperViewModel: SwiperViewModel by activityViewModels()

    /**
     * Launchers must be registered before the fragment is started, which is why this is a property
     * initializer; a result other than RESULT_OK leaves the interstitial open.
     */
    private val rateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                closeFragmentSubject.onNext(true)
            }
        }

    /**
     * With the peakTimeBoostInitiate flag off, the tap does nothing. With a boost owned and no
     * boost time running, power boost options pass the tap to the swiper view model, while their
     * absence starts a PEAK_TIME boost directly; both then close. Any other case, such as boost
     * time remaining or no boost owned, opens the boost rate card instead.
     */
    override fun handlePeakTimeBoost() {
        if (FeatureFlags.isEnabled("peakTimeBoostInitiate")) {
            if (memberManager.hasPowerBoostOptions() &&
                !memberManager.getHasBoostTimeRemaining() &&
                memberManager.hasBoost()
            ) {
                swiperViewModel.dispatchAction(SwiperAction.BoostTappedFromPeak)
                closeFragmentSubject.onNext(true)
            } else if (
                !memberManager.hasPowerBoostOptions() &&
                !memberManager.getHasBoostTimeRemaining() &&
                memberManager.hasBoost()
            ) {
                memberManager.startBoost(BoostSource.PEAK_TIME)
                closeFragmentSubject.onNext(true)
            } else {
                val interstitialType = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
                // PEAK_TIME is reported as a boost call-to-action; any other value, including one
                // fromValue cannot map, is reported as a button click.
                val sourceEvent = when (InterstitialType2.fromValue(interstitialType)) {
                    InterstitialType2.PEAK_TIME -> SourceEvent.BOOST_CTA
                    else -> SourceEvent.BUTTON_CLICK
                }
                RateCardType.BoostType.launch(
                    context = requireContext(),
                    sourceOrigin = SourceOrigin.INTERSTITIAL,
                    sourceEvent = sourceEvent,
                    intentLauncher = rateCardResult,
                    offerDetailsType = listOf(OfferType.Promotion, OfferType.None)
                )
            }
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Posts an empty result under this key on every attach, so a listener registered for the
        // key learns that an interstitial was added.
        setFragmentResult("DetermineInterstitialTag", Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.interstitial, container, false)
        binding.setFragment(this)

        val interstitialType = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
        // An argument value that fromValue cannot map makes view creation fail with a
        // RuntimeException.
        val type =
            InterstitialType2.fromValue(interstitialType)
                ?: throw (RuntimeException("Interstitial type is required"))

        // Only BOOST_END gets this text; every other type gets the hot-streak text, whose first
        // button offers to start a boost when the member has one and to buy one otherwise.
        val uiModel: InterstitialUiModel = if (type == InterstitialType2.BOOST_END) {
            InterstitialUiModel(
                heading = getString(R.string.you_reached_peak_time),
                content = getString(R.string.uhoh),
                details = getString(R.string.boost_end_details),
                ctab1 = getString(R.string.buy_swipe_plus),
                ctab2 = getString(R.string.boost_end_no_thanks)
            )
        } else {
            InterstitialUiModel(
                heading = getString(R.string.hot_streak),
                content = getString(R.string.next_boost),
                details = getString(R.string.hot_streak_details),
                ctab1 = if (memberManager.hasBoost()) getString(R.string.start_boost) else getString(
                    R.string.buy_swipe_boost
                ),
                ctab2 = getString(R.string.no_thanks)
            )
        }
        binding.uiModel = uiModel

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        val activity = activity
        // Only a host implementing InterstitialDismissListener is notified, and it receives
        // HappyHour regardless of the type in the arguments.
        if (activity is InterstitialDismissListener) (activity as InterstitialDismissListener).onInterstitialDismissed(
            InterstitialType.HappyHour
        )
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        if (activity is BaseSwipeActivity) {
            // Set in onStart and reverted in onStop, so the change lasts only while the fragment
            // is started.
            activity.setSystemBarAppearance(false, false)
        }
    }

    override fun onStop() {
        val activity = requireActivity()
        if (activity is BaseSwipeActivity) {
            activity.revertSystemBarAppearance()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.interstitialRoot.setOnClickListener { swallowClick(it) }
        // Saves the display time in epoch milliseconds each time the view is created, including
        // recreation after a configuration change.
        prefs.setLastDialogShownTime(Date().time)

        val properties: MutableMap<String, String> = HashMap()
        // The dialog name is fixed, so BOOST_END and hot-streak displays are tracked under the
        // same value.
        properties["Dialog"] = "peakTime.modal"
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventName("DIALOG_DISPLAYED")
                .setProperties(properties)
                .build()
        )
    }

    override fun dismissInterstitial() {
        closeFragmentSubject.onNext(true)
    }

    companion object {
        private const val EXTRA_TYPE = "extraType"

        fun newInstance(type: InterstitialType2): InterstitialFragment {
            val fragment = InterstitialFragment()
            val args = Bundle().apply {
                // Storing the integer value lets the type survive in the arguments when the
                // fragment is recreated.
                putInt(EXTRA_TYPE, type.value)
            }
            fragment.arguments = args
            return fragment
        }

        // Consumes taps on the root so they don't reach the views underneath.
        @Suppress("UNUSED_PARAMETER")
        private fun swallowClick(view: View) {
            AppLogger.logWarning(TAG, "swallow click")
        }

        private const val TAG = "InterstitialFragment"
    }
}
