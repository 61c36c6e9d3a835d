package com.aa.swipe.swiper.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.notes.visibility.NotesVisibility
import app.swipe.items.SwipeType
import app.swipe.items.SwiperItem
import app.swipe.items.UserSwiperItem
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.interstitial.InterstitialManager
import com.app.swipe.main.MemberBalanceManager
import com.app.swipe.main.MemberFeature
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.ratecard.domain.DiscountTimerUseCase
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.DateUtils
import com.elvodex.util.Preferences
import flags.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import ratecard2.RateCard
import ratecard2.SourceOrigin
import swiperstate.SearchMode
import tracking.AnalyticsEventBuilder

class SwiperViewModel(
    private val profileRepo: ProfileRepository,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val swipeCountManager: SwipeCountManager,
    private val memberManager: MemberBalanceManager,
    private val eventTrackingManager: EventTrackingManager,
    private val userIdProvider: UserIdProvider,
    private val notesHelper: NotesVisibility,
    private val getGarteToTimerEndAt: DiscountTimerUseCase,
    private val currentSearchModeFacade: SearchModeManager,
) : MviViewModel<SwiperState>() {

    lateinit var selfUser: User
    private var currentSwiperItem: SwiperItem? = null
    private var swlyAlcRateCard: RateCard? = null
    private var swlyAlcJob: Job? = null
    private var fetchUsersJob: Job? = null
    private var modalIsShowing: Boolean = false
    private var isSingleUser: Boolean = false
    private var userHasNote: Boolean = false
    private var isSpotlight: Boolean = false

    private var sourceOriginOverride: SourceOrigin? = null

    suspend fun checkGarteToTimer() {
        val discountTimerFinishAt = getGarteToTimerEndAt.getRemainingTime()

        when {
            discountTimerFinishAt <= 0 -> {
                dispatchCommand(SwiperCommand.RemoveGarteToTimer)
            }
            else -> {
                // An active discount timer drops any pending swly-alc state and its cached rate
                // card before the timer is shown.
                swlyAlcRepository.resetSwlyAlc()
                swlyAlcRateCard = null
                swlyAlcJob?.let {
                    it.cancel()
                    swlyAlcJob = null
                }
                dispatchCommand(SwiperCommand.ShowGarteToTimer(discountTimerFinishAt))
            }
        }
    }

    fun getTutorialVisibility(): Int {
        return if (
            appConfiguration.isRewindButtonEnabled.value &&
                (prefs.getSessionCount() > 4 || memberManager.isFeatureEnabled(MemberFeature.Rewind)) &&
                !isSingleUser &&
                (currentSwiperItem?.type != SwipeType.AdSwipeType || AppBehaviorAccessor.appBehavior.isTutorialEnabled)
        ) {
            // Becomes VISIBLE only while the tutorial is currently GONE; any other outcome is
            // INVISIBLE, never GONE.
            if (
                state.value.swiperTutorialVisible == View.GONE &&
                (!userHasNote && AppBehaviorAccessor.appBehavior.isNotesEnabledFlag ||
                    !AppBehaviorAccessor.appBehavior.isNotesEnabledFlag)
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }
    }

    fun showSwlyPopupIfEligible() {
        viewModelScope.launch {
            if (!appConfiguration.isSwlyEnabled.value) return@launch
            if (!appConfiguration.isSwlyPopupEnabled.value) return@launch
            if (!FeatureFlags.SWLYSwiperInterstitialsEnabled.isEnabled()) {
                return@launch
            }
            if (memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                return@launch
            }

            val lastInterstitialTimestamp = prefs.getLastInterstitialTimestamp()
            val daysSinceLastInterstitial = if (lastInterstitialTimestamp == 0L) {
                0
            } else {
                InterstitialManager.getDaysSince(prefs.getLastInterstitialTimestamp())
            }
            // The bucket resets once a full day has passed since the last interstitial; a zero
            // timestamp means none was shown and leaves it alone.
            if (daysSinceLastInterstitial > 0 && prefs.getLastInterstitialTimestamp() != 0L) {
                prefs.setInterstitialBucket(0)
            }

            val realDaysSinceLastInterstitial =
                if (prefs.getLastInterstitialTimestamp() != 0L) {
                    DateUtils.getDaysSince(prefs.getLastInterstitialTimestamp())
                } else {
                    0
                }

            // Fires only on exactly the eighth swipe, with fewer than three interstitials shown
            // and at least one day since the last one (or none yet).
            if (swipeCountManager.swipeCountFlow.value.toInt() == 8 &&
                prefs.getInterstitialCount() < 3 &&
                (prefs.getLastInterstitialTimestamp() == 0L || realDaysSinceLastInterstitial >= 1)
            ) {
                // Once an interstitial has been shown, look back 48 hours before it
                val after = if (prefs.getLastInterstitialTimestamp() == 0L) {
                    prefs.getLastInterstitialTimestamp()
                } else {
                    prefs.getLastInterstitialTimestamp() - 48.hours.inWholeMilliseconds
                }
                getInteractionsRepo()
                    .getPopularUsers("ReceivedPending", after, false, 3, 0, 3, 0)
                    .data?.let {
                        dispatchCommand(SwiperCommand.ShowSWLYPopup(it))
                    }
            }
        }
    }

    suspend fun refreshSelfUser() {
        val response = profileRepo.fetchSelfUser()
        val user = response.data

        if (response.isSuccessful && user != null) {
            // Set before the UI refresh and user fetch, which may read it; on failure the previous
            // value stays.
            selfUser = user
            refreshSwiperUi()
            fetchSwiperUsers()
        } else {
            dispatchCommand(SwiperCommand.Error())
        }
    }

    suspend fun updateSearchModes(newModes: List<SearchMode>) {
        // Groups old and new modes by sort index and keeps only indexes held by a single mode.
        // Example: existing [A@0] plus new [B@0] gives an empty map, so nothing changes.
        val combined = (currentSearchModeFacade.supportedSearchModes + newModes)
            .groupBy { it.getSortIndex() }
            .mapNotNull { if (it.value.size == 1) it.key to it.value else null }
            .toMap()
        if (combined.isEmpty()) return

        // Waits for any running fetch to finish before the shared mode list is emptied and
        // refilled.
        fetchUsersJob?.cancelAndJoin()
        currentSearchModeFacade.supportedSearchModes.clear()
        currentSearchModeFacade.supportedSearchModes.addAll(newModes)

        prefetchSearchResultsWithDefaults()
    }

    /**
     * Throws if no self user has been loaded yet, since the property is lateinit.
     */
    fun hasNoUserPrompts() = selfUser.userPrompts?.prompts.isNullOrEmpty()

    fun dismissModal() {
        modalIsShowing = false
    }

    suspend fun openLockedDatingModeSettings() {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventName("ENABLE_LOCKED_DATING_MODE_TAPPED")
                .build(),
        )
        dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity(true))
    }

    fun isNotesEnabled() =
        appConfiguration.isNotesFeatureEnabled.value && FeatureFlags.NotesEnabled.isEnabled() && userHasNote

    fun getSourceOriginOverride(): SourceOrigin? = sourceOriginOverride

    fun shouldShowRateCardPrompt(): Boolean {
        // True every fifth count, including a count of 0, and only for user items with visible
        // input.
        return swipeCountManager.superLikesTooltipSwipeCount %
            NUM_SWIPES_BEFORE_RATE_CARD_PROMPT == 0 &&
            prefs.getUserPromptCount() < 5 &&
            currentSwiperItem?.let {
                it.type == SwipeType.UserSwipeType && getInputVisibility() == View.VISIBLE
            } == true
    }

    fun updateCurrentSwiperItem(swiperItem: SwiperItem?) {
        // With no previous item, the incoming item's type is checked instead.
        val previousItemWasAd = (currentSwiperItem ?: swiperItem)?.type == SwipeType.AdSwipeType
        this.currentSwiperItem = swiperItem
        val updateState = state.value
        val gamepadVisible = isGamePadAvailable()
        // Must be set before the visibility getters below, which read it.
        userHasNote =
            if (currentSwiperItem?.type == SwipeType.UserSwipeType) {
                // Relies on items of UserSwipeType being UserSwiperItem instances.
                notesHelper.hasUserNoteFlag((currentSwiperItem as UserSwiperItem).user)
            } else {
                false
            }
        if (userHasNote) {
            AnalyticsTracker.trackScreenEventAsync(userIdProvider.getUserId(), "SwiperNotesDecorationDisplayed")
        }
        updateState.sendNoteButtonVisibility = getNotesVisibility()
        updateState.notesButtonYuzuEnabled = isNotesButtonYuzuEnabled()
        updateState.regularGamePadVisibility = isContextualMenuEnabled()
        updateState.userHasNotes = isNotesEnabled()
        // The state is reapplied only when gamepad visibility changes or when leaving an ad.
        if (updateState.buttonVisibility != gamepadVisible || previousItemWasAd) {
            applySwiperState(
                updateState,
                isGamepadVisible = gamepadVisible,
                previousItemWasAd = previousItemWasAd,
                showAdvancedFilters = state.value.showAdvancedFilters,
            )
        }
    }

    fun getInputVisibility(): Int {
        if (currentSwiperItem != null && appConfiguration.isSwiperInputEnabled.value && !isSpotlight) {
            return View.VISIBLE
        }
        // Any non-null item that gets here has input disabled or is in spotlight, so this branch
        // can pass only for a null item.
        if (currentSwiperItem !is UserSwiperItem && appConfiguration.isSwiperInputEnabled.value && !isSpotlight &&
            !userHasNote
        ) {
            return View.VISIBLE
        }
        return View.GONE
    }

    companion object {
        const val NUM_SWIPES_BEFORE_RATE_CARD_PROMPT = 5
    }
}
