package com.aa.swipe.user

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.BoostSummaryBinding
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.view.MviDialogFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.user.model.BoostSummaryAction
import com.aa.swipe.user.model.BoostSummaryCommand
import com.aa.swipe.user.model.BoostSummaryState
import com.aa.swipe.user.viewmodel.BoostSummaryViewModel
import scope.ScopeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging2.AppLogger
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * Fragment showing summary of boosting with ability to follow up with the same action.
 *
 */
@AndroidEntryPoint
class BoostSummaryDialogFragment : MviDialogFragment() {

    private lateinit var binding: BoostSummaryBinding
    private val viewModel: BoostSummaryViewModel by viewModels()

    @Inject
    lateinit var scope: ScopeManager

    @Inject
    lateinit var userIdProvider: UserIdProvider

    @Inject
    lateinit var memberManager: MemberManager

    override val viewModels: List<MviViewModel<*>>
        get() = listOf(viewModel)

    companion object {
        const val TAG = "BoostSummaryDialogFragment"
        private const val BOOST_SUMMARY_RESPONSE_KEY = "boostSummaryResponseKey"

        fun newInstance(boostSummaryResponse: BoostSummary): BoostSummaryDialogFragment {
            return BoostSummaryDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BOOST_SUMMARY_RESPONSE_KEY, boostSummaryResponse)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The summary only arrives through newInstance; without it there is nothing to show, so
        // the dialog closes and the return keeps loadSummary from running.
        val boostSummary: BoostSummary? = arguments?.getParcelable(BOOST_SUMMARY_RESPONSE_KEY)
        if (boostSummary == null) {
            dismiss()
            return
        }

        viewModel.loadSummary(boostSummary)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BoostSummaryDialog(requireActivity())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.boost_summary, container, false)
        // A window feature has to be requested before the dialog's content is set, and the dialog
        // only receives this view after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the rate card reports the screen view
        // again.
        viewModel.dispatchAction(BoostSummaryAction.OnScreenViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Each layout variant has its own pair of buttons, and bindSummaryState shows one variant
        // at a time. Buttons in both variants dispatch the same actions.
        binding.boostActionCta.setOnClickListener(::onBoostAgainClicked)
        binding.boostActionAsSecondaryCta.setOnClickListener(::onBoostAgainFromErrorClicked)
        binding.boostExitCta.setOnClickListener(::onCloseClicked)
        binding.boostCloseButton.setOnClickListener(::onCloseFromErrorClicked)
        binding.boostOneClickPurchaseCta.setOnClickListener(::onOneClickPurchaseClicked)
    }

    private fun onBoostAgainClicked(view: View?) {
        viewModel.dispatchAction(BoostSummaryAction.BoostAgainTapped)
    }

    private fun onBoostAgainFromErrorClicked(view: View?) {
        viewModel.dispatchAction(BoostSummaryAction.BoostAgainTapped)
    }

    private fun onCloseClicked(view: View?) {
        viewModel.dispatchAction(BoostSummaryAction.CloseTapped)
    }

    private fun onCloseFromErrorClicked(view: View?) {
        viewModel.dispatchAction(BoostSummaryAction.CloseTapped)
    }

    private fun onOneClickPurchaseClicked(view: View?) {
        // activity is passed as is and is null when the fragment is detached.
        viewModel.dispatchAction(BoostSummaryAction.OneClickPurchaseTapped(activity))
    }

    /**
     * As a property initializer this registers during construction, before the fragment is
     * created, which the Activity Result API requires.
     */
    private val rateCardResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onRateCardResult)

    private fun onRateCardResult(result: ActivityResult) {
        // Only a completed purchase closes the summary. Cancelling leaves it open so the user can
        // choose again.
        if (result.resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    private fun onErrorDialogConfirmed(di: DialogInterface, i: Int) {
        // Dismissing triggers onErrorDialogDismissed, so OK, back and outside taps all end in
        // DismissFromErrorDialog.
        di.dismiss()
    }

    private fun onErrorDialogDismissed(di: DialogInterface) {
        viewModel.dispatchAction(BoostSummaryAction.DismissFromErrorDialog)
    }

    private fun capitalizeWord(word: String): CharSequence = word.replaceFirstChar { it.uppercaseChar() }

    /**
     * With the new UI, "BOOST AGAIN now" becomes "Boost Again Now". Text is split on single
     * spaces, so repeated spaces are kept.
     */
    @Suppress("SameParameterValue")
    private fun formatBoostText(text: String, isNewBoosUi: Boolean): String =
        if (isNewBoosUi) text.lowercase().split(" ").joinToString(" ", transform = ::capitalizeWord) else text

    private fun bindSummaryState(state: BoostSummaryState) {
        val boostSummary = state.summary
        val isNewBoosUi = AppBehaviorAccessor.appBehavior2.isNewBoostUi()
        binding.isLegacyBoostUi = !isNewBoosUi
        binding.boostSummaryTitle.text = boostSummary?.title
        binding.boostSummarySubtitle.text = boostSummary?.subtitle
        // canShowSuperBoost switches between two complementary button sets. Text is only set for
        // the visible set.
        binding.boostActionCta.isVisible = !state.canShowSuperBoost
        binding.boostExitCta.isVisible = !state.canShowSuperBoost
        binding.oneClickPurchaseGroup.isVisible = state.canShowSuperBoost
        binding.boostCloseButton.isVisible = state.canShowSuperBoost
        if (state.canShowSuperBoost) {
            binding.boostActionAsSecondaryCta.text = boostSummary?.actionText?.let { formatBoostText(it, isNewBoosUi) }
            binding.boostDividerText.text = boostSummary?.dividerText
            binding.boostOneClickPurchaseCta.text = boostSummary?.oneClickPurchaseText
            binding.boostDisclaimerText.text = Html.fromHtml(boostSummary?.disclaimerText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.boostActionCta.text = boostSummary?.actionText?.let { formatBoostText(it, isNewBoosUi) }
            binding.boostExitCta.text = boostSummary?.exitText?.let { formatBoostText(it, isNewBoosUi) }
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, ::onErrorDialogConfirmed)
            .setOnDismissListener(::onErrorDialogDismissed)
            .show()
    }

    // overridden methods
    override fun handleCommand(command: MviCommand) {
        // Commands not listed here are ignored.
        when (command) {
            is BoostSummaryCommand.DisplayRateCard -> {
                RateCardType.BoostType.launch(
                    requireContext(),
                    SourceOrigin.BOOST_SUMMARY_MODAL,
                    SourceEvent.BOOST_CTA,
                    rateCardResult,
                    offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
                )
            }

            is BoostSummaryCommand.Dismiss -> {
                AppLogger.logDebug(TAG, "Tried to dismiss dialog.")
                dismiss()
            }
        }
    }

    override fun handleState(state: MviState) {
        // Only BoostSummaryState is expected here, and any other state throws ClassCastException.
        state as BoostSummaryState
        // The summary is rebound on every state before any error dialog opens.
        bindSummaryState(state)
        // When both flags are set, the load failure wins and only one dialog is shown.
        when {
            state.showLoadFailedDialog -> {
                showErrorDialog(
                    getString(R.string.boost_summary_error_title),
                    getString(R.string.boost_summary_load_failed),
                )
            }

            state.showUnsupportedErrorDialog -> {
                showErrorDialog(
                    getString(R.string.boost_summary_error_title),
                    getString(R.string.boost_summary_unsupported_cta, getString(R.string.app_name)),
                )
            }
        }
    }

}
