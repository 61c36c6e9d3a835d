package com.aa.swipe.swiper.viewmodel

import Mn.h_2
import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.Preferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.notes.spotlight.NotesSpotlightBadge
import swiperstate.SearchMode
import swiperstate.SearchModeState
import visibility.ProfileVisibility

class SwiperViewModel(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val eventTrackingManager: EventTrackingManager,
    private val currentSearchModeFacade: SearchModeManager,
    userAdapterLazy: Lazy<h_2<User>>,
) : MviViewModel<SwiperState>() {
    private var hasSentTutorialViewedEvent = false
    private var fetchUsersJob: Job? = null

    /**
     * The adapter is created on first access.
     */
    val userAdapter: h_2<User> by userAdapterLazy

    suspend fun pauseVoicePrompt() {
        dispatchCommand(SwiperCommand.PauseVoicePrompt)
    }

    // Visible only in social mode until the tutorial has been seen; the viewed event is sent once.
    val tutorialVisibility: Int
        get() = if (!prefs.hasSeenSocialSwipeTutorial && appConfiguration.searchModeId.value == SearchMode.Social.value) {
            // Reading this property has a side effect, so refreshState can send the event. The
            // flag lives in memory, so the event goes out once per ViewModel instance.
            if (!hasSentTutorialViewedEvent) {
                eventTrackingManager.trackEvent("SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_VIEWED")
                hasSentTutorialViewedEvent = true
            }

            View.VISIBLE
        } else {
            View.GONE
        }

    suspend fun playVoicePrompt(prompt: SwiperCommand.PlayVoicePrompt) {
        dispatchCommand(prompt)
    }

    fun refreshState(skipSWLYTooltipRefresh: Boolean) {
        // In these states, or while rate limited, the current state is kept and nothing is pushed.
        if (currentSearchModeFacade.isCurrentSearchModeEnabled() ||
            state.value is SwiperState.Loading ||
            state.value is SwiperState.PausedUser ||
            isRateLimitActive
        ) {
            return
        }

        // An empty stack stays empty and keeps its advanced filter flags. Any other state becomes
        // a rewind and boost update.
        val newState = if (state.value is SwiperState.EmptyUsers) {
            SwiperState.EmptyUsers(
                swipeLimit = swipeLimitState,
                isPremium = isPremiumMember,
                boostDurationMs = boostRemainingMs,
                boostReceived = boostReceivedMs,
                showAdvancedFilters = state.value.showAdvancedFilters,
                showEmptyStateAdvancedFiltersText = state.value.showEmptyStateAdvancedFiltersText,
            )
        } else {
            SwiperState.UpdateRewindBoostState(
                rewindVisibility = rewindVisibility,
                hasSeenSocialTutorial = hasSavedPrefs(),
                tutorialVisibility = tutorialVisibility,
                rateCardVisibility = inputVisibility,
                superLikeTooltipVisibility = if (skipSWLYTooltipRefresh) state.value.superLikeTooltipVisibility else shouldShowRateCardPrompt(),
                isPremium = isPremiumMember,
                swipeLimit = swipeLimitState,
                isGamepadEnabled = isGamePadAvailable,
                boostDurationMs = boostRemainingMs,
                boostReceived = boostReceivedMs,
                showVerifyPhoneDialog = hasNoUserPrompts,
                notesVisibility = notesVisibility,
                isNotesEnabled = notesSpotlightConfigRepository.isNotesEnabled,
                isYuzuEnabled = isNotesButtonYuzuEnabled,
                showContextualOverflowMenuButton = isContextualMenuEnabled,
                showAdvancedFilters = state.value.showAdvancedFilters,
                showNativeAdInStack = isNotesEnabled,
                displayGamepadMenuItem = isGamePadEnabled,
                searchMode = currentSearchMode
            )
        }

        pushState(newState)
    }

    // A running fetch is kept unless restartFetch is set, in which case it is cancelled and started again.
    fun fetchUsers(
        userId: String,
        prefetch: Boolean,
        newSearchModeState: SearchModeState?,
        restartFetch: Boolean
    ) {
        // A fetch that is still running is reused, so repeated calls without restartFetch never
        // start a second one.
        if (!restartFetch && fetchUsersJob?.isActive == true) {
            return
        }

        if (restartFetch) {
            // The old job is cancelled before the new one is assigned, so only the newest fetch
            // can push state.
            fetchUsersJob?.cancel()
        }

        // Every return@launch below ends this fetch only; the job reference stays and is replaced
        // by the next call.
        fetchUsersJob = viewModelScope.launch {
            if (!checkPrefetchState(prefetch)) {
                dispatchIntent(SwiperCommand.Error())
                return@launch
            }

            clearPendingState()
            processNotesRateCard()

            // The flag is cleared after use, so cached results, cursors and survey counters are
            // wiped only on the next fetch.
            if (prefs.resetSwiperCache) {
                modeResults.clear()
                searchCursor.clear()
                surveySwipeCount = 0
                surveysShown = 0
                prefs.resetSwiperCache = false
            }

            // The callback may switch the search mode while this suspends, so cancellation is
            // checked right after.
            val lockedMode = currentSearchModeFacade.selectSearchMode(newSearchModeState?.mode) { mode ->
                updateSearchMode(mode)
            }

            // Don't continue if the Coroutine has been cancelled
            if (!isActive) {
                return@launch
            }

            // A locked mode shows the toggle state instead of fetching.
            if (lockedMode != null && lockedMode.isLocked) {
                pushState(
                    SwiperState.LockedToggleType(
                        searchMode = lockedMode.mode,
                        swipeCountLimit = swipeCountLimit,
                        autoSwipeEnabled = autoSwipeEnabled,
                        discountTimerMs = discountTimerMillis,
                        elapsedTime = lastRefreshTime,
                        queuedSwipes = hasQueuedSwipes
                    )
                )
                return@launch
            }

            finishPendingWork()

            // Don't continue if the Coroutine has been cancelled
            if (!isActive) {
                return@launch
            }

            if (invalidateSearchModeResults) {
                modeResults.clear()
            }

            // Paging restarts from scratch whenever a mode was chosen or results were invalidated.
            if (lockedMode != null || invalidateSearchModeResults) {
                val newState = SwiperState.Loading(state.value.showAdvancedFilters)
                pushState(newState)
                searchCursor.clear()
            }

            // Reset here so later fetches reuse the cache until something invalidates it again.
            invalidateSearchModeResults = false

            val mode = currentSearchModeFacade.currentSearchModeState.value?.mode ?: SearchMode.defaultMode()
            val modes = mutableListOf<SearchMode>()
            modes.add(mode)
            // Example: current A, unlocked A, B and C, with only B cached, gives modes [A, C]. A
            // prefetch fetches A alone.
            if (!prefetch) {
                // Other unlocked modes that have no cached results yet
                val unlockedModes = currentSearchModeFacade.searchModeStates.value
                    .filter { !it.isLocked }
                    .map { it.mode }
                    .filter { it != mode }
                val uncachedModes = unlockedModes.filter { fetchMode ->
                    modeResults[fetchMode.value] == null
                }
                modes.addAll(uncachedModes)
            }

            val profileVisibility = appConfiguration.resolveValue(appConfiguration.getStatus()).value
            // A hidden profile shows the paused state and stops before any users are fetched.
            if (profileVisibility == ProfileVisibility.Hidden) {
                if (featureFlagHelper.isTrackingEnabled()) {
                    AnalyticsTracker.trackEventWithOrigin(
                        tag,
                        AnalyticsEvent.USER_SEES_STACK_PROFILE_HIDDEN
                    )
                }

                pushState(SwiperState.PausedUser(queuedSwipes = hasQueuedSwipes))
                return@launch
            }

            val profileQualityEligible = isEligibleForSearch()
            // When eligible, the profile quality screen is shown once it is marked as shown, and
            // the fetch stops there.
            if (profileQualityEligible) {
                profileQualityFacade.markProfileQualityShown()
                pushState(SwiperState.ProfileQuality())
                return@launch
            }

            modes.forEachIndexed { index, fetchMode ->
                // Don't continue if the Coroutine has been cancelled
                if (!isActive) {
                    return@launch
                }

                // Only the current mode, at index 0, gets canDispatch = true. The rest are fetched
                // with it set to false.
                val canDispatch = index == 0
                val hadLockedModes = lockedMode != null
                selectSearchType(fetchMode, canDispatch, hadLockedModes, prefetch)
            }
        }
    }

    fun reportUser(
        userId: String,
        trackingId: String,
        details: String,
        reason: Int
    ) {
        viewModelScope.launch {
            reportUserAction(
                reason = reason,
                viewModel = this@SwiperViewModel,
                userId = userId,
                trackingId = trackingId,
                details = details
            )
        }
    }
}
