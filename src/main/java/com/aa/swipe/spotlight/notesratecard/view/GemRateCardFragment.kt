/*
 * Shows a rate card of gem packages in a bottom sheet and reports back when a purchase ends in
 * success. The companion's show turns a RateCard into a parcelable NotesRateCard and puts it in
 * the arguments with the origin, the event and an optional user. onCreateView reads these back and
 * passes the card to NotesRateCardViewModel. The view model then drives the sheet through two
 * calls: handleState fills NotesPackageAdapter and a countdown, and handleCommand closes the
 * sheet, shows an error or opens a tier rate card. Tapping a package row dispatches
 * GemPackageClicked back to the same view model.
 */
package com.aa.swipe.spotlight.notesratecard.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.elvodex.databinding.FragmentRateCardBinding
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.spotlight.notesratecard.model.NoteRateCardState
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardAction
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardCommand
import com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.notes.ratecard.NotesRateCard
import app.notes.ratecard.NotesRateCardRedirectCta
import ratecard2.RateCard
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class GemRateCardFragment : BaseRateCardFragment() {
    companion object {
        private const val TAG = "GemRateCardFragment"
        /**
         * The result key and KEY_USER are public so that a fragment result listener can find the
         * user that handleCommand puts in the result bundle.
         */
        const val KEY_NOTE_RATE_CARD_RESULT = "rateCardResult"
        const val KEY_USER = "keyUser"
        private const val KEY_ORIGIN = "keyOrigin"
        private const val KEY_EVENT = "keyEvent"
        private const val RATE_CARD = "rateCard"
        fun show(
            fragmentManager: FragmentManager,
            rateCard: RateCard,
            origin: SourceOrigin,
            event: SourceEvent,
            sendNoteUser: User? = null
        ) {
            val freeNoteRateCardFragment = GemRateCardFragment()
            // A redirect CTA needs both non-blank ctaText and a rate card to go to; the check here
            // is what the !! below relies on.
            val redirectCta = if (rateCard.subscribeArea.ctaText.isNotBlank() && rateCard.subscribeArea.ctaNavigationRateCard != null) {
                NotesRateCardRedirectCta(
                    title = rateCard.subscribeArea.ctaText,
                    subTitle = rateCard.subscribeArea.ctaSubText,
                    ctaDividerText = rateCard.subscribeArea.ctaDividerText,
                    rateCardName = rateCard.subscribeArea.ctaNavigationRateCard!!.name
                )
            } else {
                null
            }

            val bundle = Bundle().apply {
                putParcelable(
                    RATE_CARD,
                    NotesRateCard(
                        id = rateCard.id,
                        category = rateCard.category,
                        packages = rateCard.packages,
                        header = rateCard.header,
                        currencyCode = rateCard.currencyCode,
                        redirectCta = redirectCta,
                        offerEndsAt = rateCard.offerEndsAt
                    )
                )
                // sendNoteUser may be null, and it is stored either way. It is only read again
                // when the result is built after a successful exit.
                putParcelable(KEY_USER, sendNoteUser)
                // Origin and event travel as their string values, and onCreateView turns them back
                // into enums with SourceOrigin.parse and SourceEvent.parse.
                putString(KEY_ORIGIN, origin.value)
                putString(KEY_EVENT, event.value)
            }
            freeNoteRateCardFragment.arguments = bundle
            freeNoteRateCardFragment.show(
                fragmentManager,
                TAG
            )
        }

    }

    val viewModel: NotesRateCardViewModel by viewModels()

    private lateinit var binding: FragmentRateCardBinding

    override fun getViewModels(): List<NotesRateCardViewModel> = listOf(viewModel)

    /**
     * This property must be declared above adapter because property initializers run in order, and
     * adapter captures this lambda when it is built.
     */
    private val onGemClicked: (RateCardPackage) -> Unit = { pack: RateCardPackage ->
        viewModel.dispatchAction(NotesRateCardAction.GemPackageClicked(activity, pack))
    }

    private val adapter = NotesPackageAdapter(onGemClicked)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is NotesRateCardCommand.Exit -> {
                // Only a successful exit sets the fragment result, and it carries back the same
                // user that was given to show, possibly null. A failed exit just dismisses the
                // sheet.
                if (command.success) {
                    setFragmentResult(
                        KEY_NOTE_RATE_CARD_RESULT, bundleOf(KEY_USER to arguments?.getParcelable<User>(KEY_USER))
                    )
                }
                dismiss()
            }
            is NotesRateCardCommand.ShowError -> {
                showError(command.title, command.message)
            }
            is NotesRateCardCommand.LaunchRateCard -> {
                val rateCardType = command.rateCardType
                (rateCardType as? RateCardType.TierRateCardType)?.also {
                    startActivity(it.createIntent(requireContext(), SourceOrigin.SWIPE_NOTES, it.tierType.sourceEvent))
                }
                // dismissAllowingStateLoss avoids the exception that dismiss throws if the state
                // has already been saved once startActivity has run.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun handleState(state: MviState) {
        if (state is NoteRateCardState.PackagesLoaded) {
            adapter.submitList(state.packages)
            // The countdown is only composed when the loaded state carries an offer end time, and
            // that value is passed as seconds.
            state.offerEndsAt?.let { endTime ->
                binding.countdown.setContent {
                    CountDownTimer(endTimeSeconds = endTime)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A touch outside the sheet does not cancel it, so the sheet only closes through the
        // commands or the error dialog.
        dialog.setCanceledOnTouchOutside(false)
        // The sheet container can only be found once the dialog is shown. Setting isHideable to
        // false stops the user from swiping the sheet away. R here is the Material library's R,
        // because of the import.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isHideable = false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateCardBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
            it.packages.adapter = adapter
        }
        // If the arguments are missing, parse receives null.
        val origin = SourceOrigin.parse(arguments?.getString(KEY_ORIGIN))
        val event = SourceEvent.parse(arguments?.getString(KEY_EVENT))
        // With no rate card in the arguments nothing is loaded, so the package list stays empty.
        arguments?.getParcelable<NotesRateCard>(RATE_CARD)?.let {
            viewModel.loadRateCard(it, origin, event)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the bottom sheet container, and its background is cleared here.
        val parent = view.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)

        // The sheet opens fully expanded instead of stopping at its peek height.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showError(titleRes: Int, messageRes: Int) {
        val title = getString(titleRes)
        val message = getString(messageRes)
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _: Int ->
                dialog.dismiss()
                // Pressing OK closes both the alert and the rate card sheet.
                dismiss()
            }
            .show()
    }
}
