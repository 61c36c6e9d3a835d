/*
 * Shows a stack of swipeable cards. swiperItems holds the queue, with its head as the top card,
 * and the child views mirror it: the last child is on top and the one before it is the secondary.
 * initialize must run first, because it sets the view models and inflates a rewind card plus a
 * pool of four user cards, which enqueueItems and loadSwiperItem bind and slot in at the bottom.
 * Drag releases and the animate methods run a card animation whose callback calls processDecision,
 * which pops the head, returns its card to the pool, publishes the new primary user and dispatches
 * SwiperActions. Ads, surveys and other interstitials are mostly inserted second, just under the
 * top card.
 */
package com.aa.swipe.swiper.view.pager

import ads.swipeable.SwipeableBase
import ads.swipeable.SwipeableAd
import ads.swipeable.SwipeablePrompt

import app.swipe.items.AdSwiperItem
import app.swipe.items.PromptSwiperItem
import app.swipe.items.SurveySwiperItem
import app.swipe.items.SwiperItem
import app.swipe.items.SwipeType
import app.swipe.items.UserSwiperItem

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MotionEventCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.flags.ImageAdapter

import com.aa.swipe.R
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.aa.swipe.boost.ui.swipercard.PowerBoostSwiperCardPresenter
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.elvodex.databinding.BoostSwiperCardBinding
import com.elvodex.databinding.SwlyAlcInterstitialBindingBase
import com.elvodex.databinding.ViewSwiperUserListBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.SurveyTemplate
import com.aa.swipe.model.User
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.cards.PromptState
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.cards.animation.CardSwipeAnimator
import com.aa.swipe.cards.animation.CardViews
import com.aa.swipe.cards.animation.SwipeAnimator
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.aa.swipe.swiper.view.SwiperAdapter
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.aa.swipe.swiper.view.viewholder.CardVisibilityAware
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swiper.viewmodel.TikTokVideosViewModel
import com.aa.swipe.swlyalc.models.SwlyAlcModel
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction
import com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel
import com.aa.swipe.ui.SwipeCardView
import com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel
import com.elvodex.util.Preferences
import com.elvodex.util.emitAsync
import com.elvodex.util.setDebouncedClickListener

import com.aa.swipe.genderfilterinterstitial.viewmodel.GenderFilterInterstitialViewModel
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import app.genderfilter.interstitial.GenderFilterInterstitialPresenter as GenderFilterItem

import java.util.ArrayList
import java.util.LinkedList

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.logging2.AppLogger

import app.swipe.touch.MotionInfo
import app.swipe.touch.SwipeGestureTracker

import app.notes.visibility.NotesVisibility

import powerboost.PowerBoostCardModel

import scope.ScopeManager

import survey.SurveyImageDisplay

import ratecard2.RateCard
import ratecard2.SourceEvent

import app.interstitial.InterstitialPresenter as SwlyAlcItem


class SwiperPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSwiperPager(context, attrs, defStyleAttr) {
    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var attributeImageAdapter: ImageAdapter

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    @Inject
    lateinit var getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var profileQualityFacade: ProfileQualityRepository

    @Inject
    lateinit var notesHelper: NotesVisibility

    @Inject
    lateinit var powerBoostSwiperCardVisibleFacade: PowerBoostInterstitialController

    @Inject
    lateinit var scopeManager: ScopeManager

    /**
     * Maps each survey template to the factory that inflates its card; showSurveyCard gives up
     * when a survey's template has no entry.
     */
    @Inject
    lateinit var surveyTemplates: Map<SurveyTemplate, @JvmSuppressWildcards SurveyImageDisplay>

    @Inject
    lateinit var swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory

    @Inject
    lateinit var userIdProvider: UserIdProvider

    /**
     * The ad whose view is in the stack; it moves to previousAd when an ad card is swiped, and is
     * released on reset or by removeAd.
     */
    var cachedAd: SwipeableAd? = null
        private set
    /**
     * Pool of the four user card views from createCardViews; a card with no parent is free, and
     * each user card on screen is one of them.
     */
    private lateinit var cachedUserCards: List<View>
    /**
     * View of the survey card last made by showSurveyCard; only advancing past a survey item or
     * showing another survey changes it.
     */
    private var csiCard: View? = null

    /**
     * Disabled for a short time after each decision so that further swipes are ignored.
     */
    private var interactionDisabled = false
    /**
     * The ad swiped last, kept unreleased until the next ad swipe or clearAllCards releases it.
     */
    private var previousAd: SwipeableAd? = null
    private lateinit var rateLimitCardViewModel: RateLimitCardViewModel
    private lateinit var reactionDrawerViewModel: ReactionDrawerViewModel
    /**
     * Card kept outside the pool for rewindToUser, so bringing a user back never takes a pooled
     * card.
     */
    private var rewindCard: View? = null
    private lateinit var swiperViewModel: SwiperViewModel
    private lateinit var tikTokVideosViewModel: TikTokVideosViewModel

    /**
     * Lazy so that Preferences is built only on first use, after injection has set userIdProvider;
     * a plain initializer would read the lateinit field too early.
     */
    private val prefs: Preferences by lazy { Preferences(context, userIdProvider) }
    private val swipeMotion = SwipeGestureTracker(context, null, this)
    /**
     * Drives every card animation; its completion callbacks hand the resulting decision to
     * processDecision.
     */
    internal val cardAnimation: SwipeAnimator = CardSwipeAnimator()
    /**
     * Id of the pointer tracked for the swipe, or INVALID_POINTER_ID between gestures.
     */
    private var mActivePointerId = INVALID_POINTER_ID
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Where the current gesture went down, used by the horizontal test in onInterceptTouchEvent.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Queue of the items in the stack; the head is the primary card, and items past the first four
     * may have no view yet.
     */
    private val swiperItems = LinkedList<SwiperItem>()

