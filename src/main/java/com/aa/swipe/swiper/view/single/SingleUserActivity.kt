/*
 * Shows one user's profile in a RecyclerView and returns the user's decision about that profile to
 * the activity that opened it. onCreate binds the layout and asks the config view model to load.
 * The first SwiperConfigState.Loaded stores the config items and calls loadUser, which starts a
 * search from the intent's User or user id. SwiperState.SingleUserLoaded then builds the
 * SwiperAdapter once. Commands from the view models open other screens, show dialogs, drive one
 * shared MediaPlayer for voice prompts, or finish with a result intent. An optional deadline extra
 * starts a countdown that finishes the activity when it runs out.
 */
package com.aa.swipe.swiper.view.single

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsEvent
import app.flags.ImageAdapter
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.view.bottomsheet.DordaRiaBottomSheet
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.core.SecureWindowHelper
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.SwiperFragmentBinding
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.Report
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.photo.PhotoActivity
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.model.ReactionDrawerCommand
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.realtime.RtnSource
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.spotlight.notesratecard.view.GemRateCardFragment
import com.aa.swipe.spotlight.sendnote.view.SendNoteActivity
import com.aa.swipe.sticker.details.view.StickerDetailsActivity
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.aa.swipe.swiper.model.config.SwiperConfigState
import com.aa.swipe.swiper.view.SwiperAdapter
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.aa.swipe.swiper.viewmodel.SwiperConfigViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swiper.viewmodel.TikTokVideosViewModel
import com.aa.swipe.tiktok.view.TikTokWebActivity
import com.aa.swipe.user.report.ReportDialogFragment
import com.elvodex.util.containsMatching
import app.mvi.lazy.TaggedLazy
import features.FeatureFlags
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import layoutversion.LayoutVersion
import app.logging2.AppLogger
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import analytics.AnalyticsEventBuilder

/**
 * Results go back through setResult with DECISION and USER_ID_EXTRA, plus
 * CONTEXT_TRACKING_ID_EXTRA and REACTION_TYPE_ID_EXTRA when the decision comes from a reaction.
 */
class SingleUserActivity : BaseSingleUserActivity() {
    companion object {
        /**
         * SINGLE_USER_ORIGIN holds a serializable SourceOrigin and is read back with a safe cast
         * wherever the origin is needed.
         */
        const val SINGLE_USER_ORIGIN = "SINGLE_USER_ORIGIN"
        const val USER_EXTRA = "USER_EXTRA"
        const val USER_ID_EXTRA = "USER_ID_EXTRA"
        const val USER_IS_CONNECTION = "USER_IS_CONNECTION"
        const val USER_IS_PORTALS = "USER_IS_PORTALS"
        /**
         * DECISION and USER_ID_EXTRA also serve as keys in the result intents built in
         * handleCommand, not only in the launching intent.
         */
        const val DECISION = "decision"
        /**
         * Holds a Date deadline, which startUsdCountdown turns into the milliseconds left before
         * the activity finishes itself.
         */
        const val USD_COUNTDOWN_TIME = "USD_COUNTDOWN_TIME"
        const val SHOW_GAME_PAD = "SHOW_GAME_PAD"

        /**
         * These two keys are set only in the result of ReactionDrawerCommand.ShowReaction,
         * together with a YES decision.
         */
        const val CONTEXT_TRACKING_ID_EXTRA = "CONTEXT_TRACKING_ID_EXTRA"
        const val REACTION_TYPE_ID_EXTRA = "REACTION_TYPE_ID_EXTRA"

        /**
         * Writes the extras shared by both public builders. searchMode writes itself into the
         * intent through putInto, and only when it is non-null.
         */
        private fun createIntent(
            context: Context,
            origin: SourceOrigin?,
            isConnection: Boolean,
            showGamePad: Boolean,
            isPortals: Boolean,
            timeRemaining: Date?,
            searchMode: SearchMode?,
        ): Intent {
            return Intent(context, SingleUserActivity::class.java).also {
                it.putExtra(SINGLE_USER_ORIGIN, origin)
                it.putExtra(USER_IS_CONNECTION, isConnection)
                it.putExtra(SHOW_GAME_PAD, showGamePad)
                it.putExtra(USER_IS_PORTALS, isPortals)
                it.putExtra(USD_COUNTDOWN_TIME, timeRemaining)
                searchMode?.putInto(it)
            }
        }

        /**
         * Sends the whole User as a parcelable. If both a User and an id are present, loadUser
         * uses the User.
         */
        fun createUserIntent(
            context: Context,
            user: User,
            origin: SourceOrigin? = null,
            isConnection: Boolean = false,
            showGamePad: Boolean = false,
            isPortals: Boolean = false,
            timeRemaining: Date? = null,
            searchMode: SearchMode? = null,
        ): Intent {
            return createIntent(context, origin, isConnection, showGamePad, isPortals, timeRemaining, searchMode).also {
                it.putExtra(USER_EXTRA, user)
            }
        }

        /**
         * Sends only the id, and loadUser passes it to the id overload of startSearch.
         */
        fun createUserIdIntent(
            context: Context,
            userId: String,
            origin: SourceOrigin? = null,
            isConnection: Boolean = false,
            showGamePad: Boolean = false,
            isPortals: Boolean = false,
            timeRemaining: Date? = null,
            searchMode: SearchMode? = null,
        ): Intent {
            return createIntent(context, origin, isConnection, showGamePad, isPortals, timeRemaining, searchMode).also {
                it.putExtra(USER_ID_EXTRA, userId)
            }
        }
    }

