/*
 * Shows one sticker's details screen. It feeds intent extras into the view model, then reacts to
 * the commands and states the view model emits: it navigates, shows or hides a confirmation bottom
 * sheet, or fills a two-column grid of profiles. onCreate must build the bottom sheet and the
 * result launcher before handing over the sticker data, because the command and state handlers use
 * both lateinit fields. A profile opened from here returns a swipe decision, which is sent back to
 * the view model as an action. Several paths set RESULT_OK before finishing or while staying open.
 */
package com.aa.swipe.sticker.details.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.mvi.lazy.TaggedLazy
import app.notes.visibility.NotesVisibility
import com.aa.swipe.R
import com.app.swipe.main.MainActivity
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.spotlight.match.view.GemMatchActivity
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsAction
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState
import com.aa.swipe.sticker.details.adapter.StickerProfileSearchAdapter
import com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel
import com.aa.swipe.sticker.search.view.StickerSearchActivity
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvodex.databinding.StickerBottomSheetBinding
import com.elvodex.databinding.StickerDetailsBindingBase
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class StickerDetailsActivity : BaseMviActivity() {

    override val TAG: String = "StickerDetailsActivity"

    /**
     * The first access calls setContentView, so the layout is attached the first time onCreate
     * touches binding.
     */
    val binding: StickerDetailsBindingBase by lazy {
        DataBindingUtil.setContentView<StickerDetailsBindingBase>(this, R.layout.sticker_details_binding)
    }

    /**
     * Inflated without a parent; setupBottomSheet attaches its root to the dialog.
     */
    val bottomSheetBinding: StickerBottomSheetBinding by lazy {
        DataBindingUtil.inflate<StickerBottomSheetBinding>(layoutInflater, R.layout.sticker_bottom_sheet, null, false)
    }

    /**
     * Must be assigned before a match command is handled, or reading it throws
     * UninitializedPropertyAccessException; the same holds for imageLoader and appConfiguration.
     */
    lateinit var notesHelper: NotesVisibility

    val stickerDetailsViewModel: StickerDetailsViewModel by TaggedLazy(TAG, viewModels<StickerDetailsViewModel>())

    /**
     * Created on the first non-empty profile list, because it needs that list's sticker URL.
     */
    private var stickerProfileSearchAdapter: StickerProfileSearchAdapter? = null
    lateinit var imageLoader: ImageLoader2
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Assigned by registerUserDetailResult during onCreate; registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private lateinit var userDetailResult: ActivityResultLauncher<Intent>
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setViewModel(stickerDetailsViewModel)

        setupBottomSheet()
        setupProfileSearchList()
        registerUserDetailResult()

        // Without a sticker extra the view model receives no data at all.
        val sticker = (intent.getParcelableExtra(STICKER_EXTRA) as Sticker?)
        if (sticker != null) {
            // Missing boolean extras default to false.
            val yourNote = intent.getBooleanExtra(IS_MY_STICKER_EXTRA, false)
            val hasAnyStickers = intent.getBooleanExtra(HAS_ANY_STICKERS_EXTRA, false)
            val isFromSwiper = intent.getBooleanExtra(IS_FROM_SWIPER, false)
            val user = intent.getParcelableExtra(USER_EXTRA) as User?
            val source = intent.getSerializableExtra(SOURCE) as? SourceOrigin
            val searchMode = SearchMode.fromIntent(intent)
            stickerDetailsViewModel.setStickerData(
                resources,
                sticker,
                yourNote,
                hasAnyStickers,
                isFromSwiper,
                user,
                source,
                searchMode
            )
        }
    }

    /**
     * Reads the incoming intent directly. The activity's intent property is not replaced here, yet
     * handleCommand reads search mode and source from that property.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val sticker = (intent.getParcelableExtra(STICKER_EXTRA) as Sticker?)
        if (sticker != null) {
            val yourNote = intent.getBooleanExtra(IS_MY_STICKER_EXTRA, false)
            val hasAnyStickers = intent.getBooleanExtra(HAS_ANY_STICKERS_EXTRA, false)
            val isFromSwiper = intent.getBooleanExtra(IS_FROM_SWIPER, false)
            val user = intent.getParcelableExtra(USER_EXTRA) as User?
            val source = intent.getSerializableExtra(SOURCE) as? SourceOrigin
            stickerDetailsViewModel.setStickerData(
                resources,
                sticker,
                yourNote,
                hasAnyStickers,
                isFromSwiper,
                user,
                source,
                SearchMode.fromIntent(intent)
            )
        }
    }

    override fun onRegisterViewModels() = listOf(stickerDetailsViewModel)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is StickerBottomSheetCommand.PreviewProfileCommand -> {
                // Dismissing the sheet triggers its dismiss listener, which dispatches
                // CancelStickerConfirmationAction before navigation starts.
                dismissBottomSheet()

                val profileIntent = SingleUserActivity.createUserIdIntent(
                    this,
                    command.userId,
                    SourceOrigin.STICKER_SEARCH,
                    searchMode = SearchMode.fromIntent(intent)
                )
                // CLEAR_TOP removes any activities above an existing SingleUserActivity in the
                // task, and this screen finishes as well.
                profileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(profileIntent)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                finish()
            }

            is StickerBottomSheetCommand.StartSwipingCommand -> {
                dismissBottomSheet()

                // When the launching intent carries this extra, the screen only finishes and
                // returns to the caller; createIntent never sets it.
                val swipedUserId = intent.getStringExtra("SWIPED_USER_ID")
                if (swipedUserId == null) {
                    // This local shadows the activity's intent property within this branch.
                    val intent = MainActivity.buildIntent(
                        this,
                        BaseNavItem.SwiperNavItem,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    startActivity(intent)
                }
                finish()
            }

            is StickerBottomSheetCommand.GoToSpotlightCommand -> {
                dismissBottomSheet()

                val intent = MainActivity.buildIntent(
                    this,
                    BaseNavItem.SpotlightNavItem,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
                finish()
            }

            is StickerBottomSheetCommand.AddToProfileCommand -> {
                // Only opens the sheet; the save itself is driven through the view model bound to
                // the sheet.
                showBottomSheet()
            }

            is StickerDetailsCommand.GoToStickersCommand -> {
                // Forwards the original source to sticker search; it is null when the extra was
                // absent.
                val source = intent.getSerializableExtra(SOURCE) as? SourceOrigin
                val i = StickerSearchActivity.createIntent(this, source)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // The result is set before finish so it is delivered to the caller.
                setResult(Activity.RESULT_OK)
                startActivity(i)
                finish()
            }

            is StickerDetailsCommand.CloseCommand -> {
                finish()
            }

            is StickerDetailsCommand.GoToUserProfileCommand -> {
                // Launched for a result, which the callback in registerUserDetailResult handles on
                // return.
                userDetailResult.launch(
                    SingleUserActivity.createUserIntent(
                        this,
                        command.user,
                        SourceOrigin.STICKER_SEARCH,
                        searchMode = SearchMode.fromIntent(intent)
                    )
                )
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }

            is StickerDetailsCommand.ShowSuperlikeRateCardCommand -> {
                // The screen stays open behind the rate card, with its result already marked OK.
                showLikeCta(command.user)
                setResult(Activity.RESULT_OK)
            }

            is StickerDetailsCommand.ShowPremiumRateCardCommand -> {
                // Opens the tier-one rate card for the like limit, attributed to the main source.
                RateCardType.TierOneType.launch(
                    context = this,
                    sourceOrigin = SourceOrigin.MAIN,
                    sourceEvent = SourceEvent.LIKE_LIMIT,
                    user = command.user
                )
                setResult(Activity.RESULT_OK)
            }

            is StickerDetailsCommand.ShowUserMatchedCommand -> {
                // Uses GemMatchActivity when Social search is not supported. Otherwise it uses
                // MatchActivity with both search modes and both reaction ids; a null thumbnail is
                // passed as an empty string.
                if (!appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
                    startActivity(
                        GemMatchActivity.createIntent(
                            this,
                            command.user,
                            notesHelper.hasUserNoteFlag(command.user)
                        )
                    )
                } else {
                    startActivity(
                        MatchActivity.createIntent(
                            this,
                            command.user.thumbnail.orEmpty(),
                            command.mySearchMode,
                            command.theirSearchMode,
                            command.user,
                            command.sentReactionTypeId,
                            command.receivedReactionTypeId
                        )
                    )
                }
            }
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is StickerDetailsState.StickerLoaded -> {
                dismissBottomSheet()
            }

            is StickerDetailsState.StickerProfilesLoaded -> {
                // A state without a sticker URL leaves the grid unchanged.
                state.stickerUrl?.let {
                    showStickerProfiles(it, state.profilesToShow)
                }
            }

            is StickerDetailsState.StickersSaving -> {
                // The check avoids calling show on a dialog that is already visible while saving
                // continues.
                if (!bottomSheetDialog.isShowing) {
                    showBottomSheet()
                }
            }

            is StickerDetailsState.StickersSavedSuccess -> {
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Only a showing dialog is dismissed, so the cancel action fires through the listener only
     * when a sheet was actually open.
     */
    private fun dismissBottomSheet() {
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)
        // Every dismissal, whether from code, a swipe or the back button, sends the cancel action
        // to the view model.
        bottomSheetDialog.setOnDismissListener {
            stickerDetailsViewModel.dispatchAction(StickerBottomSheetAction.CancelStickerConfirmationAction)
        }
        bottomSheetBinding.lifecycleOwner = this
        // The sheet binds to the same view model as the main layout, so both show one shared
        // state.
        bottomSheetBinding.setViewModel(stickerDetailsViewModel)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupProfileSearchList() {
        // The scroll view takes focus before its children, so descendants such as the recycler do
        // not receive initial focus.
        binding.stickerDetailsScrollview.isFocusableInTouchMode = true
        binding.stickerDetailsScrollview.descendantFocusability =
            ViewGroup.FOCUS_BEFORE_DESCENDANTS

        (binding.profileSearchRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Lays profiles out in GRID_COLUMNS (2) columns.
        val layoutManager = GridLayoutManager(this, GRID_COLUMNS)
        binding.profileSearchRecycler.layoutManager = layoutManager
    }

    private fun showBottomSheet() {
        bottomSheetDialog.show()
    }

    /**
     * An empty list is ignored and the current items stay. stickerUrl is used only when the
     * adapter is first created, so a later, different URL has no effect.
     */
    fun showStickerProfiles(stickerUrl: String, usersWithStickers: List<User>) {
        if (usersWithStickers.isNotEmpty()) {
            var adapter = stickerProfileSearchAdapter
            if (adapter == null) {
                adapter = StickerProfileSearchAdapter(stickerDetailsViewModel, imageLoader, stickerUrl)
                stickerProfileSearchAdapter = adapter
                binding.profileSearchRecycler.adapter = adapter
            }
            adapter.submitList(usersWithStickers)
        }
    }

    fun registerUserDetailResult() {
        userDetailResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Reports the swipe decision made on the opened profile back to the view model
                if (it.resultCode == Activity.RESULT_OK) {
                    // All keys here are read from the data the profile screen returns.
                    val userId = it.data?.getStringExtra("USER_ID_EXTRA")
                    val decision = it.data?.getStringExtra("decision")
                    val contextTrackingId = it.data?.getStringExtra("CONTEXT_TRACKING_ID_EXTRA")
                    // Defaults to 0 when the extra is missing, but is null when the result has no
                    // data.
                    val reactionTypeId = it.data?.getIntExtra("REACTION_TYPE_ID_EXTRA", 0)
                    if (userId != null && decision != null) {
                        val swipeDecision =
                            when (decision) {
                                SwipeDecision.YES.value -> SwipeDecision.YES
                                SwipeDecision.NO.value -> SwipeDecision.NO
                                SwipeDecision.SUPER.value -> SwipeDecision.SUPER
                                SwipeDecision.BLOCK.value -> SwipeDecision.BLOCK
                                else -> SwipeDecision.SKIP
                            }
                        if (swipeDecision != SwipeDecision.SKIP) {
                            // Sends the user id, decision, reaction id and tracking id to the view
                            // model under UserProfileRemoved.
                            stickerDetailsViewModel.dispatchAction(
                                StickerDetailsAction.UserProfileRemoved(
                                    userId,
                                    swipeDecision,
                                    reactionTypeId,
                                    contextTrackingId
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Opens the super-like rate card from the main source with the like CTA event, offering
     * Promotion and None offer types.
     */
    fun showLikeCta(user: User) {
        RateCardType.SuperLikeType.launch(
            context = this@StickerDetailsActivity,
            sourceOrigin = SourceOrigin.MAIN,
            sourceEvent = SourceEvent.LIKE_CTA,
            user = user,
            offerDetailsType = listOf(
                OfferType.Promotion,
                OfferType.None,
            )
        )
    }

    companion object {
        /**
         * Extra keys shared by createIntent, onCreate and onNewIntent; a mismatch would make the
         * readers fall back to null or false.
         */
        const val STICKER_EXTRA = "STICKER_EXTRA"
        const val IS_MY_STICKER_EXTRA = "IS_MY_STICKER_EXTRA"
        const val HAS_ANY_STICKERS_EXTRA = "HAS_ANY_STICKERS_EXTRA"
        const val IS_FROM_SWIPER = "IS_FROM_SWIPER"
        const val SOURCE = "SOURCE"
        const val USER_EXTRA = "USER_EXTRA"
        /**
         * Column count for the profile grid.
         */
        const val GRID_COLUMNS = 2

        /**
         * Builds the launch intent. A null source is stored as a null extra and reads back as
         * null. The search mode is written only when non-null, and the readers recover it with
         * SearchMode.fromIntent.
         */
        fun createIntent(
            context: Context,
            sticker: Sticker,
            isMySticker: Boolean,
            hasAnyStickers: Boolean,
            isFromSwiper: Boolean,
            sourceOrigin: SourceOrigin? = null,
            searchMode: SearchMode? = null,
            user: User? = null
        ): Intent {
            val intent = Intent(context, StickerDetailsActivity::class.java)
            intent.putExtra(STICKER_EXTRA, sticker)
            intent.putExtra(IS_MY_STICKER_EXTRA, isMySticker)
            intent.putExtra(HAS_ANY_STICKERS_EXTRA, hasAnyStickers)
            intent.putExtra(IS_FROM_SWIPER, isFromSwiper)
            intent.putExtra(SOURCE, sourceOrigin)
            intent.putExtra(USER_EXTRA, user)
            searchMode?.putInto(intent)
            return intent
        }
    }
}
