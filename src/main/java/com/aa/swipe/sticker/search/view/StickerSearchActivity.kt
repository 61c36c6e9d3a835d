/*
 * Shows searchable stickers in a two-column grid and sends user input to StickerSearchViewModel,
 * which answers through handleState and handleCommand. Loaded or saved stickers replace the
 * adapter's items, a saving state opens a bottom sheet, and navigation commands close that sheet,
 * start another screen and finish with RESULT_OK. The grid adapter, the sticker search layout and
 * the bottom sheet layout all bind to the same view model instance. bottomSheetDialog is lateinit
 * and set only in setupBottomSheet, so onCreate must run before any state or command that touches
 * the sheet is handled. Each pause clears the query and hides the keyboard.
 */
package com.aa.swipe.sticker.search.view

import com.aa.swipe.mvi.view.MviActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.elvodex.databinding.StickerBottomSheetBinding2
import com.elvodex.databinding.StickerSearchBinding
import com.app.swipe.main.MainActivity
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchState
import com.aa.swipe.sticker.details.view.StickerDetailsActivity
import com.aa.swipe.sticker.search.adapter.StickerSearchAdapter
import com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import ratecard2.SourceOrigin

internal class StickerSearchActivity : MviActivity() {
    val TAG: String = "StickerSearchActivity"
    /**
     * The layout is set on first access, which here is in onCreate right after super.onCreate, so
     * reading binding any earlier would set the content view at that point.
     */
    val binding: StickerSearchBinding by lazy { DataBindingUtil.setContentView(this, R.layout.sticker_search) }
    override fun onRegisterViewModels(): List<StickerSearchViewModel> = listOf(stickerSearchViewModel)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = stickerSearchViewModel
        binding.lifecycleOwner = this
        setupRecyclerView()
        setupBottomSheet()
        addSearchTextWatcher()
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, and the safe cast gives null when the extra is missing or is not a
        // SourceOrigin, so initialize can receive null.
        val sourceOrigin = intent.getSerializableExtra(
            SOURCE
        ) as? SourceOrigin