    /**
     * Used as the tag for the lazily created view models and for error logging.
     */
    override val TAG: String = "UserActivity"

    /**
     * Each view model is created on first access through viewModels, wrapped in TaggedLazy.
     * onRegisterViewModels returns all four.
     */
    private val swiperViewModel: SwiperViewModel by TaggedLazy(TAG, viewModels<SwiperViewModel>())
    val swiperConfigViewModel: SwiperConfigViewModel by TaggedLazy(TAG, viewModels<SwiperConfigViewModel>())
    val tikTokVideosViewModel: TikTokVideosViewModel by TaggedLazy(TAG, viewModels<TikTokVideosViewModel>())
    val reactionDrawerViewModel: ReactionDrawerViewModel by TaggedLazy(TAG, viewModels<ReactionDrawerViewModel>())

    /**
     * Because this is lazy, the first read of binding in onCreate is what calls setContentView.
     */
    private val binding: SwiperFragmentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.swiper_fragment)
    }

    /**
     * One player is shared by the voice prompt methods and the SwiperAdapter. onDestroy releases
     * it.
     */
    private val mediaPlayer by lazy { MediaPlayer() }

    /**
     * This launcher is registered in a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. A RESULT_OK hides the prompt banner and redraws
     * every row.
     */
    private val addPromptFromBannerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            swiperUserAdapter?.setPromptBannerVisibility(false)
            swiperUserAdapter?.notifyDataSetChanged()
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var attributeImageAdapter: ImageAdapter

    @Inject
    lateinit var swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Stays null until the first SingleUserLoaded state. userUpdateResult sets it back to null so
     * the next load builds a fresh adapter.
     */
    private var swiperUserAdapter: SwiperAdapter? = null
    /**
     * Non-null while a countdown is running. onStop cancels it and clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isConnection = false

    /**
     * Non-null while the player holds a data source. Null means the next play must set a source
     * and prepare again.
     */
    private var currentMediaSource: String? = null
    /**
     * Set only by the first SwiperConfigState.Loaded. In portals mode, bindSwiperUserAdapter
     * replaces it with a filtered list.
     */
    private lateinit var swipeConfigItems: List<SwiperConfigItem>

    private lateinit var userUpdateResult: ActivityResultLauncher<Intent>
    /**
     * Assigned in onCreate, which still runs before the activity starts, and used by ShowRateCard
     * to return results to onRateCardResult.
     */
    private var rateCardResult: ActivityResultLauncher<Intent>? = null

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return listOf(
            this.swiperConfigViewModel,
            this.swiperViewModel,
            this.tikTokVideosViewModel,
            this.reactionDrawerViewModel,
        )
    }

    /**
     * isConnection is read first because both setSecure and the photo command depend on it.
     * setSecure gets true unless the profile is a connection. Reading binding here sets the
     * content view before any view is used. loadConfig starts the chain that leads to loadUser.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isConnection = intent.getBooleanExtra(USER_IS_CONNECTION, false)
        SecureWindowHelper.setSecure(this, !this.isConnection)
        this.registerUserUpdateResult()
        this.binding.lifecycleOwner = this
        this.binding.swiperViewModel = this.swiperViewModel
        this.binding.reactionDrawerViewModel = this.reactionDrawerViewModel
        this.setupRecyclerView()
        this.startUsdCountdown()
        this.swiperConfigViewModel.loadConfig()
        // A Spotlight origin gets a back arrow on the close button, and every other origin,
        // including none, gets the popup icon.
        val origin = intent.getSerializableExtra(SINGLE_USER_ORIGIN)
        // closeIcon
        this.binding.closeButton.setImageResource(
            if (origin == SourceOrigin.SPOTLIGHT) {
                R.drawable.ic_arrow_left
            } else {
                R.drawable.ic_connections_popup
            },
        )
        // Rate card results are handled only when RESULT_OK comes back; see onRateCardResult.
        this.rateCardResult = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRateCardResult(this, it)
        }
    }

    /**
     * Stopping on pause resets the player, so a prompt played after resuming prepares again from
     * its command's progress.
     */
    override fun onPause() {
        super.onPause()
        this.stopPlayer()
    }

    override fun onResume() {
        super.onResume()
        // UpdateSelf is dispatched on every resume, but only while the selected layout version
        // equals LayoutVersionTwo's id.
        if (appConfiguration.selectedLayoutVersion.value == LayoutVersion.LayoutVersionTwo.id) {
            swiperViewModel.dispatchAction(SwiperAction.UpdateSelf)
        }
        // Every resume reports the reaction drawer as closed.
        reactionDrawerViewModel.dispatchAction(ReactionDrawerAction.DrawerClosed)
    }

    /**
     * After release the player cannot be used again. That holds because onDestroy is the last
     * callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.swiperUserAdapter?.cancelTikTokLoading()
        this.mediaPlayer.release()
    }

    /**
     * Change animations are off, so item updates redraw in place without a cross-fade. The cast
     * relies on the RecyclerView's default item animator being a SimpleItemAnimator.
     */
    private fun setupRecyclerView() {
        val animator = binding.userRecycler.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        binding.userRecycler.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Example: a deadline 90 seconds away gives 90000 ms, and the timer finishes the activity when
     * that time is up. A deadline already passed gives a negative value, and CountDownTimer.start
     * then calls onFinish at once. Without the extra, no timer runs.
     */
    fun startUsdCountdown() {
        val usdUserTimeLimit = intent.getSerializableExtra(USD_COUNTDOWN_TIME)
        if (usdUserTimeLimit != null) {
            val milliseconds = (usdUserTimeLimit as Date).time - Date().time
            countDownTimer = UsdCountdownTimer(milliseconds, this).start()
        }
    }

    override fun onStart() {
        super.onStart()
        // A timer cancelled in onStop is started again from the time left to the deadline.
        if (countDownTimer == null) {
            // On the first onStart, the timer started in onCreate is already set, so this check
            // prevents a second timer.
            this.startUsdCountdown()
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled here and started again in onStart when the activity comes back.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Real-time notification toasts are shown only when the activity is not in portals mode.
     */
    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        if (!intent.getBooleanExtra(USER_IS_PORTALS, false)) {
            binding.rtnToastLayout.launchNotification(lifecycleScope, event)
        }
    }

    /**
     * Each command type is handled in this method. Any type not listed is ignored.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SwiperCommand.GoToFullScreenPhoto -> {
                // The third argument is !isConnection, the same value passed to setSecure in
                // onCreate.
                startActivity(
                    PhotoActivity.newIntent(
                        this,
                        command.photoUrl,
                        !this.isConnection,
                    ),
                )
            }
            is SwiperCommand.GoToStickerDetails -> {
                // In portals mode, tapping a sticker does nothing.
                if (!intent.getBooleanExtra(USER_IS_PORTALS, false)) {
                    goToStickerDetails(command)
                }
            }
            is SwiperCommand.GoToTikTokVideo -> {
                val headerText = resources.getString(R.string.tiktok_header, command.username)
                startActivity(TikTokWebActivity.createIntent(this, headerText, command.url))
            }
            is SwiperCommand.ScrollToTop -> binding.userRecycler.smoothScrollToPosition(0)
            is SwiperCommand.ReportUser -> {
                // The dialog is created only when no fragment with its tag exists, so repeated
                // report commands do not stack dialogs. Each Report it emits dispatches
                // ReportConfirmed. A missing concern becomes an empty detail and report type 0,
                // and a null tracking id becomes empty. Errors and completion are ignored.
                val fragmentManager = this.supportFragmentManager
                val tag = ReportDialogFragment.getTagName()
                val fragment = fragmentManager.findFragmentByTag(tag)
                if (fragment == null) {
                    ReportDialogFragment.createInstance(
                        userId = command.user.id,
                        fromUserProfile = false,
                    ).also {
                        it.reportBlocks.subscribe(
                            object : io.reactivex.observers.DisposableObserver<Report>() {
                                override fun onError(e: Throwable) {}

                                override fun onNext(report: Report) {
                                    this@SingleUserActivity.swiperViewModel.dispatchAction(
                                        SwiperAction.ReportConfirmed(
                                            userId = report.userId,
                                            trackingId = command.user.trackingId.orEmpty(),
                                            details = report.concern?.detail ?: "",
                                            reportType = report.concern?.reportType ?: 0,
                                        ),
                                    )
                                }

                                override fun onComplete() {}
                            },
                        )
                        it.show(this@SingleUserActivity.supportFragmentManager, tag)
                    }
                }
            }
            is ConnectionsOptionsCommand.ShowBlockConfirmation -> {
                // Only the Yes button dispatches ConfirmBlockTapped. Cancel just closes the
                // dialog.
                val builder = AlertDialog.Builder(this)
                val title = getString(R.string.block_user_alertdialog_title, command.username)
                val message = getString(R.string.block_user_alertdialog_message, command.username)
                builder.setMessage(message)
                builder.setTitle(title)
                builder.setPositiveButton(R.string.yes) { _, _ ->
                    swiperViewModel.dispatchAction(
                        SwiperAction.ConfirmBlockTapped(
                            command.userId,
                        ),
                    )
                }
                builder.setNegativeButton(android.R.string.cancel, null)
                val dialog = builder.create()
                dialog.show()
            }
            is ConnectionsOptionsCommand.CloseConnection -> {
                // A confirmed block finishes with a BLOCK decision and the blocked user's id,
                // using the same slide-down exit as the other decision results.
                Intent().also {
                    it.putExtra(DECISION, SwipeDecision.BLOCK.value)
                    it.putExtra(USER_ID_EXTRA, command.userId)
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
                overridePendingTransition(0, R.anim.slide_down)
            }
            is ConnectionsOptionsCommand.ErrorBlocking -> showErrorDialog()
            is ConnectionsOptionsCommand.ErrorReporting -> showErrorDialog()
            is SwiperCommand.PlayVoicePrompt -> playVoicePrompt(command)
            is SwiperCommand.PauseVoicePrompt -> pausePlayer()
            is SwiperCommand.ResetVoicePrompt -> stopPlayer()
            is SwiperCommand.ShowRateCard -> {
                // Offer types are passed only when the AlcDiscounts flag is on and the card is a
                // Boost or SuperLike card. Otherwise offerDetailsType is null. Results come back
                // through rateCardResult.
                val offerTypes = listOf(
                    OfferType.Promotion,
                    OfferType.None,
                )
                val rateCardOptions = if (FeatureFlags.AlcDiscounts.isEnabled() &&
                    listOf(
                        RateCardType.BoostType,
                        RateCardType.SuperLikeType,
                    ).contains(command.rateCardType)
                ) {
                    offerTypes
                } else {
                    null
                }
                command.rateCardType.launch(
                    context = this,
                    sourceOrigin = command.source,
                    sourceEvent = command.event,
                    intentLauncher = rateCardResult,
                    user = command.user,
                    offerDetailsType = rateCardOptions,
                )
            }
            is SwiperCommand.AttemptDecision -> {
                // When command.user is null, the result intent carries a null user id.
                Intent().also {
                    it.putExtra(DECISION, command.decision.value)
                    it.putExtra(USER_ID_EXTRA, command.user?.id)
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
                overridePendingTransition(0, R.anim.slide_down)
            }
            is SwiperCommand.Close -> onBackPressed()
            is SwiperCommand.Error -> showErrorDialog(command.message)
            is SwiperCommand.SendNote -> {
                // This activity finishes as soon as SendNoteActivity starts, so the note screen
                // takes its place and nothing is returned through setResult.
                startActivity(SendNoteActivity.createIntent(this, command.user))
                finish()
                overridePendingTransition(R.anim.slide_up, 0)
            }
            is SwiperCommand.ShowNotesRateCard -> {
                (intent.getSerializableExtra(SINGLE_USER_ORIGIN) as? SourceOrigin).let { origin ->
                    GemRateCardFragment.show(
                        supportFragmentManager,
                        command.rateCard,
                        origin ?: SourceOrigin.CONNECTIONS,
                        SourceEvent.NOTES_CONNECTIONS,
                    )
                }
            }
            is SwiperCommand.ShowNotesRateCardError -> {
                // Pressing OK dismisses the dialog and also finishes the activity.
                AlertDialog.Builder(this).setTitle(getString(R.string.title_generic_error))
                    .setMessage(getString(R.string.loading_failed))
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        onNotesErrorDismissed(this, dialog)
                    }.show()
            }
            is SwiperCommand.AddYourOwnPrompt -> {
                // The prompt screen opens with an empty VoicePrompt. Its RESULT_OK is handled by
                // addPromptFromBannerResult, which hides the banner.
                trackEvent(AnalyticsEvent.PROMPTS_BANNER_ADD_PROMPT_TAPPED)
                val carouselItem = VoicePrompt(null, 0, null, null, null, null, null)
                SelectPromptActivity.createVoiceIntent(this, carouselItem, null).let {
                    addPromptFromBannerResult.launch(it)
                }
            }
            is SwiperCommand.LaunchDordaRiaBottomSheet -> {
                (intent.getSerializableExtra(SINGLE_USER_ORIGIN) as? SourceOrigin).let { origin ->
                    DordaRiaBottomSheet.show(
                        this.supportFragmentManager,
                        command.currentInterest,
                        command.selfUser,
                        origin,
                    )
                }
            }
            is ReactionDrawerCommand.ShowReaction -> {
                // The completion listener is set before showReaction becomes true, so the end of
                // the animation always reaches it. On completion, the result is a YES decision
                // with the id from the current SingleUserLoaded state, or null if the state is
                // anything else, plus the command's tracking and reaction type ids.
                val animationView = binding.reactionAnimation
                animationView.onCompleteListener = {
                    animationView.showReaction.value = false
                    val viewState = swiperViewModel.state.value as? SwiperState.SingleUserLoaded
                    Intent().also {
                        it.putExtra(DECISION, SwipeDecision.YES.value)
                        it.putExtra(USER_ID_EXTRA, viewState?.singleUser?.id)
                        it.putExtra(CONTEXT_TRACKING_ID_EXTRA, command.contextTrackingId)
                        it.putExtra(REACTION_TYPE_ID_EXTRA, command.reactionTypeId)
                        setResult(Activity.RESULT_OK, it)
                    }
                    finish()
                    overridePendingTransition(0, R.anim.slide_down)
                }
                animationView.showReaction.value = true
            }
            is ReactionDrawerCommand.ShowWelcomeToast -> {
                // Dismissing the toast calls onWelcomeToastDismissed, which does nothing.
                binding.rtnToastLayout.showToast(
                    this.lifecycleScope,
                    RtnSource.Default,
                    getString(R.string.welcome_to_reactions_title),
                    getString(R.string.welcome_to_reactions_message),
                    R.drawable.reaction_classic_heart,
                    null,
                    command.imageUrl,
                    2,
                    false,
                    onDismiss = this@SingleUserActivity::onWelcomeToastDismissed,
                )
            }
        }
    }

    /**
     * Dismisses the dialog and then finishes the given activity.
     */
    private fun onNotesErrorDismissed(activity: SingleUserActivity, dialog: DialogInterface) {
        dialog.dismiss()
        activity.finish()
    }

    /**
     * Config loading and user loading are chained here: the config must be stored before loadUser
     * runs, because bindSwiperUserAdapter reads swipeConfigItems.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is SwiperConfigState.Loaded -> {
                // Only the first Loaded state stores the items and calls loadUser. Any later
                // Loaded state is ignored.
                if (!::swipeConfigItems.isInitialized) {
                    swipeConfigItems = state.configItems
                    loadUser()
                }
            }
            is SwiperState.SingleUserLoaded -> {
                // A SingleUserLoaded with a null user is ignored. bindSwiperUserAdapter itself
                // does nothing once an adapter exists.
                state.singleUser?.let {
                    bindSwiperUserAdapter(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Passed as the onDismiss callback for the welcome toast. Dismissing needs no further action.
     */
    private fun onWelcomeToastDismissed() = Unit

    /**
     * Sends only the event's name, with no extra properties.
     */
    fun trackEvent(event: AnalyticsEvent) {
        eventTrackingManager.track(
            AnalyticsEventBuilder().setName(
                event.name,
            ).build(),
        )
    }

    /**
     * Every back press, including the one from SwiperCommand.Close, leaves with the slide-down
     * animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * A User extra is preferred over an id. If neither is present, no search starts and no profile
     * is loaded.
     */
    fun loadUser() {
        val user = intent.getParcelableExtra<User>(USER_EXTRA)
        val userId = intent.getStringExtra(USER_ID_EXTRA)
        val origin = intent.getSerializableExtra(SINGLE_USER_ORIGIN) as? SourceOrigin
        val isConnection = intent.getBooleanExtra(USER_IS_CONNECTION, false)
        val searchMode = SearchMode.fromIntent(intent)
        // The default of true applies only when the extra is absent. Intents from createIntent
        // always set it.
        val showGamePad: Boolean = intent.getBooleanExtra(SHOW_GAME_PAD, true)

        if (user != null) {
            swiperViewModel.startSearch(
                user = user,
                isConnection = isConnection,
                origin = origin,
                searchMode = searchMode,
                showGamePad = showGamePad,
            )
        } else if (userId != null) {
            swiperViewModel.startSearch(
                userId = userId,
                isConnection = isConnection,
                origin = origin,
                searchMode = searchMode,
                showGamePad = showGamePad,
            )
        }
    }

    /**
     * A RESULT_OK from sticker details clears the adapter before reloading, so the next
     * SingleUserLoaded state builds a new adapter.
     */
    private fun registerUserUpdateResult() {
        userUpdateResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                swiperUserAdapter = null
                loadUser()
            }
        }
    }

    /**
     * Only the viewed user's first sticker is used, and a user without stickers does nothing.
     * stickerAdded is true when the self user has a sticker with the same id. hasSelectedSticker
     * is true when any self sticker has selectedPosition 1. A null sticker list counts as false
     * for both.
     */
    private fun goToStickerDetails(command: SwiperCommand.GoToStickerDetails) {
        command.user.userStickers?.firstOrNull()?.let { sticker ->

            val stickerAdded =
                command.selfUser.userStickers?.containsMatching { it.id == sticker.id } ?: false
            val hasSelectedSticker =
                command.selfUser.userStickers?.containsMatching { it.selectedPosition == 1 }
                    ?: false
            val origin = intent.getSerializableExtra(SINGLE_USER_ORIGIN) as? SourceOrigin

            val searchMode = SearchMode.fromIntent(intent)

            StickerDetailsActivity.createIntent(
                this,
                sticker,
                stickerAdded,
                hasSelectedSticker,
                false,
                origin,
                searchMode,
                command.user,
            ).also {
                // REORDER_TO_FRONT brings an existing sticker details activity forward instead of
                // stacking a second one.
                it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                userUpdateResult.launch(it)
            }
        }
    }

    /**
     * This only acts on RESULT_OK, and the block inside waits until the activity is resumed before
     * running. Nothing happens unless rewardVideoPlayed is true. A SuperLike type then dispatches
     * SuperLikeTapped, a Boost type does nothing, and any other or missing type is logged as
     * unexpected.
     */
    private fun onRateCardResult(activity: SingleUserActivity, it: ActivityResult) {
        if (it.resultCode != Activity.RESULT_OK) return
        activity.lifecycleScope.launchWhenResumed {
            it.data?.let { data ->
                val wasRewardVideoPlayed = data.getBooleanExtra("rewardVideoPlayed", false)
                if (wasRewardVideoPlayed) {
                    val rateCardTypeExtra = data.getStringExtra("extraType")
                    when (RateCardType.findByName(rateCardTypeExtra)) {
                        RateCardType.BoostType -> Unit
                        RateCardType.SuperLikeType -> {
                            activity.swiperViewModel.dispatchAction(
                                SwiperAction.SuperLikeTapped,
                            )
                        }
                        else -> {
                            AppLogger.logError(
                                "SwipeApplication",
                                IllegalStateException(),
                                "Unexpected RateCardType: $rateCardTypeExtra",
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts when a source is loaded. reset returns the player to its idle state so
     * setDataSource can be called again, and clearing currentMediaSource makes the next play
     * prepare afresh.
     */
    fun stopPlayer() {
        if (this.currentMediaSource != null) {
            this.mediaPlayer.stop()
            this.mediaPlayer.reset()
            this.currentMediaSource = null
        }
    }

    /**
     * Pausing keeps currentMediaSource set, so the next playVoicePrompt resumes with start instead
     * of preparing again.
     */
    fun pausePlayer() {
        this.mediaPlayer.pause()
    }

    /**
     * The first play of a source sets it, prepares it asynchronously, and lets the prepared
     * listener seek and start. While a source is set, start resumes the loaded audio, whatever
     * command.source holds.
     */
    fun playVoicePrompt(command: SwiperCommand.PlayVoicePrompt) {
        if (this.currentMediaSource == null) {
            this.currentMediaSource = command.source
            try {
                // If setDataSource fails, the player is reset and the source cleared, so a later
                // command can try again from the start.
                this.mediaPlayer.setDataSource(command.source)
            } catch (e: IOException) {
                AppLogger.logError(TAG, e, e.message.toString())
                this.mediaPlayer.reset()
                this.currentMediaSource = null
                return
            }

            this.mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build(),
            )
            // A new prepared listener is set on each fresh play, so it seeks to this command's
            // progress.
            this.mediaPlayer.setOnPreparedListener(OnVoicePlayerPreparedListener(command))
            this.mediaPlayer.prepareAsync()
            return
        }
        try {
            this.mediaPlayer.start()
        } catch (e: IOException) {
            AppLogger.logError(TAG, e, e.message.toString())
        }
    }

    /**
     * A null or blank message falls back to the generic loading_failed text.
     */
    fun showErrorDialog(errorMessage: String? = null) {
        val message = if (!errorMessage.isNullOrBlank()) errorMessage else getString(R.string.loading_failed)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setTitle(R.string.title_generic_error)
        builder.setPositiveButton(R.string.ok, null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Runs once preparation finishes. It sets the completion listener first, seeks to
     * command.progress in milliseconds, and then starts playback.
     */
    private inner class OnVoicePlayerPreparedListener(
        private val command: SwiperCommand.PlayVoicePrompt,
    ) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mediaPlayer: MediaPlayer) {
            mediaPlayer.setOnCompletionListener(OnVoicePromptCompletedListener(command))
            mediaPlayer.seekTo(command.progress)
            mediaPlayer.start()
        }
    }

    /**
     * When playback ends, it runs the command's onComplete callback and then resets the player
     * through stopPlayer, so a replay prepares again from its progress.
     */
    private inner class OnVoicePromptCompletedListener(
        private val command: SwiperCommand.PlayVoicePrompt,
    ) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            command.onComplete.invoke()
            stopPlayer()
        }
    }

    /**
     * Does nothing once an adapter exists. The adapter is built from the stored config items,
     * attached to the RecyclerView, and filled with the user. The game pad flag defaults to false
     * here, and the current layout id comes from the view model.
     */
    fun bindSwiperUserAdapter(user: User) {
        if (swiperUserAdapter == null) {
            if (this.intent.getBooleanExtra(USER_IS_PORTALS, false)) {
                // Portals users have no voice prompt section
                swipeConfigItems = swipeConfigItems.filter {
                    // Items are matched by the name of their type, so only items whose type is
                    // named VoicePrompt are removed.
                    it.type.name != "VoicePrompt"
                }
            }
            swiperUserAdapter = SwiperAdapter(
                false,
                this.appConfiguration,
                AppBehaviorAccessor.current(),
                this,
                this.swiperViewModel,
                this.tikTokVideosViewModel,
                this.swipeConfigItems,
                this.mediaPlayer,
                this.imageLoader,
                this.userIdProvider,
                ArrayList(),
                this.attributeImageAdapter,
                this.swiperUserUtilFactory,
                this.reactionDrawerViewModel,
            )
            binding.userRecycler.adapter = this.swiperUserAdapter
            swiperUserAdapter?.populateItems(
                user,
                this.intent.getBooleanExtra(SHOW_GAME_PAD, false),
                this.swiperViewModel.currentLayoutId.value.toInt(),
            )
        }
    }
}

/** Ends the single-user view when the time left to decide on this profile (USD_COUNTDOWN_TIME) runs out. */
private class UsdCountdownTimer(millisInFuture: Long, private val activity: Activity) : CountDownTimer(millisInFuture, 1000L) {
    /**
     * Ticks arrive every 1000 ms but are ignored; only the end of the countdown matters.
     */
    override fun onTick(millisUntilFinished: Long) = Unit

    /**
     * The activity finishes without setting a result.
     */
    override fun onFinish() {
        activity.finish()
    }
}
