package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import app.discount.DiscountCardStore
import app.notes.spotlight.NotesSpotlightBadge
import app.notes.visibility.NotesVisibility
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.aa.swipe.interstitial.domain.SurveyInterstitialsStore
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.ratecard.domain.RateCardInteractor
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import flags.FeatureFlags
import coroutine.ScopeManager
import ratecard2.RateCard
import ratecard2.RateCardType
import searchmode.SearchMode

class SwiperViewModel(
    private val memberManager: MemberManager,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val rateCardRepository: RateCardRepository2,
    private val surveyRepo: SurveyInterstitialsStore,
    private val welsaNia: WelsaniaBannerController,
    private val notesHelper: NotesVisibility,
    private val currentSearchModeFacade: SearchModeManager,
    private val alcDiscountsRepository: DiscountCardStore,
    private val garteToTimerRepository: RateCardTimerCache,
    private val getBoostSummaryUseCase: RateCardInteractor,
    private val coroutineScopeManager: ScopeManager,
    private val profileRepo: ProfileRepository,
    private val interactionsRepo: InteractionsRepository,
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val swipeCountManager: SwipeCountManager,
    private val userIdProvider: UserIdProvider,
    private val applyAdvancedFilterFacade: ApplyAdvancedFilterFacade,
    private val getAdvancedFiltersModelUseCase: GetAdvancedFiltersModelUseCase,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val featureFlagHelper: FeatureFlagHelper,
    private val profileQualityFacade: ProfileQualityRepository
) : MviViewModel<SwiperState>() {

    private var swlyAlcRateCard: RateCard? = null

    private var boostChangesJob: Job? = null

    private var invalidateSearchModeResults: Boolean = false
    private var isBlocking: Boolean = false
    private var isConnection: Boolean = false
    private var isSingleUser: Boolean = false
    private var isSpotlight: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var otherUser: User
    private var pushNotificationUserId: String? = null
    private var pushNotificationUserSearchMode: SearchMode? = null
    private var remainingCountSlowdown: Int? = null
    private var surveySwipeCount: Int = 0
    private var surveysShown: Int = 0
    private var userHasNote: Boolean = false

    private val swipedUsers: MutableList<String> = mutableListOf()
    private val surveys: MutableList<SurveyContest> = mutableListOf()
    /**
     * Holds one cursor per search mode, so paging in one mode does not move another.
     */
    private var searchCursor: MutableMap<SearchMode, String> = mutableMapOf()
    private val mostRecentSearchModeResults: MutableMap<Int, ApiResponse<SearchResult>> = mutableMapOf()

    // Starts collecting member balance changes once; skipped in single-user mode or while already running.
    private fun observeBoostChanges() {
        if (isSingleUser) return
        // The isActive check keeps a second collector from starting while one runs; a finished or
        // cancelled job lets a later call launch a new one.
        if (boostChangesJob?.isActive == true) return

        // Launched in viewModelScope, so collection stops when the ViewModel is cleared.
        boostChangesJob = viewModelScope.launch(coroutineScopeManager.dispatcher()) {
            memberManager.getBalancesFlow().collect(boostChangesCollector)
        }
        // The refresh is requested after the collector is launched, not before, so the order of
        // these two steps should be kept.
        memberManager.refreshMemberInfo()
    }

    private suspend fun checkModerationAndFetch(currentUser: User? = null) {
        // Consent checking runs only when both the feature flag and the config value are true;
        // otherwise the notes flow starts directly with the same user.
        if (FeatureFlags.MessageModerationConsentEnabled.isEnabled() && appConfiguration.showModerationConsentCheck.value) {
            dispatchCommand(SwiperCommand.CheckModerationConsents(currentUser))
        } else {
            runNotesFlow(currentUser)
        }
    }

    private suspend fun showNotesRateCardFlow(user: User) {
        val notesRateCard =
            rateCardRepository.fetchDefaultRateCard()
        // A null rate card or type gives a null name, which never matches the notes type, so it
        // falls through to the error command.
        val notesType = notesRateCard?.getType()?.getName()
        // The event is tracked before the type check, so it is recorded whether the card is valid
        // or not.
        AnalyticsTracker.trackEvent(
            userIdProvider.getUserId(),
            "Swiper.Gamepad.NotesButtonRC"
        )

        if (notesType == RateCardType.NotesType.getName()) {
            dispatchCommand(SwiperCommand.ShowNotesRateCard(notesRateCard, user))
        } else {
            dispatchCommand(SwiperCommand.ShowNotesRateCardError)
        }
    }

    companion object
}
