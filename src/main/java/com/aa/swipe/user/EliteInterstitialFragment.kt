/*
 * Shows a full-screen elite upsell dialog whose feature rows appear according to preference flags.
 * The elite button opens the tier-two rate card through an activity-result launcher, and the
 * dialog closes only when that screen returns RESULT_OK. The close button, the no-thanks button
 * and back presses all dismiss the fragment. When it detaches, the host activity is told, if it
 * implements the dismiss listener.
 */
package com.aa.swipe.user

import analytics.AnalyticsEvent
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.aa.swipe.R
import com.elvodex.databinding.CardBindingBase
import com.aa.swipe.interstitial.InterstitialDismissListener
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.Preferences
import com.elvodex.util.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ratecard2.SourceOrigin
import ratecard2.SourceEvent
import ratecard2.RateCardType.TierTwoType

@AndroidEntryPoint
class EliteInterstitialFragment : DialogFragment() {
    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var userIdProvider: UserIdProvider

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; cancelled or failed results leave the dialog
     * open.
     */
    private val rateCardResult =
        registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                dismiss()
            }
        }

    private fun onNoThanksClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onEliteClicked(view: View) {
        // The view's string form is checked against FeatureFlags, and the rate card is not
        // launched if it is rejected.
        if (!FeatureFlags.shouldProceed(view.toString())) return
        TierTwoType.launch(
            context = requireContext(),
            sourceOrigin = SourceOrigin.INTERSTITIAL,
            sourceEvent = SourceEvent.ELITE_CTA,
            intentLauncher = rateCardResult,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme set here is the one read by onCreateDialog through theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BasicFragmentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back presses go through the fragment's dismiss, so the fragment itself is removed
             * and onDetach can notify the host.
             */
            override fun onBackPressed() {
                this@EliteInterstitialFragment.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        val binding = CardBindingBase.inflate(layoutInflater, container, false)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_white_top_dialog)

        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.ELITE_DIALOG_SHOWN)

        // Each flag is read once at view creation, so a flag that changes while the dialog is
        // showing does not change the rows.
        binding.superlikeContainer.visibility =
            if (appConfiguration.isLikesPlusEnabled.value) View.VISIBLE else View.GONE
        binding.boostContainer.visibility =
            if (appConfiguration.eliteUpsellComparisonEnabled.value) View.VISIBLE else View.GONE
        binding.stealthModeContainer.visibility =
            if (appConfiguration.eliteUpsellDescriptionEnabled.value) View.VISIBLE else View.GONE
        binding.superLikeFeatureText.setText(R.string.elite_you_dont_have)

        binding.eliteNoThanks.setOnClickListener { onNoThanksClicked(it) }
        binding.introducingEliteCloseBtn.setOnClickListener { onCloseClicked(it) }
        binding.eliteBtn.setOnClickListener { onEliteClicked(it) }

        return binding.root
    }

    override fun onDetach() {
        // The safe cast means a host activity that does not implement the listener gets no
        // callback.
        super.onDetach()
        (activity as? InterstitialDismissListener)?.onInterstitialDismissed(InterstitialType.EliteIntro)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the rate card logs the screen again.
        AnalyticsTracker.trackScreenEventAsync(userIdProvider.currentUserId(), TAG)
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, once the dialog window exists, so the window fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG = "EliteInterstitialFragment"
        const val DAY_TWO = 1
        const val DAYS_FOUR_TO_NINE = 2
        const val DAYS_TEN_PLUS = 3

        fun newInstance() = EliteInterstitialFragment()
    }
}