    private val _primaryUser = MutableStateFlow<User?>(null)

    /**
     * Emits the primary SwiperItem's user every time it becomes top of the pager.
     * Null if it's a non-user item (ad etc.).
     */
    val primaryUser: StateFlow<User?> = _primaryUser.asStateFlow()

    private val _readyToSwipe = MutableStateFlow(false)
    /**
     * Debounced by 500 ms, so a removeAllViews followed at once by addView, as in showPrompt,
     * reaches collectors as one settled value.
     */
    val readyToSwipe: Flow<Boolean> = _readyToSwipe.asStateFlow().debounce(500L)

    /**
     * Children are drawn in order, so the last child sits on top and is the card the user sees and
     * swipes.
     */
    val primary: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    val secondary: View?
        get() = if (childCount > 1) getChildAt(childCount - 2) else null

    /**
     * False when the queue is empty.
     */
    val primaryCanHandleRightSwipe: Boolean
        get() = swiperItems.peekFirst()?.type?.extraRightSwipeFunction ?: false

    /**
     * A pooled card with no parent is free to bind; null when all four are in the stack.
     */
    private fun getCachedCardWithoutParent(): View? = cachedUserCards.find { it.parent == null }

    fun isPrimarySwipeable(): Boolean {
        return swiperItems.peekFirst()?.type?.swipeable == true
    }

    fun hasCachedAd(): Boolean {
        return cachedAd != null
    }

    fun hasCsiCard(): Boolean {
        return csiCard != null
    }

    /**
     * ViewGroup routes its addView overloads through this one, so every card added by this class
     * reports the pager ready.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        _readyToSwipe.emitAsync(scopeManager.main, childCount > 0)
    }

    /**
     * In this class only clearing all views reports not ready.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        _readyToSwipe.emitAsync(scopeManager.main, false)
    }

    /**
     * Must run after initialize, since it reads swiperViewModel and the card pool. When the queue
     * was empty the first new item becomes primary, so its user, or null for a non-user item, is
     * published at once.
     */
    fun enqueueItems(items: List<SwiperItem>) {
        if (items.isEmpty()) return
        val startIndex = swiperItems.size
        val wasEmpty = swiperItems.isEmpty()
        if (wasEmpty) {
            _primaryUser.emitAsync(scopeManager.io, (items.firstOrNull() as? UserSwiperItem)?.user)
        }
        swiperItems.addAll(items)

        // Dispatched on every call, even when the head did not change.
        swiperViewModel.dispatchAction(SwiperAction.PresentSwiperItem(swiperItems.firstOrNull()))

        // Every new item up to index MAX_INDEX gets a card.
        // Example: empty stack plus 6 items loads indices 0..3; a stack of 2 plus 5 loads
        // indices 2..3; a stack of 5 loads nothing, since the range 5..3 is empty.
        val endIndex = (swiperItems.size - 1).coerceAtMost(MAX_INDEX)
        for (index in startIndex..endIndex) {
            loadSwiperItem(swiperItems[index])
        }

        // doOnPreDraw waits until the primary card has been laid out, so its first visible list
        // row exists when notifyPrimaryVisible looks it up.
        primary?.let { primary ->
            primary.doOnPreDraw {
                notifyPrimaryVisible()
            }
        }
    }

    /**
     * Binds cards for the first four queued items; an empty queue gives lastIndex -1 and an empty
     * range. Example: 2 items load indices 0..1, and 10 items load 0..3.
     */
    fun loadInitialItems() {
        val lastIndex = if (swiperItems.size <= MAX_INDEX) swiperItems.size - 1 else MAX_INDEX
        for (index in 0..lastIndex) {
            loadSwiperItem(swiperItems[index])
        }
    }

    /**
     * Only user items get a card here; other types need their views added by the show methods.
     * When every pooled card is already attached, the item gets no view.
     */
    fun loadSwiperItem(swiperItem: SwiperItem) {
        if (swiperItem.type == SwipeType.User) {
            val cardView = getCachedCardWithoutParent()
            if (cardView != null) {
                // This is childCount before the add: 0 or 1 means the card will be primary or
                // secondary, so its images are prefetched. Example: with one card shown, the new
                // card is second and prefetches.
                val index = childCount
                (swiperItem as? UserSwiperItem)?.let { bindCardItem(cardView, it, index < 2) }
                // Index 0 puts the card at the bottom, under the cards already shown.
                addView(cardView, 0)
                // A pooled card keeps the offset and overlays of its last swipe, so they are
                // cleared before it shows again.
                resetCardTransform(cardView)
            }
        }
    }

    /**
     * Puts a user item's card on top of the stack. It uses viewOverride when given (the rewind
     * card) or else a free pooled card; non-user items and an exhausted pool add nothing.
     */
    fun animateItemIn(swiperItem: SwiperItem, viewOverride: View? = null) {
        (swiperItem as? UserSwiperItem)?.let {
            val target = viewOverride ?: getCachedCardWithoutParent()
            if (target != null) {
                bindCardItem(target, it, true)
                addView(target)
                target.translationX = 0f
                target.translationY = 0f
                cardAnimation.resetOverlays(target)
            }
        }
    }