        // initialize runs again on every return to this screen, not only the first time.
        stickerSearchViewModel.initialize(resources, sourceOrigin)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the query here means the filter and the cancel controls are reset when the user
        // returns.
        clearSearch()
    }

    val stickerSearchViewModel: StickerSearchViewModel
            by TaggedLazy(TAG, viewModels<StickerSearchViewModel>())
    /**
     * Built on first use, which is in setupRecyclerView, from the same view model the bindings
     * use.
     */
    val stickerSearchAdapter: StickerSearchAdapter by lazy {
        StickerSearchAdapter(stickerSearchViewModel)
    }
    private lateinit var bottomSheetDialog: BottomSheetDialog
    val bottomSheetBinding: StickerBottomSheetBinding2 by lazy {
        // Inflated with no parent and attachToRoot false because the root is handed to the dialog
        // in setupBottomSheet.
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sticker_search_bottom_sheet, null, false)
    }
    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)
        // Dialog dismiss listeners also fire for dismiss() calls made by code, so every
        // dismissBottomSheet that finds the sheet open also dispatches the cancel action.
        bottomSheetDialog.setOnDismissListener {
            stickerSearchViewModel.dispatchAction(StickerBottomSheetAction.CancelStickerConfirmationAction)
        }
        bottomSheetBinding.lifecycleOwner = this
        bottomSheetBinding.viewModel = stickerSearchViewModel
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupRecyclerView() {
        // Two columns: with a view type 2 header at position 0 and type 1 stickers after it, the
        // header fills row one and the stickers pair up two per row.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 2 spans the full row, everything else takes one column
            override fun getSpanSize(position: Int): Int = when (stickerSearchAdapter.getItemViewType(position)) {
                1 -> 1
                2 -> 2
                else -> 1
            }
        }

        val animator = binding.stickersRecyclerView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.stickersRecyclerView.layoutManager = layoutManager
        binding.stickersRecyclerView.adapter = stickerSearchAdapter
    }

    companion object {
        private const val SOURCE = "source"

        fun createIntent(
            context: Context,
            sourceOrigin: SourceOrigin? = null
        ): Intent {
            return Intent(context, StickerSearchActivity::class.java).apply {
                // A null sourceOrigin is stored as a null extra, which onResume then reads back as
                // null.
                putExtra(SOURCE, sourceOrigin)
            }
        }

        const val STICKER_SEARCH_REQUEST_CODE = 1202
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is StickerBottomSheetCommand.PreviewProfileCommand -> {
                // The sheet is closed before leaving so it is not left attached to a finishing
                // window, and its dismiss listener dispatches the cancel action.
                dismissBottomSheet()
                startActivity(
                    SingleUserActivity.createUserIdIntent(this, command.userId, SourceOrigin.STICKER_SEARCH).apply {
                        // CLEAR_TOP with NEW_TASK brings back an existing instance of the target
                        // and removes screens above it instead of stacking a new copy.
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
                overridePendingTransition(com.aa.swipe.R.anim.nav_anim_enter, com.aa.swipe.R.anim.nav_anim_exit)
                setResult(RESULT_OK)
                finish()
            }

            is StickerBottomSheetCommand.StartSwipingCommand -> {
                dismissBottomSheet()
                startActivity(
                    MainActivity.buildIntent(
                        this,
                        initialState = BaseNavItem.SwiperNavItem,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                setResult(RESULT_OK)
                finish()
            }

            is StickerBottomSheetCommand.GoToSpotlightCommand -> {
                dismissBottomSheet()
                startActivity(
                    MainActivity.buildIntent(
                        this,
                        initialState = BaseNavItem.SpotlightNavItem,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                setResult(RESULT_OK)
                finish()
            }

            is StickerBottomSheetCommand.AddToProfileCommand -> {
                // Unlike the StickersSaving state, this shows the sheet without first checking
                // whether it is already open.
                showBottomSheet()
            }

            is StickerSearchCommand.GoToStickerDetailsCommand -> {
                startActivity(
                    StickerDetailsActivity.createIntent(
                        this,
                        command.sticker,
                        command.isMySticker,
                        command.hasAnyStickers,
                        false
                    )
                )
            }

            is StickerSearchCommand.CloseCommand -> {
                setResult(RESULT_OK)
                finish()
            }

            is StickerSearchCommand.ClearSearchCommand -> clearSearch()

            else -> {
                // DO NOTHING
            }
        }
    }

    override fun handleState(state: MviState) {
        // The when has no else branch, so any other state is ignored.
        when (state) {
            is StickerSearchState.Error -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.alert_label_error))
                    .setMessage(R.string.option_match_message_error_text)
                    .setPositiveButton(R.string.ok, null)
                    .create().show()
            }

            is StickerSearchState.StickersLoaded -> {
                // A fresh list closes any open confirmation sheet before the grid is refilled.
                dismissBottomSheet()
                stickerSearchAdapter.updateItems(state.stickerItems)
            }

            is StickerSearchState.StickersSaving -> {
                // Saving can be reported more than once, and the check keeps an open sheet from
                // being shown again.
                if (!bottomSheetDialog.isShowing) {
                    showBottomSheet()
                }
            }

            is StickerSearchState.StickersSavedSuccess -> {
                stickerSearchAdapter.updateItems(state.stickerItems)
                // Returns to the top of the list after a save so the updated items are in view.
                binding.stickersRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back only closes the screen once the view model answers, for
        // example with CloseCommand.
        stickerSearchViewModel.dispatchAction(StickerSearchAction.CloseAction)
    }

    fun addSearchTextWatcher() {
        binding.searchBar.addTextChangedListener(SearchTextWatcher())
    }

    inner class SearchTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // The adapter is filtered with the whole current text on every change, so deleting
            // characters widens the result again and empty text passes an empty string.
            stickerSearchAdapter.filterItems(s.toString())
            // The cancel icon and text appear only while there is text to clear.
            if (s.isEmpty()) {
                binding.searchCancelIcon.visibility = View.GONE
                binding.searchCancelText.visibility = View.GONE
            } else {
                binding.searchCancelIcon.visibility = View.VISIBLE
                binding.searchCancelText.visibility = View.VISIBLE
            }

        }
    }


    fun clearSearch() {
        with(binding) {
            // Only non-empty text is reset, so an already empty field is left as it is and does
            // not fire the watcher.
            if (searchBar.text.isNotEmpty()) {
                searchBar.setText("")
            }
            // windowToken is null when the root view is not attached to a window, and then the
            // keyboard call is skipped.
            root.windowToken?.let { windowToken ->
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    private fun showBottomSheet() {
        bottomSheetDialog.show()
    }

    private fun dismissBottomSheet() {
        // Dismissing only when showing avoids firing the dismiss listener, and with it a cancel
        // action, for a sheet that was never open.
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }
}
