/*
 * Shows a modal that offers an upgraded like for the profile being swiped, driven by
 * LikeUpgradeModalViewModel. The dialog is built so it can never be cancelled. Hardware back and
 * stopping while visible are reported to the view model as actions. While the fragment is resumed,
 * every emitted command closes the dialog. State updates of the popular-user kind fill the header,
 * body, subtext, button labels and header colours, choosing between a note-modal layout and the
 * regular one.
 */
package com.aa.swipe.swiper.view

import com.aa.swipe.core.BaseDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.LikeUpgradeModalBinding
import com.aa.swipe.swiper.model.LikeUpgradeModalAction
import com.aa.swipe.swiper.model.LikeUpgradeModalState
import com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuperLikesModalFragment : BaseDialogFragment() {
    // region Properties ==============================================================================
    private val viewModel: LikeUpgradeModalViewModel by viewModels()
    /**
     * Assigned in onCreateView and read by the state collector started in onViewCreated, so it is
     * only safe to touch once the view exists.
     */
    lateinit var binding: LikeUpgradeModalBinding
    // endregion

    // region Override ================================================================================
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog subclass, so back presses and the cancelable flag are decided here
        // rather than by the platform defaults.
        return object : Dialog(requireActivity(), theme) {
            /**
             * Does not call super, so back never closes the dialog by itself; the view model
             * decides what follows, for example by emitting a command that dismisses it.
             */
            override fun onBackPressed() {
                viewModel.dispatchAction(LikeUpgradeModalAction.HardwareBackSelected)
            }

            /**
             * Whatever value a caller passes, false is sent to the platform, so neither back nor
             * an outside touch can cancel the dialog.
             */
            override fun setCancelable(cancelable: Boolean) {
                super.setCancelable(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LikeUpgradeModalBinding.inflate(inflater, container, false).apply {
            // With the fragment as lifecycle owner, the layout's bound expressions follow the
            // fragment and can read the view model assigned next.
            lifecycleOwner = this@SuperLikesModalFragment
            viewModel = this@SuperLikesModalFragment.viewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window exist by then; the window background
        // is replaced with the modal drawable.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_modal)
    }

    override fun onStop() {
        // Only acts while the dialog is still visible, so a stop after a normal dismissal sends no
        // extra DismissSelected; state loss is allowed because onStop can run after state has been
        // saved.
        if (dialog?.isShowing == true) {
            viewModel.dispatchAction(LikeUpgradeModalAction.DismissSelected)
            dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and restarts on the
            // next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.command.collect {
                    // The command's content is never inspected: any emission closes the dialog.
                    dismissAllowingStateLoss()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    currentCoroutineContext().ensureActive()
                    // Other state types leave the views as they were.
                    if (state is LikeUpgradeModalState.SwiperPresentPopularUser) {
                        val modalBinding = binding
                        modalBinding.thumbnail = state.data.user.thumbnail
                        val firstName = state.data.user.name
                        // With a null name nothing below runs, so texts, caps and colours keep
                        // whatever the layout or an earlier state set.
                        if (firstName != null) {
                            val isSentenceCase = AppBehaviorAccessor.appBehavior.isSentenceCaseEnabled()
                            // Sentence case enabled keeps the send button's text as written;
                            // disabled forces it to all caps.
                            modalBinding.notesSendButton.isAllCaps = !isSentenceCase
                            val headerText = formatString(R.string.superlikes_modal_header_noted, firstName)
                            val swiperModalHeaderText = formatString(R.string.superlikes_modal_header_abbreviated, firstName)
                            modalBinding.superLikesHeaderText.text =
                                if (!state.isNoteModal) swiperModalHeaderText else headerText
                            // Priority order: a note modal always gets the notes body; otherwise a
                            // non-null reactionTypeId selects the replaced-sending text, and only
                            // then the default heading.
                            modalBinding.superLikesText.text = if (state.isNoteModal) {
                                getString(R.string.superlikes_notes_body)
                            } else if (state.data.reactionTypeId != null) {
                                getString(R.string.superlikes_modal_replaced_sending_txt)
                            } else {
                                getString(R.string.superlikes_modal_heading_txt)
                            }
                            modalBinding.superLikesSubtext.text = formatString(
                                if (state.isNoteModal) {
                                    R.string.superlikes_button_regular_subtext_notes
                                } else {
                                    R.string.superlikes_button_regular_subtext
                                },
                                firstName,
                            )
                            modalBinding.notesRegularButton.text = if (state.isNoteModal) {
                                getString(R.string.superlikes_modal_notes_regular_btn_txt)
                            } else {
                                getString(R.string.superlikes_modal_regular_txt)
                            }
                            // Unlike the other fields, this label ignores isNoteModal and depends
                            // only on whether reactionTypeId is set.
                            modalBinding.superLikesRegularButton.text = if (state.data.reactionTypeId != null) {
                                getString(R.string.superlikes_modal_replaced_regular_txt)
                            } else {
                                getString(R.string.superlikes_modal_regular_txt)
                            }
                            // Note modal and regular modal get different header text colours, and
                            // below, a light gray versus white background.
                            modalBinding.superLikesHeaderText.setTextColor(
                                requireContext().getColor(
                                    if (state.isNoteModal) 2131101489 else R.color.sub_header,
                                ),
                            )
                            modalBinding.superLikesHeaderText.setBackgroundColor(
                                requireContext().getColor(
                                    if (state.isNoteModal) R.color.light_gray_one else R.color.white,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region Methods =================================================================================
    /**
     * Fills the string resource with [stringModifier].
     */
    private fun formatString(
        @StringRes stringRes: Int,
        stringModifier: String,
    ): String {
        // The name is passed as the only format argument and fills the resource's first
        // placeholder.
        return getString(stringRes, stringModifier)
    }
    // endregion

    companion object {
        /**
         * Fragment tag string for this modal; SwiperFragment shows the modal under a different
         * tag.
         */
        const val TAG = "SuperLikesModalFragment"

        /**
         * Takes no arguments; everything shown comes from the view model's state.
         */
        fun createInstance(): SuperLikesModalFragment = SuperLikesModalFragment()
    }
}