    /**
     * Fills a card's list with the user's data. Non-user items and adapters of another type are
     * not populated, but any card with user_recycler is still scrolled back to its first row.
     */
    fun bindCardItem(swiperView: View, swiperItem: SwiperItem, isViewNearTop: Boolean) {
        swiperView.findViewById<RecyclerView>(R.id.user_recycler)?.let { userRecycler ->
            if (swiperItem is UserSwiperItem) {
                val userAdapter = userRecycler.adapter as? SwiperAdapter
                if (userAdapter != null) {
                    userRecycler.adapter = userAdapter
                    userAdapter.populateItems(
                        swiperItem.user,
                        swiperViewModel.isGamePadVisible(),
                        swiperViewModel.currentLayoutId.value
                    )
                    if (isViewNearTop) {
                        userAdapter.prefetchImages()
                    }
                }
            }
            // A reused card would otherwise open at the scroll position of the previous user.
            userRecycler.scrollToPosition(0)
        }
    }

    /**
     * Drops the head item and the top card and refills the bottom of the stack. Does nothing with
     * no children, even if items remain queued.
     */
    fun advanceSwiperStack(destroyAd: Boolean, destroyCSI: Boolean) {
        if (childCount == 0) return
        // onDismissed runs on the item before its view leaves the stack.
        swiperItems.pop().onDismissed()
        primary?.let { removeView(it) }
        // Children are ordered bottom to top and the head of swiperItems is the last child, a child
        // for each item from the head (the gender filter's card too). After the pop, the item at
        // childCount is the first one without a card, so it takes the card just freed. Example: 6
        // items remain after the pop and 3 cards, so swiperItems[3] is loaded at the bottom.
        if (childCount < swiperItems.size) {
            loadSwiperItem(swiperItems[childCount])
        }
        // Release lags one ad: the ad swiped now becomes previousAd and is released on the next ad
        // swipe. Example: swiping ad A stores it; swiping ad B later releases A and stores B.
        if (destroyAd) {
            previousAd?.release(SwipeableBase.CloseReason.AnimateComplete)
            previousAd = cachedAd
            cachedAd = null
        }
        // processDecision passes true here only for a survey item.
        if (destroyCSI) {
            csiCard = null
        }
    }

    /**
     * Works on attached pooled cards only, calling updateDordaRiaHolders on each one's
     * SwiperAdapter; before initialize the pool does not exist and nothing happens.
     */
    fun unbindCardAdapters() {
        if (::cachedUserCards.isInitialized) {
            cachedUserCards
                .filter { it.parent != null }
                .mapNotNull { it.findViewById<RecyclerView>(R.id.user_recycler) }
                .forEach { (it.adapter as? SwiperAdapter)?.updateDordaRiaHolders(it) }
        }
    }

    /**
     * Counterpart of unbindCardAdapters over the same attached cards, calling prepareVoicePrompts
     * instead.
     */
    fun bindCardAdapters() {
        if (::cachedUserCards.isInitialized) {
            cachedUserCards
                .filter { it.parent != null }
                .mapNotNull { it.findViewById<RecyclerView>(R.id.user_recycler) }
                .forEach { (it.adapter as? SwiperAdapter)?.prepareVoicePrompts(it) }
        }
    }

    /**
     * Removes child 0, which is the bottom card of the stack, not the primary; showAd,
     * showSurveyCard and insertUser use it to free a place before inserting another card.
     */
    fun removeTopView() {
        if (childCount == 0) return
        removeView(getChildAt(0))
    }

    /**
     * Releases both ads with Reset and clears queue and views; removeAllViews then reports not
     * ready.
     */
    fun clearAllCards() {
        swiperItems.clear()
        cachedAd?.release(SwipeableBase.CloseReason.Reset)
        cachedAd = null
        previousAd?.release(SwipeableBase.CloseReason.Reset)
        previousAd = null
        removeAllViews()
    }

    /**
     * The removed bottom card's item stays queued while the new user goes to the head with a card
     * on top, so a shown stack keeps its child count.
     */
    fun insertUser(user: User) {
        removeTopView()
        swiperItems.addFirst(UserSwiperItem(user, swiperViewModel.currentLayoutId.value, eventTrackingManager, notesHelper))
        animateItemIn(swiperItems.first)
    }

    fun resetCardTransform(view: View) {
        view.translationX = 0f
        view.translationY = 0f
        cardAnimation.resetOverlays(view)
    }

    fun rewindToUser(decision: SwipeDecision, user: User) {
        (rewindCard?.parent as? ViewGroup)?.removeView(rewindCard)
        swiperItems.addFirst(UserSwiperItem(user, swiperViewModel.currentLayoutId.value, eventTrackingManager, notesHelper))
        animateItemIn(swiperItems.first, rewindCard)
        // Unlike insertUser, no bottom card is removed, so the stack holds one more card after a
        // rewind.
        primary?.let { primary ->
            doOnPreDraw {
                notifyPrimaryVisible()
            }
            // The stamp for the given decision plays on the returned card; its completion needs no
            // action.
            cardAnimation.animateStampIn(CardViews(primary, secondary), decision) { }
        }
    }

    /**
     * Plays a YES swipe and passes the reaction id and tracking id on to processDecision, so they
     * reach SwipeCompleted.
     */
    fun animateReaction(reactionTypeId: Int, contextTrackingId: String) {
        primary?.also { primary ->
            cardAnimation.animateDecision(CardViews(primary, secondary), SwipeDecision.YES) { decision ->
                processDecision(decision, SourceEvent.SWIPE, reactionTypeId, contextTrackingId)
            }
        }
    }

