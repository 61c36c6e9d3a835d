package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialEligibility
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.interstitial.InterstitialType
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.reactions.interstitial.presentation.ShouldShowReactionInterstitialUseCase
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import dordaria.DordaRiaRepository
import genderfilter.GenderFilterPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import layoutversion.LayoutVersion
import app.logging2.AppLogger
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.RateCard
import searchmode.SearchMode

class SwiperViewModel(
    private val swlyAlcRepository: SwlyAlcRepository,
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val swipeCountManager: SwipeCountManager,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val shouldInjectGenderFilter: GenderFilterPolicy,
    private val dordaRiaRepo: DordaRiaRepository,
    private val shouldShowReactionInterstitial: ShouldShowReactionInterstitialUseCase,
    private val shouldShowAlcDiscountsInterstitialUseCase: AlcDiscountsInterstitialEligibility
) : MviViewModel<SwiperState>() {

    lateinit var selfUser: User
    private var isSpotlight: Boolean = false

    private var surveySwipeCount = 0

    private var swlyAlcRateCard : RateCard? = null

    /**
     * The layout starts at version one until updateLayoutId sets it.
     */
    private val _currentLayoutId = MutableStateFlow(LayoutVersion.LayoutVersionOne.id)

    suspend fun reportUser(user: User) {
        // With the flag off, the report is dropped and no command is sent.
        if (!FeatureFlags.canProceed("bottomButtons")) return
        dispatchCommand(SwiperCommand.ReportUser(user))
    }



    /**
     * Updates the current [SwiperState] based on the ad state or loading state.
     *
     * @param swiperState The current state of the swiper UI
     * @param isGamepadVisible The current gamepad visibility from the UI
     * @param previousItemWasAd True if the previous item was an ad
     * @param showAdvancedFilters Controls whether to show the advanced filters button in empty states
     */
    fun applySwiperState(
        swiperState: SwiperState,
        isGamepadVisible: Boolean,
        previousItemWasAd: Boolean,
        showAdvancedFilters: Boolean = false
    ) {
        // Only the listed subtypes are rebuilt, each with showAdvancedFilters applied. Any other
        // state yields null and nothing is dispatched.
        val tmpState = when (swiperState) {
            is SwiperState.Loading -> {
                SwiperState.Loading(showAdvancedFilters = showAdvancedFilters)
            }

            is SwiperState.EmptyUsers -> {
                SwiperState.EmptyUsers(
                    swiperState.boostVisibility,
                    swiperState.boostActive,
                    swiperState.boostDuration,
                    swiperState.remainingBoostTime,
                    showAdvancedFilters,
                    swiperState.showEmptyStateAdvancedFiltersText,
                )
            }

            is SwiperState.RateLimitReached -> {
                SwiperState.RateLimitReached(
                    swiperState.datingDetails, showAdvancedFilters
                )
            }

            is SwiperState.PausedUser -> {
                SwiperState.PausedUser(showAdvancedFilters)
            }

            is SwiperState.SwiperItemsLoaded -> {
                // After an ad, rewind and reward visibility are recomputed from saved prefs and
                // tutorial state instead of being copied from the incoming state.
                val showRewind =
                    if (previousItemWasAd) hasSavedPrefs()
                    else swiperState.rewindEnabled
                val showRewardView =
                    if (previousItemWasAd) getTutorialVisibility()
                    else swiperState.rewindVisibility

                SwiperState.SwiperItemsLoaded(
                    swiperState.superLikeVisibility,
                    swiperState.superLikeTooltipVisibility,
                    swiperState.swiperTutorialVisible,
                    showRewind,
                    showRewardView,
                    swiperState.boostActive,
                    swiperState.boostVisibility,
                    isGamepadVisible,
                    swiperState.boostDuration,
                    swiperState.remainingBoostTime,
                    swiperState.selfAddPromptBannerVisibility,
                    swiperState.sendNoteButtonVisibility,
                    swiperState.notesEnabled,
                    swiperState.notesFeatureYuzuEnabled,
                    swiperState.notesButtonYuzuEnabled,
                    swiperState.regularGamePadVisibility,
                    showAdvancedFilters,
                    swiperState.userHasNotes,
                    swiperState.reactionsEnabled,
                    swiperState.yesMode
                )
            }

            is SwiperState.LockedToggleType -> {
                SwiperState.LockedToggleType(
                    swiperState.searchMode,
                    swiperState.boostVisibility,
                    swiperState.boostActive,
                    swiperState.boostDuration,
                    swiperState.remainingBoostTime,
                    showAdvancedFilters,
                )
            }

            is SwiperState.UpdateRewindBoostState -> {
                // Unlike SwiperItemsLoaded, the first three values are always recomputed, whatever
                // previousItemWasAd is.
                SwiperState.UpdateRewindBoostState(
                    getTutorialVisibility(),
                    hasSavedPrefs(),
                    tutorialVisibility(),
                    swiperState.superLikeVisibility,
                    swiperState.superLikeTooltipVisibility,
                    swiperState.boostActive,
                    swiperState.boostVisibility,
                    isGamepadVisible,
                    swiperState.boostDuration,
                    swiperState.remainingBoostTime,
                    swiperState.selfAddPromptBannerVisibility,
                    swiperState.sendNoteButtonVisibility,
                    swiperState.notesEnabled,
                    swiperState.notesButtonYuzuEnabled,
                    swiperState.regularGamePadVisibility,
                    showAdvancedFilters,
                    swiperState.userHasNotes,
                    isGamePadEnabled(),
                    swiperState.yesMode
                )
            }

            else -> null
        }
        tmpState?.let { state ->
            dispatchState(state)
        }
    }

    fun handleInterstitial(type: InterstitialType) {
    }

    fun fetchSwiperUsers() {
        updateLayoutVersion()

        // selfUser must already be set when this runs; this path does not refresh it.
        dispatchState(
            SwiperState.SingleUserLoaded(
                user = selfUser,
                hideBars = false,
                inputVisibility = getInputVisibility(),
                isSpotlight = isSpotlight,
                hasMediaItem = false,
                notesEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
                tutorialVisibility = getTutorialVisibility(),
                notesFeatureYuzuEnabled = isNotesFeatureEnabled(),
                notesButtonYuzuEnabled = isNotesButtonYuzuEnabled(),
                isContextualStoryViewEnabled = isContextualMenuEnabled(),
                reactionsEnabled = isNotesEnabled(),
                isRegularGamePadVisible = isGamePadEnabled(),
                storyUrls = null
            )
        )
    }


    /**
     * Updates the layout version by retrieving the relevant configurations from `appConfiguration`
     * and `appBehavior`.
     *
     */
    fun updateLayoutId(sentIntent: Int?) {
        val appBehavior = AppBehaviorAccessor.getAppBehavior()
        if (appBehavior.isLayoutSelectionEnabled() && appConfiguration.isLayoutOptInEnabled().value) {
            // The two flags differ only in the selected version, so at most one of them is true.
            val hasLayoutLimitChanged =
                appConfiguration.getServerLayoutVersion().value == LayoutVersion.LayoutVersionTwo.id
                        && appConfiguration.getSelectedLayoutVersion().value == LayoutVersion.LayoutVersionOne.id
            val doesAlreadyOptIn =
                appConfiguration.getServerLayoutVersion().value == LayoutVersion.LayoutVersionTwo.id
                        && appConfiguration.getSelectedLayoutVersion().value == LayoutVersion.LayoutVersionTwo.id
            // sentIntent may be null, and null never counts as social mode.
            val isSocialMode = sentIntent == SearchMode.Social.id
            // determine the layout version based on changes and opt-in status
            _currentLayoutId.value = if ((hasLayoutLimitChanged && isSocialMode) || doesAlreadyOptIn) {
                LayoutVersion.LayoutVersionTwo.id
            } else {
                LayoutVersion.LayoutVersionOne.id
            }
            return
        }

        // Reached when layout selection or opt-in is off, so any disabled gate resets the layout
        // to version one.
        _currentLayoutId.value = LayoutVersion.LayoutVersionOne.id
    }

    suspend fun launchDordaRia(isFromChallenge : Boolean, isFromBlurredView : Boolean) {
        // selfUser is lateinit, so it is refreshed first if unset; reading it before then would
        // throw UninitializedPropertyAccessException.
        if(!::selfUser.isInitialized) refreshSelfUser()

        val currentUserId = arrayListOf(selfUser.id)
        val dordaRiaResponse =
            dordaRiaRepo.getSelfCurrentInterests(ids  = currentUserId)
        // Only the first entry is used, since the request carries this one id. A missing or empty
        // response gives an empty list, and the capture command is still dispatched.
        val items: List<CurrentInterest> =
            dordaRiaResponse.data?.selfCurrentInterests?.firstOrNull()?.currentInterests ?: emptyList()
        dispatchCommand(SwiperCommand.LaunchCaptureDordaRia(items, isFromChallenge, isFromBlurredView))
    }

    suspend fun handleSwipeDecision(decision: SwipeDecision) {
        // Update the counters
        swipeCountManager.incrementAdvertisementCount()
        swipeCountManager.incrementGameSwipeCount()
        swipeCountManager.incrementSwipeCount()
        swipeCountManager.incrementSuperLikesTooltipSwipeCount()
        swipeCountManager.incrementSlowDownSwipeCount()
        swipeCountManager.incrementSwlyAlcSwipeCount()

        // The rate card may still be null here, and it is passed on as is.
        if (swlyAlcRepository.shouldShowInterstitial(swlyAlcRateCard)) {
            refreshSwlyAlc()
        }

        // This counts every decision, including ones that take the else branch below.
        surveySwipeCount++
        // Handle the action based on the swipe decision
        when (decision) {
            // YES and SUPER share one path. The like count is bumped only after the state refresh.
            SwipeDecision.YES, SwipeDecision.SUPER -> {
                incrementPromptCount()
                val bottomBar = checkAndInjectSurvey()
                refreshState(bottomBar)
                swipeCountManager.incrementSwipeLikeCounts()
            }

            SwipeDecision.NO -> {
                incrementPromptCount()
                val dislikeCounts = prefs.dislikeCount
                // dislikeCount stops at 5: a stored 4 becomes 5, and a stored 5 stays 5.
                if (dislikeCounts < 5) { // count dislikes up to 5
                    prefs.dislikeCount = dislikeCounts + 1
                }
                val bottomBar = checkAndInjectSurvey()
                refreshState(bottomBar)
                swipeCountManager.incrementSwipeDisLikeCounts()
            }

            else -> {
                AppLogger.logDebug(tag, "No need for action")
            }
        }

        showSwlyAlcInterstitialIfNeeded()

        showSwlyPopupIfEligible()

        showPriorityLikesDrawerIfNeeded()

        showPersonalizedTooltipIfNeeded()

        showPowerBoostCardIfNeeded()

        //use case for triggering gender filter interstitial
        if (shouldInjectGenderFilter()) {
            dispatchCommand(SwiperCommand.InjectGenderFilterInterstitial)
        }

        if (shouldShowReactionInterstitial()) {
            dispatchCommand(SwiperCommand.ShowReactionsInterstitial)
        }

        if (shouldShowAlcDiscountsInterstitialUseCase.shouldShowInterstitial()) {
            dispatchCommand(SwiperCommand.ShowAlcDiscountsInterstitial)
        }

        // This runs without being awaited, so handleSwipeDecision returns before the count check
        // finishes. It is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            swlyAlcRepository.checkSwlyAlcPrefsCount()
        }
    }

}