    fun animateDecision(
        decision: SwipeDecision,
        sourceEvent: SourceEvent = SourceEvent.BUTTON_CLICK,
        onComplete: (() -> Unit)? = null
    ) {
        primary?.also { primary ->
            cardAnimation.animateDecision(CardViews(primary, secondary), decision) {
                processDecision(it, sourceEvent, null, null, onComplete)
            }
        }
    }

    /**
     * Drops the card instead of swiping it. For a user item, BLOCK is neither NO, YES nor SUPER,
     * so processDecision sends no SwipeCompleted and leaves the stored rewind id alone.
     */
    fun animateBlockForUser(userId: String) {
        primary?.also { primary ->
            cardAnimation.animateDrop(CardViews(primary, secondary)) {
                processDecision(SwipeDecision.BLOCK, SourceEvent.BUTTON_CLICK)
            }
        }
    }

    /**
     * SKIP takes the same path as BLOCK in processDecision for user items: the card leaves without
     * SwipeCompleted.
     */
    fun animateDismissCard() {
        primary?.also { primary ->
            cardAnimation.animateDecision(CardViews(primary, secondary), SwipeDecision.SKIP) {
                processDecision(it, SourceEvent.BUTTON_CLICK)
            }
        }
    }

    /**
     * Smooth-scrolls the primary card's list back to its first row; cards without user_recycler
     * are left alone.
     */
    fun scrollUserListToTop() {
        primary?.also { primary ->
            val rv = primary.findViewById<RecyclerView>(R.id.user_recycler)
            if (rv != null) {
                rv.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Does nothing before initialize sets swiperViewModel. Each call starts its own 500 ms window.
     */
    fun disableInteractionBriefly() {
        if (::swiperViewModel.isInitialized) {
            swiperViewModel.coroutineScopeManager.main.launch {
                interactionDisabled = true
                delay(500L)
                interactionDisabled = false
            }
        }
    }

    /**
     * Finishes a decision on the head item: it records the decision, pops the stack, promotes the
     * next item and asks for more users when the queue runs low. With an empty queue only
     * onComplete runs.
     */
    fun processDecision(
        decision: SwipeDecision,
        sourceEvent: SourceEvent,
        reactionTypeId: Int? = null,
        contextTrackingId: String? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // Set first, so that swipes arriving while the stack is rebuilt are ignored.
        disableInteractionBriefly()

        swiperItems.peekFirst()?.also { swiperItem ->
            swiperItem.onSwiped(decision)

            // These flags decide which resources go with the swiped card. An ad item releases the
            // ad, and only a SurveySwiperItem keeps the default true that clears the survey card;
            // every other item keeps both.
            var shouldDestroyCachedAd = false
            var shouldDestroyCSI = true

            if (swiperItem is AdSwiperItem) {
                swiperViewModel.dispatchAction(SwiperAction.AdCompleted(decision))
                cachedAd?.onSwipeDecision(decision, sourceEvent)
                shouldDestroyCachedAd = true
                shouldDestroyCSI = false
            } else if (swiperItem is UserSwiperItem) {
                when (decision) {
                    // Only a NO stores the user's id so that it can be rewound. YES and SUPER
                    // clear the stored user, and any other decision neither touches it nor
                    // dispatches SwipeCompleted.
                    SwipeDecision.NO -> {
                        prefs.setRewindUserId(swiperItem.user.id)
                        onSwipeCompleted(decision, reactionTypeId, contextTrackingId, sourceEvent, swiperItem.user)
                    }

                    SwipeDecision.YES, SwipeDecision.SUPER -> {
                        prefs.setRewindUserId(null)
                        onSwipeCompleted(decision, reactionTypeId, contextTrackingId, sourceEvent, swiperItem.user)
                    }

                    else -> {
                    }
                }
                shouldDestroyCSI = false
            } else if (swiperItem !is SurveySwiperItem) {
                shouldDestroyCSI = false
            }

            // Runs after onSwipeCompleted, which reads section texts from the primary card before
            // that card is removed.
            advanceSwiperStack(shouldDestroyCachedAd, shouldDestroyCSI)

            // The new head is announced in this order: its user (or null for a non-user item),
            // then onViewed, the visibility call and PresentSwiperItem.
            swiperItems.peekFirst()?.also { currentItem ->
                _primaryUser.emitAsync(scopeManager.io, (currentItem as? UserSwiperItem)?.user)
                currentItem.onViewed()
                notifyPrimaryVisible()
                swiperViewModel.dispatchAction(SwiperAction.PresentSwiperItem(currentItem))
            }

            // With no top card left the queue is cleared too; OutOfUsers is sent only when the
            // card just swiped was a user.
            if (primary == null) {
                clearAllCards()
                if (swiperItem is UserSwiperItem) {
                    swiperViewModel.dispatchAction(SwiperAction.OutOfUsers(swiperItem.user.id))
                }
            } else if (primary?.id == R.id.powerboostswipercard) {
                cachedAd?.getAdWrapper()?.trackImpression()
            } else if (swiperItems.size < appConfiguration.searchPrefetch.value) {
                swiperItems.lastUserItem()?.also { userItem ->
                    swiperViewModel.dispatchAction(SwiperAction.Prefetch(userItem.user.id))
                }
            }

            // The card now second is next in line, so its images are fetched ahead.
            secondary?.also { secondary ->
                secondary.runOnUserRecycler { rv ->
                    (rv.adapter as? SwiperAdapter)?.prefetchImages()
                }
            }
        }

        // Runs whether or not an item was processed.
        onComplete?.invoke()
    }

    /**
     * Must run while the swiped card is still primary, since the section texts come from its
     * adapter; they stay null when that card has no user list or no SwiperAdapter.
     */
    fun onSwipeCompleted(
        decision: SwipeDecision,
        reactionTypeId: Int?,
        contextTrackingId: String?,
        sourceEvent: SourceEvent,
        user: User
    ) {
        var sectionId: String? = null
        var sectionName: String? = null
        primary?.findViewById<RecyclerView>(R.id.user_recycler)?.let { userRecycler ->
            (userRecycler.adapter as? SwiperAdapter)?.let { userAdapter ->
                sectionId = userAdapter.presentedItemsText()
                sectionName = userAdapter.seenItemsText()
            }
        }
        swiperViewModel.dispatchAction(
            SwiperAction.SwipeCompleted(decision, reactionTypeId, contextTrackingId, sourceEvent, user, sectionId, sectionName)
        )
        // The reaction drawer is closed after every completed user swipe.
        reactionDrawerViewModel.dispatchAction(ReactionDrawerAction.DrawerClosed)
    }

    /**
     * Asks the primary card's ad container for a new layout once card animations settle.
     */
    fun refreshAfterAnimation() {
        scopeManager.io.launch {
            // Wait up to four 200 ms rounds for a running card animation to finish.
            var attempts = 0
            // Always waits at least 200 ms and at most 800 ms; an animation still running after
            // the fourth round is not waited for.
            do {
                attempts++
                delay(200L)
            } while (cardAnimation.isAnimationInProgress && attempts < 4)
            // View work goes back to the main context; a primary card without an ad container is
            // skipped.
            withContext(scopeManager.mainContext()) {
                primary?.findAdContainer { container -> container.requestLayout() }
            }
        }
    }

    /**
     * Scans the whole queue and returns the last user item, or null when there is none.
     */
    fun LinkedList<SwiperItem>.lastUserItem(): UserSwiperItem? = mapNotNull { it as? UserSwiperItem }.lastOrNull()

    /**
     * Moves the top card and its neighbour with the finger; unlike a release, this is not blocked
     * while interaction is disabled.
     */
    fun onCardDragged(motionInfo: MotionInfo) {
        primary?.let { primary ->
            cardAnimation.updateDragProgress(motionInfo, CardViews(primary, secondary))
        }
    }

    /**
     * Clears the tracked pointer before any early return, so onTouchEvent ignores moves until a
     * fresh ACTION_DOWN.
     */
    fun onCardReleased(motionInfo: MotionInfo) {
        mActivePointerId = INVALID_POINTER_ID
        // During the pause after a decision, a release starts no animation and so no second
        // decision.
        if (interactionDisabled) return
        primary?.let { primary ->
            cardAnimation.animateRelease(motionInfo, CardViews(primary, secondary)) { decision ->
                processDecision(decision, SourceEvent.SWIPE)
            }
        }
    }

    /**
     * Returns true after running code, or null (never false) when value is null, so calls chain
     * with ?: to try the next target.
     */
    fun <O> runIfNotNull(value: O?, code: (O) -> Unit): Boolean? {
        if (value != null) {
            code(value)
            return true
        }
        return null
    }

    /**
     * Needs at least one queued item. The ad goes in second place and the bottom card is removed
     * to make room; cachedAd is set even when the ad has no root view, and then nothing else
     * changes.
     */
    fun showAd(swipeableAd: SwipeableAd) {
        if (swiperItems.isEmpty()) return
        cachedAd = swipeableAd
        swipeableAd.getRootView()?.let { view ->
            swiperItems.add(1, AdSwiperItem())
            removeTopView()
            // childCount - 1 places the ad view just under the top card; with no children left, -1
            // appends it.
            addView(view, childCount - 1)
        }
    }

    /**
     * Replaces the whole stack with a single prompt card; nothing happens when the prompt has no
     * root view.
     */
    fun showPrompt(swipeablePrompt: SwipeablePrompt<*>) {
        swipeablePrompt.getRootView()?.let { view ->
            swiperItems.clear()
            swiperItems.add(PromptSwiperItem())
            removeAllViews()
            addView(view)
        }
    }

    /**
     * Returns false when the queue is empty or the survey's template has no factory. Once a
     * factory is found it returns true even if no view is made, in which case csiCard becomes null
     * and the stack is unchanged.
     */
    fun showSurveyCard(survey: SurveyContest, surveyViewModel: SurveyInterstitialViewModel, lifecycleOwner: LifecycleOwner): Boolean {
        if (swiperItems.isEmpty()) {
            return false
        }
        val csiFactory = surveyTemplates[survey.surveyTemplate] ?: return false
        val inflater = LayoutInflater.from(context)
        val view = csiFactory.create(inflater, this, null, lifecycleOwner, surveyViewModel, swiperViewModel)
        csiCard = view
        if (view != null) {
            swiperItems.add(1, SurveySwiperItem(viewmodel = surveyViewModel, survey = survey))
            // The view model hears about the survey only when a view was made.
            surveyViewModel.onSurveyShown(survey)
            removeTopView()
            addView(view, childCount - 1)
        }
        return true
    }

    /**
     * Adds the Compose card second, under the top card, without removing a bottom card. Its tag is
     * what runOnGenderFilter uses to find it once it is primary.
     */
    fun showGenderFilter(viewModel: GenderFilterInterstitialViewModel) {
        if (swiperItems.isEmpty()) return
        val composeView = ComposeView(context).apply {
            setContent {
                GenderFilterContent(viewModel)
            }
            tag = GENDER_FILTER_TAG
        }
        swiperItems.add(1, GenderFilterItem(viewModel))
        addView(composeView, childCount - 1)
    }

    /**
     * At most one power boost card is queued; a call while one is present does nothing. With
     * showNow the card goes on top as the new primary, so it is presented and marked viewed at
     * once; otherwise it waits second in line.
     */
    fun showPowerBoostCard(showNow: Boolean, model: PowerBoostCardModel, onActivate: () -> Unit, onDismiss: () -> Unit) {
        if (swiperItems.isEmpty()) return
        val alreadyPresent = swiperItems.filterIsInstance<PowerBoostSwiperCardPresenter>().isNotEmpty()
        if (!alreadyPresent) {
            val binding = BoostSwiperCardBinding.inflate(LayoutInflater.from(context), this, false)
            with(binding) {
                powerBoostSwiperCard.model.value = model
                powerBoostSwiperCard.onActivate.value = onActivate
                powerBoostSwiperCard.onDismiss.value = onDismiss
            }
            val swiperItem = PowerBoostSwiperCardPresenter(
                binding,
                getPowerBoostSwiperModel,
                powerBoostSwiperCardVisibleFacade
            )
            if (showNow) {
                swiperItems.add(0, swiperItem)
                // Index childCount appends the view, making it the top child.
                addView(binding.root, childCount)
                swiperViewModel.dispatchAction(SwiperAction.PresentSwiperItem(swiperItem))
                swiperItem.onViewed()
            } else {
                swiperItems.add(1, swiperItem)
                addView(binding.root, childCount - 1)
            }
        }
    }

    /**
     * A card further down the queue is taken out directly; a card on top is swiped away as NO, so
     * processDecision pops it like any other card.
     */
    fun removePowerBoostCard() {
        val cardIndex = swiperItems.indexOfFirst { it is PowerBoostSwiperCardPresenter }
        if (cardIndex != -1) {
            if (cardIndex != 0) {
                (swiperItems.removeAt(cardIndex) as? PowerBoostSwiperCardPresenter)?.let { removeView(it.binding.root) }
            } else {
                animateDecision(SwipeDecision.NO)
            }
        }
    }

    /**
     * Skips when the queue is empty or a rate card is already queued. The model is built from the
     * rate card and given to the view model before the layout is inflated and bound to that view
     * model.
     */
    fun showRateCard(activity: Activity, viewModel: SwlyAlcInterstitialViewModel, lifecycleOwner: LifecycleOwner, rateCard: RateCard) {
        if (swiperItems.isEmpty()) return
        if (hasRateCardItem()) return
        val price = rateCard.packages.firstOrNull()?.price
        val currency = rateCard.currencyCode
        // Price, package and amount come from the first package only; they are null when the
        // card has no packages. The rate card carries no quota.
        val packageName = rateCard.packages.firstOrNull()?.title
        val description = rateCard.header.subTitle
        val quotaDays: Int? = null
        val balance: Int? = null
        val quotaName = rateCard.header.title
        val amount = rateCard.packages.firstOrNull()?.count
        val ctaYesText = rateCard.subscribeArea.ctaText
        val ctaNoText = rateCard.subscribeArea.cancelText
        val model = SwlyAlcModel(
            price,
            currency,
            packageName,
            description,
            quotaDays,
            balance,
            quotaName,
            ctaYesText,
            amount,
            ctaNoText,
            key = rateCard.id.appRateCardKey,
            vendorProductId = rateCard.packages.firstOrNull()?.vendorProductId,
            refId = rateCard.id.refId,
            promoId = rateCard.packages.firstOrNull()?.promoId,
        )
        viewModel.displayModel(model)
        val binding = SwlyAlcInterstitialBindingBase.inflate(LayoutInflater.from(context), this, false)

        val swiperItem = SwlyAlcItem(viewModel, binding)
        swiperItems.add(1, swiperItem)
        with(binding) {
            setViewModel(viewModel)
            setLifecycleOwner(lifecycleOwner)
            // The purchase action carries the activity it will run in.
            ctaYes.setDebouncedClickListener {
                viewModel.dispatchAction(SwlyALCInterstitialAction.PurchaseClicked(activity))
            }
        }
        // Placed just under the top card, matching the item's second place in the queue.
        addView(binding.root, childCount - 1)
    }

    fun hasRateCardItem(): Boolean = swiperItems.filterIsInstance<SwlyAlcItem>().isNotEmpty()

    /** True once after something asked for the deck to be fetched again (PromptState.forceReload). */
    fun needsReload(): Boolean {
        val reload = PromptState.forceReload
        PromptState.forceReload = false
        return reload
    }

    /** With no card left on screen the queued items go too, so the swiper's empty-state prompts behind the pager show. */
    fun showEmptyState() {
        clearAllCards()
        // Set directly rather than through emitAsync, so collectors see null at once.
        _primaryUser.value = null
    }

    /** Takes the shown ad's card out of the stack and releases the ad. */
    fun removeAd() {
        // Nothing happens without a cached ad; previousAd is left for the next ad swipe or reset.
        val ad = cachedAd ?: return
        cachedAd = null
        // Only the first ad item in the queue is removed.
        val adIndex = swiperItems.indexOfFirst { it is AdSwiperItem }
        if (adIndex != -1) swiperItems.removeAt(adIndex)
        ad.getRootView()?.let { removeView(it) }
        ad.release(SwipeableBase.CloseReason.Reset)
    }

    /** After the member changed their own "currently into" list, the cards' interest rows show their lists again. */
    fun refreshCurrentInterest() = unbindCardAdapters()

    /**
     * Hard cast: every pooled card's adapter must be a SwiperAdapter, which createUserCardView
     * sets. Unlike the bind methods, this also reaches pooled cards that are not in the stack.
     */
    fun resetUserCards() {
        if (::cachedUserCards.isInitialized) {
            for (cardView in cachedUserCards) {
                cardView.findViewById<RecyclerView>(R.id.user_recycler)?.let { userRecycler ->
                    (userRecycler.adapter as SwiperAdapter).cancelTikTokLoading()
                }
            }
        }
    }

    /**
     * True for an empty queue as well.
     */
    fun containsOnlyPrompts(): Boolean {
        return swiperItems.filter { it !is PromptSwiperItem }.isEmpty()
    }

    /**
     * Returns the head's user only when a top card exists and the head is a user item; otherwise a
     * warning is logged and the result is null.
     */
    fun currentUser(): User? {
        primary?.let {
            swiperItems.peekFirst()?.let { item ->
                if (item is UserSwiperItem) {
                    return item.user
                }
                AppLogger.logWarning("SwipeApplication", "SwiperItems type is not User: " + item.type.name + ".")
            }
            AppLogger.logWarning("SwipeApplication", "SwiperItems is empty after notes button tapped.")
        } ?: AppLogger.logWarning("SwipeApplication", "Primary is null after notes button tapped.")
        return null
    }

    /**
     * Expects the receiver to hold a SwipeCardView at child 0, which in turn holds an AdContainer
     * at its own child 0. Any other shape, or an exception along the way, gives null and code does
     * not run.
     */
    fun View.findAdContainer(code: (AdContainer) -> Unit): Boolean? {
        var container: AdContainer? = null
        try {
            val cardHost = this
            if (cardHost is ViewGroup && cardHost.childCount > 0) {
                val cardView = cardHost.getChildAt(0) as? SwipeCardView
                container = cardView?.getChildAt(0) as? AdContainer
            }
        } catch (e: Exception) {
            AppLogger.logError("SwipeApplication", e, e.message ?: "")
        }
        return runIfNotNull(container, code)
    }

    /**
     * These lookups search the primary card, not the receiver; the receiver only scopes the
     * extension.
     */
    fun View.runOnCardGroup(code: (View) -> Unit): Boolean? {
        return runIfNotNull((primary as? ViewGroup)?.findViewById<ViewGroup>(R.id.group_card), code)
    }

    fun View.runOnGenderFilter(code: (View) -> Unit): Boolean? {
        return runIfNotNull(primary?.takeIf { it.tag == GENDER_FILTER_TAG }, code)
    }

    fun View.runOnDetailGroup(code: (View) -> Unit): Boolean? {
        return runIfNotNull((primary as? ViewGroup)?.findViewById<ViewGroup>(R.id.group_details), code)
    }

    /**
     * Runs code on the receiver when the head item is a prompt, which has no named group to
     * search.
     */
    fun View.runOnPromptCard(code: (View) -> Unit): Boolean? {
        var rv: Boolean? = null
        if (swiperItems.firstOrNull() is PromptSwiperItem) {
            code(this)
            rv = true
        }
        return rv
    }

    fun View.runOnFooterGroup(code: (View) -> Unit): Boolean? {
        return runIfNotNull((primary as? ViewGroup)?.findViewById<ViewGroup>(R.id.group_footer), code)
    }

    /**
     * Unlike the group helpers, this one searches the receiver, so processDecision can use it on
     * the secondary card.
     */
    fun View.runOnUserRecycler(code: (RecyclerView) -> Unit): Boolean? {
        return runIfNotNull((this as? ViewGroup)?.findViewById<RecyclerView>(R.id.user_recycler), code)
    }

    /**
     * Hands the touch to the first part of the primary card that exists, in the order below. Each
     * helper yields null when its target is missing so the next is tried; with no primary, nothing
     * happens.
     */
    fun dispatchTouchToPrimary(event: MotionEvent?) {
        if (event == null) return
        primary?.runOnUserRecycler { it.dispatchTouchEvent(event) }
            ?: primary?.runOnCardGroup { it.dispatchTouchEvent(event) }
            ?: primary?.runOnPromptCard { it.dispatchTouchEvent(event) }
            ?: primary?.runOnFooterGroup { it.dispatchTouchEvent(event) }
            ?: primary?.runOnDetailGroup { it.dispatchTouchEvent(event) }
            ?: primary?.runOnGenderFilter { it.dispatchTouchEvent(event) }
            ?: primary?.findAdContainer { ad ->
                if (event.actionIndex > 0) {
                    return@findAdContainer
                }
                // Re-target the touch to the centre of the ad container.
                val translated = MotionEvent.obtain(event.downTime, event.eventTime, event.action, ad.centerX, ad.centerY, event.metaState)
                ad.dispatchTouchEvent(translated)
                // obtain takes an event from a pool, so the copy is recycled once delivered.
                translated.recycle()
            }
    }

    /**
     * Tells the first visible row holder of the primary card that the card is shown, if it
     * implements CardVisibilityAware. It is skipped before initialize, without a top card, without
     * user_recycler or a LinearLayoutManager, and when no row is visible (-1).
     */
    fun notifyPrimaryVisible() {
        if (::cachedUserCards.isInitialized) {
            val primary = primary ?: return
            val userRecycler = primary.findViewById<RecyclerView>(R.id.user_recycler) ?: return
            val layoutManager = userRecycler.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstVisibleItemPosition()
            val viewHolder = if (position != -1) userRecycler.findViewHolderForAdapterPosition(position) else null
            if (viewHolder != null && viewHolder is CardVisibilityAware) {
                viewHolder.onCardVisible()
            }
        }
    }

    /**
     * Takes a sideways drag on a swipeable card from the card's own views (its list, its photos), tracked from where
     * the finger went down; taps and drags up stay with them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every event goes to the tracker, including ones the pager does not take.
        swipeMotion.addMovement(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            swipeMotion.setInitialTouch(downX, downY)
            mActivePointerId = ev.getPointerId(0)
        }
        // Example: a down at (100, 100) and a move to (140, 120) give dx 40 against dy 20, so with
        // a slop under 40 px the pager takes the gesture and the card's list stops getting it.
        val dx = Math.abs(ev.x - downX)
        return ev.actionMasked == MotionEvent.ACTION_MOVE && !interactionDisabled && isPrimarySwipeable() &&
            dx > touchSlop && dx > Math.abs(ev.y - downY)
    }

    /**
     * Consumes every event so the gesture keeps coming here; with no primary card nothing is
     * tracked.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (primary == null) return true
        swipeMotion.addMovement(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x
                val y = ev.y
                swipeMotion.setInitialTouch(x, y)
                mActivePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_UP -> {
                if (interactionDisabled || !isPrimarySwipeable()) {
                    return true
                }
                // The tracker ends the swipe for the pointer that started it.
                swipeMotion.onPointerUp(ev, mActivePointerId)
            }
            MotionEvent.ACTION_MOVE -> {
                if (interactionDisabled || !isPrimarySwipeable()) {
                    return true
                }
                // A move after onCardReleased or a cancel, with no new ACTION_DOWN, is not
                // consumed.
                if (mActivePointerId == INVALID_POINTER_ID) {
                    return false
                }
                swipeMotion.onPointerMove(ev, mActivePointerId)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (!interactionDisabled && isPrimarySwipeable()) {
                    val pointerIndex = MotionEventCompat.getActionIndex(ev)
                    val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)
                    // Lifting another finger does not end the swipe.
                    if (pointerId != mActivePointerId) {
                        return true
                    }
                    swipeMotion.onPointerUp(ev, mActivePointerId)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mActivePointerId = INVALID_POINTER_ID
                // A cancelled drag puts the top card back in place.
                primary?.let { resetCardTransform(it) }
            }
        }
        return true
    }

    /**
     * Initializes the SwiperPager with required ViewModels and creates the cached user cards.
     */
    fun initialize(
        swiperViewModel: SwiperViewModel,
        tikTokVideosViewModel: TikTokVideosViewModel,
        rateLimitCardViewModel: RateLimitCardViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
        lifecycleOwner: LifecycleOwner,
        swiperConfigItems: List<SwiperConfigItem>,
        mediaPlayer: MediaPlayer
    ) {
        // The view models are set before the cards are made, since createUserCardView passes them
        // to each adapter.
        this.swiperViewModel = swiperViewModel
        this.tikTokVideosViewModel = tikTokVideosViewModel
        this.rateLimitCardViewModel = rateLimitCardViewModel
        this.reactionDrawerViewModel = reactionDrawerViewModel
        createCardViews(lifecycleOwner, swiperConfigItems, mediaPlayer)
    }

    /**
     * Inflated without attaching, so the root can be pooled and added later; each card gets its
     * own SwiperAdapter and item list.
     */
    fun createUserCardView(owner: LifecycleOwner, swiperConfigItems: List<SwiperConfigItem>, mediaPlayer: MediaPlayer): ViewSwiperUserListBinding {
        return DataBindingUtil.inflate<ViewSwiperUserListBinding>(
            LayoutInflater.from(context),
            R.layout.view_swiper_user_list,
            this,
            false
        ).apply {
            setLifecycleOwner(owner)
            setSwiperViewModel(this@SwiperPager.swiperViewModel)
            (userRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            userRecycler.layoutManager = LinearLayoutManager(context)
            userRecycler.adapter =
                SwiperAdapter(
                    true,
                    appConfiguration,
                    AppBehaviorAccessor.current(),
                    owner,
                    this@SwiperPager.swiperViewModel,
                    tikTokVideosViewModel,
                    swiperConfigItems,
                    mediaPlayer,
                    imageLoader,
                    userIdProvider,
                    ArrayList(),
                    attributeImageAdapter,
                    swiperUserUtilFactory,
                    reactionDrawerViewModel
                )
        }
    }

    /**
     * Makes one rewind card plus four pooled cards; four matches MAX_INDEX 3, the highest index
     * that gets a card on enqueue.
     */
    fun createCardViews(lifecycleOwner: LifecycleOwner, swiperConfigItems: List<SwiperConfigItem>, mediaPlayer: MediaPlayer) {
        rewindCard = createUserCardView(lifecycleOwner, swiperConfigItems, mediaPlayer).root
        cachedUserCards = mutableListOf(
            createUserCardView(lifecycleOwner, swiperConfigItems, mediaPlayer).root,
            createUserCardView(lifecycleOwner, swiperConfigItems, mediaPlayer).root,
            createUserCardView(lifecycleOwner, swiperConfigItems, mediaPlayer).root,
            createUserCardView(lifecycleOwner, swiperConfigItems, mediaPlayer).root,
        )
    }

    companion object {
        private const val GENDER_FILTER_TAG = "GenderFilter"
        /**
         * Highest queue index bound to a card by enqueueItems and loadInitialItems.
         */
        private const val MAX_INDEX = 3
        private val TAG: String = SwiperPager::class.java.name
        /**
         * Marks that no pointer is being tracked.
         */
        private val INVALID_POINTER_ID = -1
        private val PROMPT_TAGS = listOf("rateLimit", "dateMode")
    }
}
