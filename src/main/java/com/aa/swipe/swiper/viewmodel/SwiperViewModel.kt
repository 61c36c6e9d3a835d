/*
 * Drives the swipe deck screen as an MVI view model: it loads the signed-in member and either one
 * profile or pages of search results, turns them into card commands and deck states, and reacts to
 * each action routed through handleAction. A deck load runs from startSearch or the prefetch
 * helpers into fetchUsers, which settles the search mode and calls getUsersForSwiper2 per mode;
 * that reads a per-mode cache of results and paging cursors and drops already swiped users before
 * cards are loaded. Each finalized swipe is registered with the server, then handleSwipeDecision
 * bumps counters and checks surveys, popups, interstitials and missed matches. Boosts, notes,
 * rewinds, blocking and rate cards are sent to the UI as commands, and the state builders
 * recompute button and visibility values from shared fields such as currentSwiperItem, userHasNote
 * and isSingleUser. selfUser must be loaded by ensureSelfUser, loadUserById, loadSingleUser or
 * refreshSelfUser before code that reads it runs.
 */
package com.aa.swipe.swiper.viewmodel

import com.aa.swipe.R
import android.content.res.Resources
import com.aa.swipe.advancedfilters.domain.AdvancedFiltersVisibilityUseCase
import com.aa.swipe.advancedfilters.domain.BuildSearchFiltersUseCase
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.model.getFilters
import com.aa.swipe.advancedfilters.domain.ShouldShowAdvancedFiltersEmptyStateTextUseCase
import com.aa.swipe.advancedfilters.domain.ShowPersonalizedToolTipUseCase
import com.aa.swipe.advancedfilters.domain.UpdateAdvancedFiltersBySearchResultUseCase
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialEligibility
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.app.swipe.boost.repo.ActiveUserPhotoRepo
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.interstitial.domain.SurveyInterstitialsStore
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.ratecard.domain.DiscountTimerUseCase
import com.aa.swipe.ratecard.domain.RateCardInteractor
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.reactions.interstitial.presentation.ShouldShowReactionInterstitialUseCase
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps
import com.aa.swipe.swiper.SearchResultInvalidateUseCase
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.dordaria.DordaRiaRepository
import app.discount.DiscountCardStore
import genderfilter.ShouldInjectGenderFilterUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import app.notes.visibility.NotesVisibility
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.RateCard
import ratecard2.SourceOrigin
import scope.ScopeManager
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import app.swipe.items.SwiperItem
import androidx.lifecycle.viewModelScope
import com.elvodex.main.abtest.repo.ABTestRepository
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import layoutversion.LayoutVersion
import app.logging2.AppLogger
import settings.SettingKey
import abtest.ABTestManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.elvodex.util.AnalyticsTracker
import features.FeatureFlags
import ratecard2.RateCardType
import android.content.Intent
import com.aa.swipe.cards.PromptState
import ratecard2.OfferType
import ratecard2.SourceEvent
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import com.aa.swipe.swiper.model.swiperstate.fromConnectionType
import app.swipe.items.SwipeType
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.settings.DevSettings
import com.elvodex.util.findActiveContest
import abtest.FacePhotoFlag
import java.util.Calendar
import kotlinx.coroutines.sync.withLock
import analytics.AnalyticsEvent
import android.view.View
import app.swipe.items.UserSwiperItem
import com.aa.swipe.interstitial.InterstitialManager
import com.aa.swipe.main.MemberFeature
import kotlinx.coroutines.cancelAndJoin
import kotlin.time.Duration.Companion.hours
import analytics.AnalyticsEventBuilder
import kotlinx.coroutines.isActive
import visibility.ProfileVisibility
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.app.swipe.main.BoostSource
import com.elvodex.util.FeatureFlags as ActionDebouncer
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.swiper.model.SwiperAction
import powerboost.PowerBoostCardModel
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import kotlinx.coroutines.delay
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import types.ConnectionType2
import types.InteractionIntent
import androidx.fragment.app.DialogFragment
import android.content.Context
import com.aa.swipe.model.LoadingState
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.model.Gender
import usersettings.UserSettingsUpdatePath
import android.annotation.SuppressLint
import com.aa.swipe.model.hasAppUseIntentAttribute
import com.elvodex.util.containsMatching
import kotlinx.coroutines.flow.first
import likes.LikesOriginType

/**
 * Starts in Loading without advanced filters; the init block then wires the filter and timer
 * collectors. The three constructor-only parameters are used once: moshi by the lazy user adapter,
 * and the two A/B objects in init to load tests.
 */
class SwiperViewModel(
    val coroutineScopeManager: ScopeManager,
    private val profileRepo: ProfileRepository,
    internal val interactionsRepo: InteractionsRepository,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val prefs: Preferences,
    private val userSettingsRepo: UserSettingsConfigRepository,
    private val loadAppConfig: AppConfigUseCase,
    private val appConfiguration: PreferenceFlows,
    private val swipeCountManager: SwipeCountManager,
    private val memberManager: MemberManager,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val rateCardRepository: RateCardRepository2,
    private val surveyRepo: SurveyInterstitialsStore,
    private val eventTrackingManager: EventTrackingManager,
    private val locationClient: LocationClient,
    private val welsaNia: WelsaniaBannerController,
    private val userIdProvider: UserIdProvider,
    private val resources: Resources,
    private val userSettingsManager: UserSettingsManager,
    private val notesHelper: NotesVisibility,
    private val configManager: ConfigManager,
    private val priorityLikesDrawerVisible: PriorityLikesDrawerVisibleUseCase,
    private val shouldShowAdvancedFiltersEmptyStateTextUseCase: ShouldShowAdvancedFiltersEmptyStateTextUseCase,
    private val showPersonalizedToolTip: ShowPersonalizedToolTipUseCase,
    private val applyAdvancedFilterFacade: ApplyAdvancedFilterFacade,
    private val getAdvancedFiltersModelUseCase: GetAdvancedFiltersModelUseCase,
    private val setAdvancedFiltersVisibilityUseCase: AdvancedFiltersVisibilityUseCase,
    private val buildSearchFiltersUseCase: BuildSearchFiltersUseCase,
    private val updateAdvancedFiltersBySearchResult: UpdateAdvancedFiltersBySearchResultUseCase,
    private val searchResultInvalidateUseCase: SearchResultInvalidateUseCase,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
    private val boostThumbnailRepository: ActiveUserPhotoRepo,
    private val shouldInjectGenderFilter: ShouldInjectGenderFilterUseCase,
    private val dordaRiaRepo: DordaRiaRepository,
    private val shouldShowReactionInterstitial: ShouldShowReactionInterstitialUseCase,
    private val onBoardingStepsFacade: GetEvveTraOnBoardingSteps,
    private val updateEvveTraNewActivityFacade: UpdateEvveTraNewActivityFacade,
    private val currentSearchModeFacade: SearchModeManager,
    private val shouldShowAlcDiscountsInterstitialUseCase: AlcDiscountsInterstitialEligibility,
    private val featureFlagHelper: FeatureFlagHelper,
    private val profileQualityFacade: ProfileQualityRepository,
    private val alcDiscountsRepository: DiscountCardStore,
    private val getGarteToTimerEndAt: DiscountTimerUseCase,
    private val garteToTimerRepository: RateCardTimerCache,
    private val getBoostSummaryUseCase: RateCardInteractor,
    moshi: Moshi,
    abTestRepo: ABTestRepository,
    testManager: ABTestManager,
) : MviViewModel<SwiperState>(SwiperState.Loading(false)) {
    companion object {
        /**
         * Gate ids for button handlers; the same strings appear as literals in the ActionDebouncer
         * checks below, for example "intentButtons" in onBoostClicked and onSwipeDecision and
         * "blockUser" in confirmBlock.
         */
        const val BLOCK_BUTTON_ID = "blockUser"
        const val BLOCK_DIALOG_ID = "blockConfirmDialog"
        const val BOTTOM_BUTTONS_ID = "bottomButtons"
        const val INTENT_BUTTONS_ID = "intentButtons"
        const val INTENT_BUTTON_THRESHOLD = 500L
        const val PAUSE_PROFILE_FLOW_ENABLED = 1
        const val PHOTO_BUTTON_ID = "photo"
        const val PLAYER_BUTTONS_ID = "mediaPlayer"
        const val STICKER_DETAILS_BUTTON_ID = "stickerDetails"
        const val SUPERLIKE_BUTTON_ID = "superlikeButtonId"
        private const val SWLY_TOOLTIP_MAX_PRESENTATIONS = 5
        private const val SWLY_TOOLTIP_SWIPE_COUNT = 8
        private const val SWLY_TOOLTIP_SWIPE_INTERVAL = 5
        const val TIKTOK_VIDEO = "tikTokVideo"
        const val UNPAUSE_BUTTON_ID = "unpause"
        /**
         * Cadence of the super like tooltip prompt: shouldShowRateCardPrompt tests the tooltip
         * swipe count modulo this value, so with 5 the prompt is eligible at counts 0, 5, 10 and
         * so on.
         */
        const val NUM_SWIPES_BEFORE_RATE_CARD_PROMPT = 5
    }

    // User a super like was attempted on without a balance; getUsersForSwiper2 moves it to the
    // front of the next page and clears it, and handleDecisionFinalized clears it once a decision
    // on that id is registered.
    private var superLikedUser: User? = null

    // Id taken from a super-like push intent; while it is set, each page fetch fetches that user
    // and puts the card ahead of the search results, and a successful decision on that id clears
    // it.
    private var pushNotificationUserId: String? = null

    // Mode derived from the push user's received intent by refreshPushNotificationSearchMode;
    // reset to null whenever a new push id arrives.
    private var pushNotificationUserSearchMode: SearchMode? = null

    // Set when a new push id arrives so the next fetch recomputes the push user's mode once;
    // refreshPushNotificationSearchMode clears it.
    private var pushNotificationUserUpdated: Boolean = false

    // True while the screen shows one profile (deep link, like, match) instead of the deck; it
    // hides the rewind tutorial, makes the boost button invisible in getSwipeLimitState, and stops
    // boost balance observation.
    private var isSingleUser: Boolean = false

    // Set while the banner dialog from createWelsaNiaDialog is up and cleared by dismissModal;
    // showCrossSellModalIfNeeded does nothing while it is true.
    private var modalIsShowing: Boolean = false

    // Holds back further block confirmations in confirmBlock until blockUser has its result plus a
    // 250 ms pause.
    private var isBlocking: Boolean = false

    // Set from startSearch's showGamePad; both isGamePadAvailable and isGamePadVisible need it
    // true.
    var showGamePadOverride: Boolean = false

    // Set when a missed-match toast is shown, so the next handled swipe hides that toast before
    // deciding on a new one.
    private var dismissMissedMatchOnNextSwipe: Boolean = false

    // Swipes counted since the last missed-match toast; reset to 0 when one is shown and compared
    // with the configured cool-down for female members.
    private var missedMatchCoolDownCount = 0

    // Once a toast has been shown, female members get the next one only when the cool-down count
    // is hit exactly.
    var missedMatchShownOnce = false

    // Card currently on screen, set through updateCurrentSwiperItem; the note, input, gamepad and
    // rate card prompt values are all derived from it.
    var currentSwiperItem: SwiperItem? = null

    // The signed-in member. Readers such as refreshSwiperUi, hasNoUserPrompts, handleMissedMatch
    // and showDordaRiaBottomSheet access it without an initialization check, so a load path must
    // set it first; reading an unset lateinit throws UninitializedPropertyAccessException.
    lateinit var selfUser: User

    // The single profile being viewed; currentSearchMode, singleUserOrNull and onSwipeDecision
    // check ::otherUser.isInitialized before reading it.
    private lateinit var otherUser: User

    // Target survey swipe counts from startSearch's csiIndexes, consumed in order: surveysShown is
    // the index of the next target.
    private val surveyIndexes = mutableListOf<Int>()

    // Loaded surveys; a survey is removed once injected, and loadSurveys skips reloading while any
    // remain.
    private val surveys = mutableListOf<SurveyContest>()

    // Parsed from user settings in init; only a stored Boolean true sets it.
    private var isNewUserFromCompleteOnboarding = false

    // Rate-limit details; isRateLimitActive and the OutOfUsers branch compare their expiry with
    // the current time, and the slowdown path in getUsersForSwiper2 clears them.
    private var datingDetails: DatingDetails? = null

    // The job fields are kept so a new run can cancel the previous one or return early while one
    // is still active.
    private var alcDiscountJob: Job? = null

    private var boostChangesJob: Job? = null

    private var boostSessionStartedJob: Job? = null

    private var boostSessionSummaryJob: Job? = null

    private var countJob: Job? = null

    // The running deck fetch; fetchUsers reuses it unless a restart is asked for, and
    // updateSearchModes waits for its cancellation before changing the supported modes.
    private var fetchUsersJob: Job? = null

    // Survey load in flight; loadSurveys returns while it is active.
    private var surveyJob: Job? = null

    private var swlyAlcJob: Job? = null

    // Collector of applied advanced filters, cancelled in onCleared.
    private var advancedFiltersJob: Job? = null

    // Makes the social tutorial viewed event fire once per view model even though
    // tutorialVisibility is read by every state build.
    private var hasSentTutorialViewedEvent: Boolean = false

    // When true, the next fetch drops every cached page and cursor and shows Loading; fetchUsers
    // resets it after that step, and invalidateSearchResults will not recompute it while it is
    // set.
    private var invalidateSearchModeResults: Boolean = false

    // Set by startSearch; a connection view hides both the gamepad and the reactions pad.
    var isConnection: Boolean = false

    // True when startSearch's origin is SPOTLIGHT; getInputVisibility then returns GONE.
    private var isSpotlight: Boolean = false

    // Whether the current card's user carries a note flag, recomputed per card in
    // updateCurrentSwiperItem and set for a fetched single profile in loadUserById.
    private var userHasNote: Boolean = false

    // Slowdown swipes left; null means unknown, which makes isRateLimitActive false. The value is
    // also sent with each registered decision.
    private var remainingCountSlowdown: Int? = null

    // Source origin for the screen, set by startSearch; handleDecisionFinalized reads it for the
    // next registered decision and then clears it.
    var sourceOriginOverride: SourceOrigin? = null

    // Rate card fetched by refreshSwlyAlc, held until injectSwlyAlcInterstitialIfNeeded shows it
    // once or checkGarteToTimer drops it.
    private var swlyAlcRateCard: RateCard? = null

    // Swipes counted toward survey targets since the last reset; it rises in handleSwipeDecision.
    private var surveySwipeCount = 0

    // Surveys injected since the last reset, used as the index into surveyIndexes.
    private var surveysShown = 0

    // Ids already decided on, seeded from prefs by loadSwipedUsers; cards with these ids are
    // dropped from fetched pages, and a rewind removes its user from the list again.
    internal val swipedUsers = mutableListOf<String>()

    // Serializes checkAndInjectSurvey so two swipe completions cannot read the same target and
    // inject twice.
    private val surveyMutex = Mutex()

    // Users from fetched pages whose interaction history marks a like as mutual; handleMissedMatch
    // looks a NO-swiped user up here. Each id is added once.
    private val willCauseMutualMatchList = mutableListOf<User>()

    // One paging cursor per search mode; a mode with no entry (or a null cursor) starts from the
    // first page.
    private val searchCursor: MutableMap<SearchMode, String?> = mutableMapOf()

    // Layout id for cards; starts at version one and is rewritten by updateLayoutId,
    // setLayoutForSearchMode and updateLayoutVersion. Each UserSwiperItem takes the value current
    // when it is built, and decisions report it.
    private val _currentLayoutId = MutableStateFlow(LayoutVersion.LayoutVersionOne.id)

    val currentLayoutId: StateFlow<Int> = _currentLayoutId.asStateFlow()

    // Latest search result per search mode
    private val mostRecentSearchModeResults = mutableMapOf<Int, ApiResponse<SearchResult>>()

    // Lazy, so Moshi builds the User adapter only on the first save or load of the disliked user's
    // JSON.
    private val userAdapter: JsonAdapter<User> by lazy {
        moshi.adapter(User::class.java)
    }

    // Reads the lateinit otherUser without a check, so it throws when no single profile has been
    // set.
    private fun otherUserId():String = otherUser.id

    // True when other matches the viewed profile's id; same precondition as otherUserId.
    private fun isCurrentOtherUserId(other: String):Boolean = otherUserId() == other

    init {
        // Resets the filter facade for this screen; onCleared releases it.
        applyAdvancedFilterFacade.reset()

        // The body is empty, so this collection only keeps the discount timer flow subscribed
        // while the view model lives.
        viewModelScope.launch { garteToTimerRepository.observeTimer().collect { } }
        viewModelScope.launch {
            // Tests are loaded into the manager only when the repository returns a non-null set.
            abTestRepo.fetchDalroMex()?.let { tests ->
                testManager.loadDalroMex(tests)
            }
        }
        launchDomainSync()

        // withTimeoutOrNull cancels the init action after 5000 ms and returns null, which is only
        // logged; the rest of init does not wait for this coroutine.
        viewModelScope.launch {
            val sdkReady = withTimeoutOrNull(5000) {
                TransferDecisionInitAction(this@SwiperViewModel, this)(Unit)
            }
            if (sdkReady == null) {
                AppLogger.logDebug("Docker", "DockerSDK initialization timed out after 5000 ms.")
            }
        }

        // The stored setting value is parsed according to its value type; only a Boolean counts.
        val onboardingSetting = userSettingsManager.getSetting(SettingKey.IsNewUserFromCompleteOnboarding)
        // Example: valueType 0 with value "true" gives true; valueType 1 with "1" parses to Long
        // 1, which is not a Boolean, so the flag stays false; a missing setting also gives false.
        isNewUserFromCompleteOnboarding = if (onboardingSetting != null) {
            val parsedValue: Any? = when (onboardingSetting.valueType) {
                0 -> onboardingSetting.value.toBoolean()
                1 -> onboardingSetting.value.toLongOrNull()
                2 -> onboardingSetting.value.toIntOrNull()
                4 -> onboardingSetting.value.toDoubleOrNull()
                5 -> onboardingSetting.value.toFloatOrNull()
                else -> onboardingSetting.value
            }
            (parsedValue as? Boolean) ?: false
        } else {
            false
        }

        // Each filter emission reloads the filter row with animation and restarts the deck from
        // the first page.
        advancedFiltersJob = viewModelScope.launch {
            applyAdvancedFilterFacade.observeFilters()
                .collect { advancedFilterModel ->
                    // An applied filter reloads the filter row and restarts the search with it.
                    dispatchCommand(SwiperCommand.LoadAdvancedFilters(advancedFilterModel.filters, true))
                    // Makes the next fetch drop cached pages and cursors and show Loading before
                    // loading with the new filters.
                    invalidateSearchModeResults = true
                    // The restart cancels a fetch already in flight so results for the old filters
                    // are not published.
                    prefetchSearchResultsWithDefaults(restartUserFetch = true)
                }
        }


        // Prefetches discount rate cards when that feature is on.
        startAlcDiscountJob()
    }

    // Starts collecting member balance changes once; skipped in single-user mode or while already running.
    private fun observeBoostChanges() {
        if (isSingleUser) return
        if (boostChangesJob?.isActive == true) return

        // Every balance emission goes to handleMemberInfo, which refreshes state and may launch
        // the boost summary.
        boostChangesJob = viewModelScope.launch(coroutineScopeManager.dispatcher()) {
            memberManager.balancesFlow.collect { handleMemberInfo(it) }
        }
        // Requests fresh member info so a server-loaded balance can reach the collector.
        memberManager.refreshMemberInfo()
    }

    // Entry to the notes flow: when moderation consent is required the UI is asked to check it
    // first and comes back through ProceedToHandleNotes; otherwise runNotesFlow runs at once.
    private suspend fun checkModerationAndFetch(currentUser: User? = null) {
        if (FeatureFlags.MessageModerationConsentEnabled.isEnabled() && appConfiguration.isModerationConsentRequired.value) {
            dispatchCommand(SwiperCommand.CheckModerationConsents(currentUser))
        } else {
            runNotesFlow(currentUser)
        }
    }

    // Shown when the member has no notes: the default rate card is fetched and shown only if it is
    // of the notes type, otherwise an error command goes out. The screen event is tracked either
    // way.
    private suspend fun showNotesRateCardFlow(user: User?) {
        val notesRateCard =
            rateCardRepository.fetchDefaultRateCard()
        val notesType = notesRateCard?.type?.name
        AnalyticsTracker.trackScreenEventAsync(
            userIdProvider.getUserId(),
            "Swiper.Gamepad.NotesButtonRC"
        )

        if (notesType == RateCardType.NotesType.name) {
            // notesType equals a non-null name only when notesRateCard is non-null, so the !!
            // holds here.
            dispatchCommand(SwiperCommand.ShowNotesRateCard(notesRateCard!!, user))
        } else {
            dispatchCommand(SwiperCommand.ShowNotesRateCardError)
        }
    }

    /**
     * With notes on and none left, the notes rate card is fetched ahead and cached for the notes
     * button, whose next fetch of it then takes the cached card instead of waiting for the network.
     */
    private suspend fun processNotesRateCard() {
        // Nothing to do with notes off or a positive notes balance.
        if (!isNotesFeatureEnabled || memberManager.notesFlow.value > 0) return
        rateCardRepository.fetchDefaultRateCard()?.let {
            rateCardRepository.cacheRateCard(SourceEvent.NOTES_SPOTLIGHT, SourceOrigin.MESSAGE_BEFORE_CONNECTION, it)
        }
    }

    /** Whether the member is in the Portals A/B test (portals contests between the cards). */
    fun isInPortalsTest(): Boolean = FacePhotoFlag.Portals.isEnabled(userIdProvider.getUserId())

    // Returns the super-like sender id from the nested bundle, or null when the intent or the
    // bundle is absent.
    fun extractSuperLikeUser(intent: Intent?): String? {
        var superLikeFromUser: String? = null
        if (intent != null) {
            intent.getBundleExtra("extraSuperLikeFromUserBundle")?.let { bundle ->
                superLikeFromUser = bundle.getString("extraSuperLikeFromUser")
                // Removes the bundle so handling the same intent again does not yield the id a
                // second time.
                intent.removeExtra("extraSuperLikeFromUserBundle")
            }
        }
        return superLikeFromUser
    }

    // Chooses the screen mode: a passed user or id means a single profile, neither means the deck.
    // Example: a deep link carrying the member's own id re-renders self and loads the deck instead
    // of a profile.
    fun loadUser(
        userId: String?,
        user: User?,
        searchModeOverride: SearchMode? = null,
        restartUserFetch: Boolean,
    ) {
        // A supplied user object is shown as given; loadSingleUser only fetches selfUser.
        if (user != null) {
            isSingleUser = true
            val currentUserId = userIdProvider.userIdFlow.value.userId
            if (userId == currentUserId) {
                // Edge Case when user sends it's own profile deep link
                selfUser = user
                refreshSwiperUi()
                viewModelScope.launch {
                    prefetchSearchResultsWithDefaults(restartUserFetch = true)
                }
            } else {
                otherUser = user
                loadSingleUser(user, searchModeOverride)
            }
        } else if (userId != null) {
            // Only an id: loadUserById fetches the profile unless it is the member's own id, which
            // falls back to the deck without a restart.
            isSingleUser = true
            val currentUserId = userIdProvider.userIdFlow.value.userId
            if (userId == currentUserId) {
                // Edge Case when user sends it's own profile deep link
                viewModelScope.launch {
                    prefetchSearchResultsWithDefaults()
                }
            } else {
                loadUserById(userId, searchModeOverride)
            }
        } else {
            // Deck path: seeds swiped ids from prefs, starts the fetch, refreshes balances and
            // loads surveys.
            isSingleUser = false
            loadSwipedUsers()
            prefetchSearchResultsWithDefaults(restartUserFetch = restartUserFetch)
            memberManager.refreshMemberInfo()
            loadSurveys()
        }
    }

    // Fetches up to three promotion cards for notes, boost and super like and stores them in the
    // discount store; a new call cancels the previous fetch so only the latest result is written.
    fun startAlcDiscountJob() {
        if (!FeatureFlags.AlcDiscounts.isEnabled()) return

        alcDiscountJob?.cancel()
        alcDiscountJob =
            viewModelScope.launch {
                val cards =
                    rateCardRepository
                        .fetchRateCards(
                            listOf(
                                RateCardType.NotesType,
                                RateCardType.BoostType,
                                RateCardType.SuperLikeType,
                            ),
                            maxResults = 3,
                            sourceEvent = SourceEvent.DISCOUNT_CTA,
                            sourceOrigin = SourceOrigin.INTERSTITIAL_ALC,
                            offerTypes = listOf(OfferType.Promotion),
                        )
                alcDiscountsRepository.discountCards = cards
            }
    }

    // Publishes whether the member has no prompts to the shared PromptState flag; requires
    // selfUser to be set.
    fun refreshSwiperUi() {
        val prompts = selfUser.userPrompts?.prompts
        PromptState.selfUserPromptEmpty = prompts.isNullOrEmpty()
    }

    fun getSearchModeFlow(): StateFlow<List<SearchModeState>> = currentSearchModeFacade.allToggleStates

    // Decides the notes step for user, or for the single profile when user is null.
    private suspend fun runNotesFlow(user: User?) {
        val finalUser = user ?: singleUserOrNull
        val activeJob = memberManager.getActiveMemberInfoJob()
        // Waits for a member info load already in flight so notesFlow holds the current balance.
        activeJob?.join()
        val notesBalance = memberManager.notesFlow.value

        // Order matters: the intro wins even with no notes left; a zero or negative balance then
        // shows the rate card, which also runs with a null user; only with a user and a positive
        // balance is a note sent, and no user at all gives an error.
        when {
            // Launch notes intro for first-time users
            !notesSpotlightConfigRepository.hasSeenNotesIntro() && finalUser != null ->
                dispatchCommand(
                    SwiperCommand.ShowNotesIntro(finalUser),
                )

            // No notes left to send
            notesBalance <= 0 -> {
                showNotesRateCardFlow(finalUser)
            }

            // Returns UI state to allow user to send the note
            finalUser != null ->
                dispatchCommand(
                    SwiperCommand.SendNote(finalUser),
                )

            else -> dispatchCommand(SwiperCommand.Error())
        }
    }

    // Waits in the background for the banner controller's dismissal; init, view resume and the
    // EnableCrossSell action each start another wait.
    private fun launchDomainSync() {
        viewModelScope.launch(coroutineScopeManager.dispatcher()) { welsaNia.awaitDismissal() }
    }

    // Skipped when SWLY ALC is off; a new call cancels a pending fetch, and the fetched card waits
    // in swlyAlcRateCard for injectSwlyAlcInterstitialIfNeeded.
    fun refreshSwlyAlc() {
        if (!appConfiguration.swlyAlcEnabled.value) return
        swlyAlcJob?.cancel()
        swlyAlcJob = viewModelScope.launch {
            val rateCard = swlyAlcRepository.fetchRateCard()
            swlyAlcRateCard = rateCard
        }
    }

    // Remaining boost time is the signal here; the result feeds boostActive in every deck state
    // builder.
    fun isPremiumMember(): Boolean {
        return memberManager.getHasBoostTimeRemaining()
    }

    // Example: remainingCountSlowdown 0 and an expiry one hour ahead give true; an expiry already
    // past gives false. With any known count, a RateLimitReached state counts as active without
    // checking details.
    val isRateLimitActive: Boolean
        get() {
            val remaining = remainingCountSlowdown ?: return false
            if (state.value is SwiperState.RateLimitReached) return true
            val details = datingDetails ?: return false
            return remaining <= 0 && details.getExpiresAt().after(Calendar.getInstance().time)
        }

    // Runs one at a time and only when the member manager says the summary is due; the summary
    // flag is hidden before the command so it is not shown twice.
    fun launchBoostSessionSummary() {
        if (boostSessionSummaryJob?.isActive == true) return
        if (!memberManager.isBoostSummaryShown()) return
        boostSessionSummaryJob = viewModelScope.launch(coroutineScopeManager.getContext()) {
            // No rate card ends the job without hiding the summary flag, so a later call can try
            // again.
            val ratecard = getBoostSummaryUseCase.fetchRateCard() ?: return@launch
            val isRiveBoostSummaryEnabled =
                FeatureFlags.RiveBoost.isEnabled() &&
                        FacePhotoFlag.Rive.isEnabled(userId = userIdProvider.getUserId())
            memberManager.hideBoostSummary()
            dispatchCommand(
                SwiperCommand.ShowBoostSummary(
                    summary = ratecard,
                    isRiveABTestEnabled = isRiveBoostSummaryEnabled,
                )
            )
        }
    }

    // Prefers boostDurationInMs and falls back to boostTimeRemaining when it is null.
    val boostRemainingMs: Long
        get() = memberManager.balancesFlow.value.let { it.boostDurationInMs ?: it.boostTimeRemaining }

    // True when SWLY ALC or tier two is on, the member has no subscription level, and
    // appBehavior.isFeature53 is set.
    val isRiveSwlyEnabled: Boolean get() =
        (appConfiguration.swlyAlcEnabled.value || appConfiguration.isTierTwoEnabled.value) && !memberManager.hasSubscriptionLevel() && AppBehaviorAccessor.appBehavior.isFeature53

    // The item check passes when there is no item or its type has no showGamepad callback, since
    // only an explicit false fails the != false test.
    val isGamePadAvailable: Boolean
        get() = !isConnection && currentSwiperItem?.type?.showGamepad?.invoke() != false && sourceOriginOverride != SourceOrigin.SWLY_ALC_INTERSTITIAL && showGamePadOverride

    // Returns View constants: 0 is VISIBLE and 4 is INVISIBLE. Example: with the limit feature on,
    // 10 saved swipes and the deck shown, the boost button is visible; with 9 swipes and no
    // subscription, boost time or boost it is invisible.
    fun getSwipeLimitState(): Int {
        return if (appConfiguration.swipeLimitEnabled.value &&
            (prefs.swipeCount >= 10 || memberManager.hasSubscriptionLevel() || memberManager.getHasBoostTimeRemaining() || memberManager.hasBoost())  && !isSingleUser
        ) 0
        else
            4
    }

    // Appends ids from the comma-separated prefs string, trimming spaces: "a, b" adds "a" and "b";
    // an empty string adds nothing.
    fun loadSwipedUsers() {
        prefs.swipedUsersString.also {
            if (it.isNotEmpty()) {
                val strings = it.split(",")
                for (value in strings) {
                    swipedUsers.add(value.trim())
                }
            }
        }
    }

    // The same checks as isNotesFeatureEnabled plus a user card on screen whose user has no note
    // yet.
    val isNotesButtonYuzuEnabled: Boolean get() = !AppBehaviorAccessor.appBehavior.limit18 && appConfiguration.isNotesEnabled.value && FeatureFlags.NotesEnabled.isEnabled() && currentSwiperItem?.type == SwipeType.User && !userHasNote

    val isNotesFeatureEnabled: Boolean get() = !AppBehaviorAccessor.appBehavior.limit18 && appConfiguration.isNotesEnabled.value && FeatureFlags.NotesEnabled.isEnabled()

    // Returns true when selfUser is usable. A prefetch with selfUser already set skips the
    // network; otherwise the profile is refetched, stored, and ads are loaded for it. A failed or
    // empty response gives false and leaves any earlier selfUser in place.
    suspend fun ensureSelfUser(prefetch: Boolean): Boolean {
        if (prefetch && this::selfUser.isInitialized) return true
        val response = profileRepo.getSelfUser(forceRefetch = true)
        val newSelfUser = response.data

            if (response.isSuccessful && newSelfUser != null) {
                selfUser = newSelfUser
                dispatchCommand(SwiperCommand.LoadAds(newSelfUser))
                return true
            }

        return false
    }

    suspend fun resetUserSettings(): User? {
        DevSettings.injectUser
        return null
    }

    // Fetches the push user in the toggle's current mode; null when no push id is held or the
    // response has no data.
    suspend fun fetchPushNotificationUser(): User? {
        return pushNotificationUserId?.let {
            profileRepo.fetchUser(
                it,
                currentSearchModeFacade.currentSearchMode.value?.searchMode,
                true,
                true
            ).data
        }
    }

    // Reads the last disliked user saved by onSwipeCompleted; a missing or empty string, or JSON
    // the adapter cannot parse, gives null.
    fun loadSavedUser(): User? {
        return prefs.selfUserJson?.takeIf { it.isNotEmpty() }?.let {
            try {
                userAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Exposes the toggle's selected mode state; currentSearchMode reads it as a fallback.
    fun getCommandFlow() = currentSearchModeFacade.currentSearchMode

    /** The selected search mode of the toggle (null until the first selection). */
    val searchModeState: StateFlow<SearchModeState?> get() = currentSearchModeFacade.currentSearchMode

    /**
     * The mode the shown cards were loaded in (a single user's intent, the mode of the fetched
     * page); it wins over the toggle's selection in [currentSearchMode] until the next update. The
     * toggle selection itself belongs to SearchModeManager (selectSearchMode / saveSearchMode), so
     * this never selects a mode there (its callback calls back here). [isSingleUser] and [index]
     * are what the callers know; the mode alone decides.
     */
    fun updateSearchMode(mode: SearchMode?, isSingleUser: Boolean = false, index: Int? = null) {
        if (mode == null) return
        displayedSearchMode = mode
    }

    // Last mode set through updateSearchMode; it wins over the toggle in currentSearchMode but
    // loses to the viewed user's received intent.
    private var displayedSearchMode: SearchMode? = null

    // Injects the next survey when the survey swipe counter reaches its target and returns whether
    // it did; handleSwipeDecision passes the result to refreshState so the tooltip value is kept
    // after an injection.
    suspend fun checkAndInjectSurvey() : Boolean {
        return surveyMutex.withLock {
            // No remaining target, or no contest active for the current hour of day, means no
            // survey.
            val nextTargetSwipeCount = surveyIndexes.getOrNull(surveysShown) ?: return false
            val survey = surveys.findActiveContest(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                ?: return false

            // Example: targets [10, 20] with none shown: a survey displayed in the swiper fires
            // when the counter is 9, any other survey at 10. Then surveysShown becomes 1 and the
            // next target is 20.
            val adjustedTargetCount = nextTargetSwipeCount - if (survey.surveyTemplate.displaysInSwiper) 1 else 0
            if (adjustedTargetCount != surveySwipeCount) {
                return false
            }

            surveysShown++
            dispatchCommand(SwiperCommand.InjectSurvey(survey))
            // The injected survey is removed so it is not offered again.
            surveys.remove(survey)
            true
        }
    }

    // Null on the deck; in single mode the viewed profile wins, and selfUser stands in when only
    // it is loaded, as in the own-profile deep link.
    val singleUserOrNull: User?
        get() {
            if (!isSingleUser) return null
            if (this::otherUser.isInitialized) return otherUser
            return if (this::selfUser.isInitialized) selfUser else null
        }

    // Raw boost time from balances, without the duration fallback that boostRemainingMs uses.
    val boostTimeRemaining3: Long get() = memberManager.balancesFlow.value.boostTimeRemaining

    // Rewind counts as enabled whenever saved prefs exist.
    fun hasSavedPrefs(): Boolean = prefs.savedPrefs() != null

    // Shows the pending SWLY ALC card once, and only while the repository reports the feature
    // enabled; otherwise the card stays pending for a later call.
    suspend fun injectSwlyAlcInterstitialIfNeeded() {
        val rateCard = swlyAlcRateCard ?: return
        if (swlyAlcRepository.isEnabled()) {
            dispatchCommand(SwiperCommand.InjectSwlyAlcInterstitial(rateCard))
            swlyAlcRateCard = null
        }
    }

    // Visibility of the notes button for the current swiper item.
    fun notesButtonVisibility(): Int {
        val notesEnabled = FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value
        val isProfileCard = currentSwiperItem?.type == SwipeType.User
        var variantEnabled = true
        // variantEnabled turns false only when shouldShowContextualOptions and notesV2Enabled are
        // both false. Result: VISIBLE for a user card with notes on and either of those options
        // on, otherwise GONE.
        if (!AppBehaviorAccessor.current().shouldShowContextualOptions &&
            !AppBehaviorAccessor.current().notesV2Enabled &&
            (AppBehaviorAccessor.current().shouldShowContextualOptions || !AppBehaviorAccessor.current().notesV2Enabled)
        ) {
            variantEnabled = false
        }
        if (notesEnabled && isProfileCard && variantEnabled && !userHasNote) {
            return View.VISIBLE
        }
        if (notesEnabled && isProfileCard && variantEnabled) {
            return View.VISIBLE
        }
        return View.GONE
    }

    // Loads self, then the other user; any failure shows an error command and leaves the state as
    // it was.
    fun loadUserById(userId: String, searchModeOverride: SearchMode?) {
        viewModelScope.launch {
            val selfResponse = profileRepo.getSelfUser()
            val self = selfResponse.data
            if (!selfResponse.isSuccess || self == null) {
                dispatchCommand(SwiperCommand.Error())
                return@launch
            }
            selfUser = self
            refreshSwiperUi()
            // From See Who Liked You the caller's mode is used for the fetch; from anywhere else,
            // the toggle's mode.
            val searchMode = if (sourceOriginOverride == SourceOrigin.SEE_WHO_LIKED_YOU) {
                searchModeOverride
            } else {
                currentSearchModeFacade.currentSearchMode.value?.searchMode
            }
            val response = profileRepo.fetchUser(userId, searchMode, true, true)
            val user = response.data
            if (response.isSuccess && user != null) {
                otherUser = user
                userHasNote = notesHelper.hasUserNoteFlag(otherUser)
                // The displayed mode comes from the override or, failing that, the user's received
                // intent; a null result leaves the displayed mode unchanged.
                val mode = searchModeOverride ?: SearchMode.fromConnectionType(user.interactionHistory?.receivedIntent)
                updateSearchMode(mode, true)
                dispatchState(
                    buildSingleUserLoadedState(otherUser)
                )
            } else {
                dispatchCommand(SwiperCommand.Error())
            }
        }
    }

    // The display is tracked before the tooltip command goes out, and only when the use case
    // allows it.
    suspend fun showPersonalizeTooltipIfNeeded() {
        if (!showPersonalizedToolTip.shouldShow()) {
            return
        }
        AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.PERSONALIZE_TOOLTIP_DISPLAYED)
        dispatchCommand(SwiperCommand.ShowPersonalizeTooltip)
    }

    // Reactions pad: needs both reactions flags, no connection, the gamepad override, and an
    // origin other than the SWLY ALC interstitial or account.
    fun isGamePadVisible(): Boolean {
        if (FeatureFlags.Reactions.isEnabled() && appConfiguration.reactionsEnabled.value && !isConnection) {
            val sourceOriginOverride = sourceOriginOverride
            if (sourceOriginOverride != SourceOrigin.SWLY_ALC_INTERSTITIAL &&
                sourceOriginOverride != SourceOrigin.ACCOUNT &&
                showGamePadOverride
            ) {
                return true
            }
        }
        return false
    }

    // Example: interval 10 and 9 counted swipes gives 9 + 1 >= 10, so the modal is asked for;
    // nothing happens while another modal is showing.
    suspend fun showCrossSellModalIfNeeded() {
        if (appConfiguration.dockerCrossSellEnabled.value && !modalIsShowing &&
            swipeCountManager.getSwipeCountFlow().value + 1 >= appConfiguration.dockerSwipeInterval.value
        ) {
            dispatchCommand(SwiperCommand.ShowCrossSellModal)
        }
    }

    // Both the feature flag and the current app behavior must allow contextual options.
    fun isContextualMenuEnabled(): Boolean =
        FeatureFlags.ContextualMenu.isEnabled() && AppBehaviorAccessor.current().shouldShowContextualOptions

    // An eligible state with a model yields the card command; showNow carries whether the current
    // swipe count is the one to show it at.
    suspend fun showPowerBoostCardIfNeeded() {
        if (powerBoostVisibleFacade.checkEligibility()) {
            getPowerBoostSwiperModel()?.let { swiperModel ->
                dispatchCommand(
                    SwiperCommand.ShowPowerBoostCard(
                        model = swiperModel,
                        showNow = powerBoostVisibleFacade.isAtShowSwipeCount()
                    )
                )
            }
        }
    }

    suspend fun showPriorityLikesDrawerIfNeeded() {
        if (!priorityLikesDrawerVisible.shouldShow()) {
            return
        }
        AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.PRIORITY_LIKES_DRAWER_DISPLAYED)
        dispatchCommand(SwiperCommand.ShowPriorityLikesDrawer)
    }

    // A remaining time of 0 or less removes the timer. Otherwise the SWLY ALC repository state,
    // its card and its pending fetch are cleared before the timer shows, so
    // injectSwlyAlcInterstitialIfNeeded finds no card until a new one is fetched.
    suspend fun checkGarteToTimer() {
        val discountTimerFinishAt = getGarteToTimerEndAt.getRemainingTime()

        when {
            discountTimerFinishAt <= 0 -> {
                dispatchCommand(SwiperCommand.RemoveGarteToTimer)
            }
            else -> {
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

    // Rewind tutorial: needs rewind on, more than 4 sessions or the rewind feature, the deck, and
    // a non-ad card unless the tutorial is enabled for ads. Then VISIBLE only while the state's
    // social tutorial is GONE and, with notes on, the card's user has no note; every other case
    // gives INVISIBLE.
    fun getTutorialVisibility(): Int {
        return if (
            appConfiguration.isRewindEnabled.value &&
                (prefs.getSessionCount() > 4 || memberManager.isFeatureEnabled(MemberFeature.Rewind)) &&
                !isSingleUser &&
                (currentSwiperItem?.type != SwipeType.Ad || AppBehaviorAccessor.appBehavior.isTutorialEnabled)
        ) {
            if (
                state.value.swiperTutorialVisible == View.GONE &&
                (!userHasNote && AppBehaviorAccessor.appBehavior.notesEnabled ||
                    !AppBehaviorAccessor.appBehavior.notesEnabled)
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }
    }

    // Runs in the background after a swipe. Example: at exactly 8 counted swipes, with fewer than
    // 3 interstitials so far and either none shown before or the last one at least a day ago,
    // popular users are fetched and, when data comes back, shown in the popup.
    fun showSwlyPopupIfEligible() {
        viewModelScope.launch {
            if (!appConfiguration.swlyEnabled.value) return@launch
            if (!appConfiguration.swlyEnabled.value) return@launch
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
                InterstitialManager.daysSince(prefs.getLastInterstitialTimestamp())
            }
            // The interstitial bucket resets to 0 once a day or more has passed since the last
            // interstitial.
            if (daysSinceLastInterstitial > 0 && prefs.getLastInterstitialTimestamp() != 0L) {
                prefs.setInterstitialBucket(0)
            }

            val realDaysSinceLastInterstitial =
                if (prefs.getLastInterstitialTimestamp() != 0L) {
                    InterstitialManager.daysSince(prefs.getLastInterstitialTimestamp())
                } else {
                    0
                }

            if (swipeCountManager.getSwipeCountFlow().value.toInt() == 8 &&
                prefs.getInterstitialCount() < 3 &&
                (prefs.getLastInterstitialTimestamp() == 0L || realDaysSinceLastInterstitial >= 1)
            ) {
                // Once an interstitial has been shown, look back 48 hours before it
                val after = if (prefs.getLastInterstitialTimestamp() == 0L) {
                    // With none shown the start time stays 0; otherwise it is the last show time
                    // minus 48 hours, 172,800,000 ms.
                    prefs.getLastInterstitialTimestamp()
                } else {
                    prefs.getLastInterstitialTimestamp() - 48.hours.inWholeMilliseconds
                }
                interactionsRepo
                    .getPopularUsers("ReceivedPending", after, false, 3, 0, 3, 0)
                    .data?.let {
                        dispatchCommand(SwiperCommand.ShowSWLYPopup(it))
                    }
            }
        }
    }

    // Refetches self; on success prompts are re-rendered and self is shown as a single profile
    // through fetchSwiperUsers, on failure an error command goes out.
    suspend fun refreshSelfUser() {
        val response = profileRepo.getSelfUser(forceRefetch = true)
        val user = response.data

        if (response.isSuccessful && user != null) {
            selfUser = user
            refreshSwiperUi()
            fetchSwiperUsers()
        } else {
            dispatchCommand(SwiperCommand.Error())
        }
    }

    // Groups the current and new modes by sort index and keeps only indexes held by exactly one
    // mode; if none is left the call returns. Example: current [Dating] plus new [Dating] make one
    // group of two, so nothing changes; current [Dating] plus new [Social] with another index go
    // on. The supported list is then replaced by newModes alone and the deck reloads.
    suspend fun updateSearchModes(newModes: List<SearchMode>) {
        val combined = (currentSearchModeFacade.supportedSearchModes + newModes)
            .groupBy { it.getSortIndex() }
            .mapNotNull { if (it.value.size == 1) it.key to it.value else null }
            .toMap()
        if (combined.isEmpty()) return

        // Waits for the old fetch to stop so it does not read the list while it is replaced.
        fetchUsersJob?.cancelAndJoin()
        currentSearchModeFacade.supportedSearchModes.clear()
        currentSearchModeFacade.supportedSearchModes.addAll(newModes)

        prefetchSearchResultsWithDefaults()
    }

    // Requires selfUser to be set.
    fun hasNoUserPrompts() = selfUser.userPrompts?.prompts.isNullOrEmpty()

    fun dismissModal() {
        modalIsShowing = false
    }

    // Tracks the tap, then opens settings with true, as used for a locked mode toggle.
    suspend fun openLockedDatingModeSettings() {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventName("ENABLE_LOCKED_DATING_MODE_TAPPED")
                .build(),
        )
        dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity(true))
    }

    // True only when notes are on and the current user carries a note flag.
    fun isNotesEnabled() =
        appConfiguration.isNotesEnabled.value && FeatureFlags.NotesEnabled.isEnabled() && userHasNote

    // Example: tooltip count 10, 2 prompts shown so far, and a user card with visible input give
    // true; count 11 gives false, as does an ad card.
    fun shouldShowRateCardPrompt(): Boolean {
        return swipeCountManager.getSuperLikesTooltipSwipeCount() %
            NUM_SWIPES_BEFORE_RATE_CARD_PROMPT == 0 &&
            prefs.getUserPromptCount() < 5 &&
            currentSwiperItem?.let {
                it.type == SwipeType.User && getInputVisibility() == View.VISIBLE
            } == true
    }

    // Called when a new card is presented. Several fields of the current state object are written
    // in place; a new state is dispatched only when gamepad visibility changed or an ad was just
    // left, so the other written values show with the next dispatch.
    fun updateCurrentSwiperItem(swiperItem: SwiperItem?) {
        // Uses the old item, or the new one on the first card, to tell whether an ad is being
        // left.
        val previousItemWasAd = (currentSwiperItem ?: swiperItem)?.type == SwipeType.Ad
        this.currentSwiperItem = swiperItem
        val updateState = state.value
        // Read after currentSwiperItem is replaced, so it reflects the new card.
        val gamepadVisible = isGamePadAvailable
        userHasNote =
            if (currentSwiperItem?.type == SwipeType.User) {
                notesHelper.hasUserNoteFlag((currentSwiperItem as UserSwiperItem).user)
            } else {
                false
            }
        if (userHasNote) {
            AnalyticsTracker.trackScreenEventAsync(userIdProvider.getUserId(), "SwiperNotesDecorationDisplayed")
        }
        updateState.sendNoteButtonVisibility = notesButtonVisibility()
        updateState.notesButtonYuzuEnabled = isNotesButtonYuzuEnabled
        updateState.regularGamePadVisibility = isContextualMenuEnabled()
        updateState.userHasNotes = isNotesEnabled()
        if (updateState.buttonVisibility != gamepadVisible || previousItemWasAd) {
            applySwiperState(
                updateState,
                isGamepadVisible = gamepadVisible,
                previousItemWasAd = previousItemWasAd,
                showAdvancedFilters = state.value.showAdvancedFilters,
            )
        }
    }

    // VISIBLE when likes-plus is on outside a spotlight and either a card is shown or, with no
    // card, the user has no note; otherwise GONE.
    fun getInputVisibility(): Int {
        if (currentSwiperItem != null && appConfiguration.isLikesPlusEnabled.value && !isSpotlight) {
            return View.VISIBLE
        }
        if (currentSwiperItem !is UserSwiperItem && appConfiguration.isLikesPlusEnabled.value && !isSpotlight &&
            !userHasNote
        ) {
            return View.VISIBLE
        }
        return View.GONE
    }

    suspend fun pauseVoicePrompt() {
        dispatchCommand(SwiperCommand.PauseVoicePrompt)
    }

    // Visible only in social mode until the tutorial has been seen; the viewed event is sent once.
    @get:JvmName("getSocialTutorialVisibility") // getTutorialVisibility() is the rewind tutorial's
    val tutorialVisibility: Int
        get() = if (!prefs.hasSeenSocialSwipeTutorial && currentSearchModeFacade.currentSearchMode.value?.searchMode == SearchMode.Social) {
            // Reading this getter is what sends the event, so the first state build that finds the
            // tutorial visible sends it.
            if (!hasSentTutorialViewedEvent) {
                eventTrackingManager.track(AnalyticsEventBuilder().name("SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_VIEWED").build())
                hasSentTutorialViewedEvent = true
            }

            View.VISIBLE
        } else {
            View.GONE
        }

    suspend fun playVoicePrompt(prompt: SwiperCommand.PlayVoicePrompt) {
        dispatchCommand(prompt)
    }

    // Recomputes deck values after a swipe, boost or balance change. Nothing happens while the
    // current mode is disabled, during Loading or PausedUser, or while rate limited.
    fun refreshState(skipSWLYTooltipRefresh: Boolean) {
        if (!currentSearchModeFacade.isCurrentSearchModeEnabled() ||
            state.value is SwiperState.Loading ||
            state.value is SwiperState.PausedUser ||
            isRateLimitActive
        ) {
            return
        }

        // An empty deck is rebuilt as empty, keeping its filter flags; any other state becomes an
        // update of rewind, boost and note values.
        val newState = if (state.value is SwiperState.EmptyUsers) {
            buildEmptyUsersState(
                showAdvancedFilters = state.value.showAdvancedFilters,
                showEmptyStateAdvancedFiltersText = state.value.showEmptyStateAdvancedFiltersText,
            )
        } else {
            // Example: skipSWLYTooltipRefresh true keeps the tooltip value already in state; false
            // recomputes it from the swipe count.
            buildUpdateRewindBoostState(
                superLikeTooltipVisibility = if (skipSWLYTooltipRefresh) state.value.superLikeTooltipVisibility else shouldShowRateCardPrompt(),
            )
        }

        dispatchState(newState)
    }

    /**
     * Loads the deck for the signed-in user with the usual options: [modeState] switches the search
     * mode first; [refresh] or [restartUserFetch] cancel a running fetch and start over (a filter
     * change, a mode change), otherwise a running fetch is reused. [lastUserId] is the last card the
     * user saw (kept for logging; paging goes by the stored cursor).
     */
    fun prefetchSearchResultsWithDefaults(
        lastUserId: String? = null,
        refresh: Boolean = false,
        modeState: SearchModeState? = null,
        restartUserFetch: Boolean = false,
    ) {
        AppLogger.logInfo(tag, "Fetching users after [${lastUserId ?: "start"}]")
        // prefetch is false here, so the fetch also loads uncached pages for the other unlocked
        // modes.
        fetchUsers(
            userId = userIdProvider.getUserId(),
            prefetch = false,
            newSearchModeState = modeState,
            restartFetch = refresh || restartUserFetch,
        )
    }

    /**
     * The deck is running low ([remotePrefetch]: the next page of the current mode is fetched
     * behind the cards, without a loading state) or ran out ([isOutOfUsers]: the next page
     * replaces the empty deck, restarting any fetch in flight).
     */
    fun prefetchSearchResults(
        lastUserId: String? = null,
        remotePrefetch: Boolean = false,
        isOutOfUsers: Boolean = false,
    ) {
        AppLogger.logInfo(tag, "Prefetching users after [${lastUserId ?: "start"}]")
        // Example: remotePrefetch alone gives a background prefetch that reuses a running fetch;
        // isOutOfUsers gives a full fetch that cancels the running one, whatever remotePrefetch
        // says.
        fetchUsers(
            userId = userIdProvider.getUserId(),
            prefetch = remotePrefetch && !isOutOfUsers,
            newSearchModeState = null,
            restartFetch = isOutOfUsers,
        )
    }

    // A running fetch is kept unless restartFetch is set, in which case it is cancelled and started again.
    fun fetchUsers(
        userId: String,
        prefetch: Boolean,
        newSearchModeState: SearchModeState?,
        restartFetch: Boolean
    ) {
        if (!restartFetch && fetchUsersJob?.isActive == true) {
            return
        }

        // The cancelled job stops at its next suspension point or isActive check, so it does not
        // publish after this.
        if (restartFetch) {
            fetchUsersJob?.cancel()
        }

        fetchUsersJob = viewModelScope.launch {
            // A prefetch reuses an already loaded selfUser; other fetches reload it.
            if (!ensureSelfUser(prefetch)) {
                dispatchCommand(SwiperCommand.Error())
                return@launch
            }

            refreshSwiperUi()
            // Caches the notes rate card ahead of time when the member has run out of notes.
            processNotesRateCard()

            // A requested cache reset drops pages, cursors and survey counters, then clears the
            // request so it runs once.
            if (prefs.resetSwiperCache) {
                mostRecentSearchModeResults.clear()
                searchCursor.clear()
                surveySwipeCount = 0
                surveysShown = 0
                prefs.resetSwiperCache = false
            }

            // The callback records the displayed mode. A non-null result with isLocked stops the
            // fetch with the locked toggle state; any non-null result also forces Loading and a
            // cursor reset below.
            val lockedMode = currentSearchModeFacade.selectSearchMode(newSearchModeState?.mode) { mode ->
                updateSearchMode(mode)
            }

            // Don't continue if the Coroutine has been cancelled
            if (!isActive) {
                return@launch
            }

            if (lockedMode != null && lockedMode.isLocked) {
                dispatchState(
                    buildLockedToggleState(lockedMode.mode)
                )
                return@launch
            }

            // Updates the push user's mode only after a new push id arrived.
            refreshPushNotificationSearchMode()

            // Don't continue if the Coroutine has been cancelled
            if (!isActive) {
                return@launch
            }

            if (invalidateSearchModeResults) {
                mostRecentSearchModeResults.clear()
            }

            // A selected mode or an invalidation restarts paging from the first page behind a
            // Loading state.
            if (lockedMode != null || invalidateSearchModeResults) {
                val newState = SwiperState.Loading(state.value.showAdvancedFilters)
                dispatchState(newState)
                searchCursor.clear()
            }

            invalidateSearchModeResults = false

            // Falls back to the default mode when the toggle has none yet.
            val mode = currentSearchModeFacade.currentSearchMode.value?.mode ?: SearchMode.defaultMode()
            val modes = mutableListOf<SearchMode>()
            modes.add(mode)
            // Example: current Dating with Social unlocked and uncached gives [Dating, Social]; a
            // prefetch keeps only [Dating].
            if (!prefetch) {
                // Other unlocked modes that have no cached results yet
                val unlockedModes = currentSearchModeFacade.allToggleStates.value
                    .filter { !it.isLocked }
                    .map { it.mode }
                    .filter { it != mode }
                val uncachedModes = unlockedModes.filter { fetchMode ->
                    mostRecentSearchModeResults[fetchMode.key] == null
                }
                modes.addAll(uncachedModes)
            }

            val profileVisibility = appConfiguration.profileVisibility.value
            // A hidden profile shows PausedUser instead of cards; unpauseAccount leads back from
            // there.
            if (profileVisibility == ProfileVisibility.Hidden) {
                if (featureFlagHelper.isTrackingEnabled()) {
                    AnalyticsTracker.trackEventWithOrigin(
                        tag,
                        AnalyticsEvent.USER_SEES_STACK_PROFILE_HIDDEN
                    )
                }

                dispatchState(SwiperState.PausedUser(state.value.showAdvancedFilters))
                return@launch
            }

            // When the quality check marks the member eligible, the quality screen replaces the
            // deck for this fetch.
            val profileQualityEligible = isProfileQualityGood()
            if (profileQualityEligible) {
                profileQualityFacade.trackView()
                dispatchState(SwiperState.ProfileQuality())
                return@launch
            }

            modes.forEachIndexed { index, fetchMode ->
                // Don't continue if the Coroutine has been cancelled
                if (!isActive) {
                    return@launch
                }

                // Only the first mode, the current one, publishes cards; the others only fill the
                // cache. A non-null selectSearchMode result is passed on as isNewToggle.
                val canDispatch = index == 0
                val hadLockedModes = lockedMode != null
                getUsersForSwiper2(fetchMode, canDispatch, hadLockedModes, prefetch)
            }
        }
    }

    // Runs ReportUserAction for a confirmed report in viewModelScope.
    fun reportUser(
        userId: String,
        trackingId: String,
        details: String,
        reason: Int
    ) {
        viewModelScope.launch {
            ReportUserAction(
                reason = reason,
                viewModel = this@SwiperViewModel,
                userId = userId,
                trackingId = trackingId,
                details = details
            )()
        }
    }

    // Searches and returns the response unchanged on every path. When data comes back the filter
    // model is updated from it; a change in filter visibility re-applies the state, and the filter
    // row is reloaded without animation.
    suspend fun searchUsersAndSyncFilters(request: SearchUsersDTO): ApiResponse<SearchResult> {
        val response = profileRepo.searchUsers(request)
        val searchResult = response.data ?: return response
        val updateResult = updateAdvancedFiltersBySearchResult(searchResult) ?: return response
        if (updateResult.showAdvancedFilters != state.value.showAdvancedFilters) {
            applySwiperState(state.value, state.value.buttonVisibility, false, updateResult.showAdvancedFilters)
        }
        val model = getAdvancedFiltersModelUseCase.getModel() ?: return response
        dispatchCommand(SwiperCommand.LoadAdvancedFilters(model.filters, animateFilterChanges = false))
        return response
    }

    // Example: a viewed user whose received intent maps to a mode gives that mode; otherwise the
    // displayed mode, then the toggle's mode, then the default.
    fun currentSearchMode(): SearchMode {
        // The other user's received intent wins, but only when it carries an id.
        val fromInteraction = if (::otherUser.isInitialized) {
            SearchMode.fromConnectionType(otherUser.interactionHistory?.receivedIntent)
        } else {
            null
        }
        return fromInteraction
            ?: displayedSearchMode
            ?: getCommandFlow().value?.searchMode
            ?: SearchMode.default()
    }

    suspend fun scrollToTopIfEnabled() {
        // Scrolls the deck to the top only when the bottomButtons check passes.
        if (!ActionDebouncer.isEnabled("bottomButtons")) return
        dispatchCommand(SwiperCommand.ScrollToTop)
    }

    // Skipping the dialog starts a boost directly when there are no power boost options, or for a
    // source named CHALLENGE_CURRENTLY_INTO. Otherwise the first tap shows the boost interstitial,
    // later taps show options when there are any, else a boost starts.
    suspend fun handleBoostClick(skipDialog: Boolean, source: BoostSource) {
        if (skipDialog) {
            if (!memberManager.hasPowerBoostOptions() || source.name == "CHALLENGE_CURRENTLY_INTO") {
                memberManager.startBoost(source)
            }
            return
        }

        if (!prefs.hasSeenBoostInterstitial()) {
            dispatchCommand(SwiperCommand.ShowBoostInterstitial)
        } else if (memberManager.hasPowerBoostOptions()) {
            dispatchCommand(SwiperCommand.ShowBoostOptions(source))
        } else {
            memberManager.startBoost(source)
        }
    }

    // A null url does nothing; the tap is tracked before the full-screen command.
    suspend fun handleExpandPhoto(url: String?) {
        if (!ActionDebouncer.isEnabled("photo")) return
        url?.let {
            eventTrackingManager.track(
                AnalyticsEventBuilder().setEventName("EXPAND_PROFILE_PHOTO_TAPPED").build(),
            )
            dispatchCommand(SwiperCommand.GoToFullScreenPhoto(it))
        }
    }

    // Each session start re-dispatches a copy of the current state through applySwiperState; the
    // previous collector is cancelled first so only one runs.
    fun observeBoostSession() {
        boostSessionStartedJob?.cancel()
        boostSessionStartedJob = viewModelScope.launch {
            memberManager.boostSessionStartedFlow.collect {
                applySwiperState(state.value, state.value.buttonVisibility, false, state.value.showAdvancedFilters)
            }
        }
    }

    // Moves user to the front of a cached page and forgets it as swiped so the card filter keeps
    // it. Example: users [a, b, c] with b rewound gives [b, a, c]. No data or no user list returns
    // the receiver unchanged.
    fun ApiResponse<SearchResult>.updateSearchResultWithUser(user: User): ApiResponse<SearchResult> {
        val searchResult = this.data ?: return this
        val currentUsers = searchResult.users?.toMutableList() ?: return this
        currentUsers.removeIf { it.id == user.id }
        currentUsers.add(0, user)
        swipedUsers.removeIf { it == user.id }
        return ApiResponse.success(searchResult.copy(users = currentUsers), code)
    }

    // No sticker details from the SWLY ALC interstitial origin.
    suspend fun handleStickerDetails(user: User, me: User) {
        if (!ActionDebouncer.isEnabled("stickerDetails")) return
        if (sourceOriginOverride == SourceOrigin.SWLY_ALC_INTERSTITIAL) return
        dispatchCommand(SwiperCommand.GoToStickerDetails(user, me))
    }

    val hasAdvancedFiltersShown: Boolean
        get() = state.value.showAdvancedFilters

    // Routes each action to its handler; any action not listed falls to the empty else and is
    // ignored.
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwiperAction.PhotoTapped -> handleExpandPhoto(action.photoUrl)
            is SwiperAction.StickerTapped -> handleStickerDetails(action.user, selfUser)
            is SwiperAction.PlayPrompt -> playVoicePrompt(
                SwiperCommand.PlayVoicePrompt(
                    source = action.source,
                    progress = action.progress,
                    onComplete = action.onComplete,
                ),
            )
            is SwiperAction.PausePrompt -> pauseVoicePrompt()
            is SwiperAction.ResetVoicePrompt -> dispatchCommand(SwiperCommand.ResetVoicePrompt)
            is SwiperAction.BlockTapped -> confirmBlock(action.user)
            is SwiperAction.ConfirmBlockTapped -> blockUser(action.userId)
            is SwiperAction.ReportTapped -> reportUser(action.user)
            is SwiperAction.ReportConfirmed -> {
                reportUser(action.userId, action.trackingId, action.details, action.reportType)
            }
            is SwiperAction.BackToTopTapped -> scrollToTopIfEnabled()
            is SwiperAction.UnpauseUserTapped -> unpauseAccount()
            is SwiperAction.RequestPushPermission -> dispatchCommand(SwiperCommand.RequestPushPermission)
            is SwiperAction.Prefetch -> prefetchSearchResults(action.lastUserId,
                remotePrefetch = true
            )
            is SwiperAction.OutOfUsers -> {
                // With the SWLY slowdown close (2 or fewer left and the expiry not yet past) the
                // deck is left as is; otherwise Loading is shown and a restarting fetch runs.
                val remainingCountSlowdown = this.remainingCountSlowdown
                val remainingTime = datingDetails?.expiryDate
                val currentTime = Calendar.getInstance().time
                if (isRiveSwlyEnabled && remainingCountSlowdown != null && remainingCountSlowdown <= 2  &&
                    remainingTime != null && !currentTime.after(remainingTime)) {
                    return
                }
                val showAdvancedFilters = state.value.showAdvancedFilters
                dispatchState(SwiperState.Loading(showAdvancedFilters))
                prefetchSearchResults(action.lastUserId, isOutOfUsers = true)
            }
            is SwiperAction.DecisionFinalized -> handleDecisionFinalized(action)
            is SwiperAction.NoteSent -> {
                // A sent note counts as a like and marks the user as swiped so the card does not
                // come back.
                swipeCountManager.incrementSwipeLikeCounts()
                swipedUsers.add(action.userId)
            }
            is SwiperAction.BoostTapped -> onBoostClicked(false, BoostSource.MAIN)
            is SwiperAction.BoostTappedFromPeak -> startBoostFlow(BoostSource.PEAK_TIME)
            is SwiperAction.GrantedBoostTapped -> onBoostClicked(true, action.source)
            is SwiperAction.RewindTapped -> onRewindClicked()
            is SwiperAction.SuperLikeTapped -> onSwipeDecision(SwipeDecision.SUPER)
            is SwiperAction.SuperLikeTappedWithUser -> onSwipeDecision(SwipeDecision.SUPER, action.user)
            is SwiperAction.NoTapped -> onSwipeDecision(SwipeDecision.NO)
            is SwiperAction.YesTapped -> onSwipeDecision(SwipeDecision.YES)
            is SwiperAction.NoteTapped -> checkModerationAndFetch()
            is SwiperAction.SwipeCompleted -> onSwipeCompleted(action)
            is SwiperAction.CloseTapped -> {
                if (sourceOriginOverride == SourceOrigin.SEE_WHO_LIKED_YOU) {
                    eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("NOTES_TAPPED_SWLY_CLOSE").build())
                }
                dispatchCommand(SwiperCommand.Close)
            }
            is SwiperAction.UpdateSelf -> refreshSelfUser()
            is SwiperAction.TikTokVideoTapped -> with(action.tikTokVideo) { if ((this != null) && (ActionDebouncer.isEnabled("tikTokVideo"))) dispatchCommand(SwiperCommand.GoToTikTokVideo(this.videoId, singleUserOrNull?.name)) }
            is SwiperAction.ViewResumed -> resetSurveyState()
            is SwiperAction.ViewPaused -> cancelBoostChangesJob()
            is SwiperAction.PresentSwiperItem -> updateCurrentSwiperItem(action.swiperItem)
            is SwiperAction.AddYourOwnPrompt -> addYourOwnPrompt()
            is SwiperAction.OnLaunchInterstitialsFinished -> observeBoostChanges()
            is SwiperAction.ToggleStateSelected -> {
                // No toggle state for the tapped type gives saveSearchMode a null, which does
                // nothing.
                val searchMode = currentSearchModeFacade.allToggleStates.value.find { it.searchMode == action.type }
                saveSearchMode(searchMode)
            }
            is SwiperAction.EnableCurrentToggle -> openLockedDatingModeSettings()
            is SwiperAction.AdvancedFilterSelected -> applyAdvancedFilterFacade.applyFilter(action.selectedIndex)
            is SwiperAction.PersonalizeTooltipTapped -> {
                AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.PERSONALIZE_TOOLTIP_TAPPED)
                dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            }
            is SwiperAction.SwiperSettingsTapped -> {
                AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.PREFERENCES_TAPPED)
                dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            }
            is SwiperAction.PreferencesTappedFromAdvancedFilter -> {
                AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.ADVANCED_FILTER_PREFERENCES_TAPPED)
                dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            }
            is SwiperAction.SearchPreferencesUpdated -> {
                // The flag always marks cached pages stale; the search runs now only when asked,
                // after a state refresh that keeps the tooltip value.
                invalidateSearchModeResults = true
                if (action.executeSearch) {
                    refreshState(true)
                    prefetchSearchResults()
                }
            }
            is SwiperAction.RevealDatingIntentTapped -> dispatchCommand(SwiperCommand.ShowDatingIntentPopup)
            is SwiperAction.NotesTapped -> {
                eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("NOTES_BUTTON_CLICKED").build())
                checkModerationAndFetch(action.user)
            }
            is SwiperAction.RevealDatingIntentSelected -> dispatchCommand(SwiperCommand.RevealUserDatingIntents)
            is SwiperAction.ReturnedFromNotesInterstitial -> checkModerationAndFetch(action.user)
            is SwiperAction.EnableCrossSell -> launchDomainSync()
            is SwiperAction.GarteToTimerTapped -> {
                eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("RATE_CARD_DISCOUNT_TIMER_TAPPED").build())
                // No stored timer ends here. The timer's card is cached under its own event and
                // origin before the discount rate card is launched for the same pair.
                val cardTimer = garteToTimerRepository.getTimer() ?: return
                rateCardRepository.cacheRateCard(cardTimer.sourceEvent, cardTimer.sourceOrigin, cardTimer.rateCard)
                val type: RateCardType = cardTimer.rateCard.type
                val offerType: OfferType = cardTimer.rateCard.offerDetailsType
                dispatchCommand(SwiperCommand.LaunchDiscountRateCard(
                    type = type,
                    offerType = offerType,
                    event = cardTimer.sourceEvent,
                    origin = cardTimer.sourceOrigin
                ))
            }
            is SwiperAction.GarteToTimerFinished -> {
                // Clears the stored timer before removing it from the screen.
                garteToTimerRepository.clearTimer()
                dispatchCommand(SwiperCommand.RemoveGarteToTimer)
            }
            is SwiperAction.CrossSellModalDismissed -> dismissModal()
            is SwiperAction.InterstitialDismissed -> handleSocialInterstitial(action.type)
            is SwiperAction.InterstitialShown -> handleInterstitial(action.type)
            is SwiperAction.SupportedSearchModesUpdated -> updateSearchModes(action.searchModes)
            is SwiperAction.SocialProfileExpandPhotoIconTapped -> handleExpandPhoto(action.socialProfilePhotoUrl)
            is SwiperAction.ProceedToHandleNotes -> runNotesFlow(action.currentUser)
            is SwiperAction.BlurredDordaRiaViewed -> {
                AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.BLURRED_CURRENTLY_INTO_VIEWED)
            }
            is SwiperAction.AddCurrentInterestTapped -> {
                AnalyticsTracker.trackEventWithOrigin("SwipeFragment", if (action.isFromBlurredView) AnalyticsEvent.BLURRED_CURRENTLY_INTO_CTA_TAPPED else AnalyticsEvent.CURRENTLY_INTO_ADD_TAPPED)
                launchDordaRia(action.isFromChallenge, action.isFromBlurredView)
            }
            is SwiperAction.LaunchDordaRiaBottomSheet -> showDordaRiaBottomSheet(action.currentInterest)
            is SwiperAction.ActivatePowerBoostTapped -> {
                // A disabled state sends the member to the rate card; ManyBoost completes the
                // interstitial, starts a boost with 2 and dismisses the card; other models do
                // nothing.
                val model = getPowerBoostSwiperModel.execute()
                if (model == PowerBoostCardModel.PowerBoostStateDisabled) {
                    dispatchCommand(SwiperCommand.ShowRateCardFromPowerBoostCard)
                    AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_TAPPED)
                } else if (model == PowerBoostCardModel.ManyBoost) {
                    powerBoostVisibleFacade.completeInterstitial()
                    AnalyticsTracker.trackEventWithOrigin("SwipeFragment", AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_TAPPED)
                    memberManager.startBoost(BoostSource.MAIN, 2)
                    dispatchCommand(SwiperCommand.DismissPowerBoostCard)
                }
            }
            is SwiperAction.BoostPurchasedFromPowerBoostCard -> {
                // After a purchase the card completes only with at least 2 boosts in the balance.
                if (memberManager.balancesFlow.value.boost >= 2) {
                    powerBoostVisibleFacade.completeInterstitial()
                    memberManager.startBoost(BoostSource.MAIN, 2)
                    dispatchCommand(SwiperCommand.DismissPowerBoostCard)
                }
            }
            is SwiperAction.DismissPowerBoostTapped -> {
                powerBoostVisibleFacade.dismiss(true)
                dispatchCommand(SwiperCommand.DismissPowerBoostCard)
            }
            is SwiperAction.DisplayChallengeCompleteBottomSheet -> {
                val challengeCompleteResult: Challenge? = (action).challengeCompleteResult
                dispatchCommand(SwiperCommand.DisplayChallengeCompleteBottomSheet(challengeCompleteResult))
            }
            is SwiperAction.SwipeTutorialDismissed -> eventTrackingManager.trackEventName("SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_DISMISSED")
            else -> { }
        }
    }

    // A locked filter opens settings. Otherwise visibility is flipped through the use case; a
    // result reloads the filter row and re-applies the state with the flipped flag, while no
    // result opens settings.
    suspend fun toggleAdvancedFilters() {
        if (state.value.isAdvancedFiltersLocked) {
            dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            return
        }

        val setAdvancedFiltersVisibilityResultModel = setAdvancedFiltersVisibilityUseCase.execute(!state.value.showAdvancedFilters)

        if (setAdvancedFiltersVisibilityResultModel != null) {
            dispatchCommand(
                SwiperCommand.LoadAdvancedFilters(
                    filters = setAdvancedFiltersVisibilityResultModel.getFilters(),
                    animateFilterChanges = true,
                )
            )
            applySwiperState(
                state.value,
                isGamepadVisible = state.value.buttonVisibility,
                previousItemWasAd = false,
                showAdvancedFilters = !state.value.showAdvancedFilters,
            )
        } else {
            dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
        }
    }

    // Gated by the intentButtons check. Order: running boost time shows the active view, no boost
    // shows the rate card, otherwise the click is handled; the deck state is refreshed afterwards
    // without touching the tooltip.
    suspend fun onBoostClicked(skipDialog: Boolean, source: BoostSource) {
        if (!ActionDebouncer.isClickAllowed("intentButtons")) return


        observeBoostSession()

        when {
            memberManager.getHasBoostTimeRemaining() -> showBoostActive()
            !memberManager.hasBoost() -> showBoostRateCard()
            memberManager.hasBoost() -> handleBoostClick(skipDialog, source)
        }

        refreshState(skipSWLYTooltipRefresh = true)
    }

    suspend fun addYourOwnPrompt() {
        dispatchCommand(
            SwiperCommand.AddYourOwnPrompt
        )
    }

    // Ignored while a block is in progress or when the gate fails; a user without a name gets no
    // confirmation.
    suspend fun confirmBlock(user: User) {
        if (ActionDebouncer.isClickAllowed("blockUser").not() || isBlocking) return
        val name = user.name
        name?.let {
            dispatchCommand(
                ConnectionsOptionsCommand.ShowBlockConfirmation(
                    userId = user.id,
                    username = it
                )
            )
        }
    }

    // Each session start shows the active boost view. With options and a boost, options are
    // offered; with a boost and no options, one starts; with no boost, the boost rate card shows.
    // With boost time already running no branch matches and only the collector is set up.
    suspend fun startBoostFlow(source: BoostSource) {
        boostSessionStartedJob?.cancel()
        boostSessionStartedJob = viewModelScope.launch {
            memberManager.boostSessionStartedFlow.collect {
                showBoostActive()
            }
        }

        when{
            memberManager.hasPowerBoostOptions() && memberManager.hasBoost() && !memberManager.getHasBoostTimeRemaining() -> {
                dispatchCommand(SwiperCommand.ShowBoostOptions(source))
            }
            !memberManager.hasPowerBoostOptions() && memberManager.hasBoost() && !memberManager.getHasBoostTimeRemaining() -> {
                memberManager.startBoost(source)
            }
            !memberManager.hasBoost() && !memberManager.getHasBoostTimeRemaining() -> {
                dispatchCommand(
                    SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.BoostType,
                source = SourceOrigin.MAIN,
                event = SourceEvent.BOOST_CTA,
                user = null,
            )
                )
            }
            memberManager.hasBoost() && !memberManager.getHasBoostTimeRemaining() -> {
                dispatchCommand(
                    SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.BoostType,
                source = SourceOrigin.MAIN,
                event = SourceEvent.BOOST_CTA,
                user = null,
            )
                )
            }
        }
        refreshState(skipSWLYTooltipRefresh = true)
    }

    suspend fun showBoostActive() {
        if (FeatureFlags.RiveBoost.isEnabled() && FacePhotoFlag.Rive.isEnabled(userIdProvider.getUserId())) {
            dispatchCommand(SwiperCommand.ShowBoostActiveBottomSheet)
        } else {
            dispatchCommand(SwiperCommand.ShowBoostActiveDialog)
        }
    }

    // Yes and no go to the UI as an attempt for the single profile, or null on the deck. A super
    // like with a balance does the same; without one the user is remembered for the next page and
    // the super like rate card opens, with the viewed profile when one is set.
    suspend fun onSwipeDecision(
        decision: SwipeDecision,
        superLikedUser: User? = null
    ) {
        when (decision) {
            SwipeDecision.YES,
            SwipeDecision.NO,
                -> {
                if (!ActionDebouncer.isClickAllowed("intentButtons")) return

                val user = singleUserOrNull
                dispatchCommand(
                    SwiperCommand.AttemptDecision(decision, user)
                )
            }

            SwipeDecision.SUPER -> {
                if (!ActionDebouncer.isClickAllowed("superlikeButtonId")) return
                if (memberManager.hasSuperLike()) {
                    val user = singleUserOrNull
                    dispatchCommand(
                        SwiperCommand.AttemptDecision(decision, user)
                    )
                } else {
                    this.superLikedUser = superLikedUser
                    if (::otherUser.isInitialized) {
                        val likedUser = otherUser
                        val sourceOrigin = sourceOriginOverride ?: SourceOrigin.MAIN

                        dispatchCommand(
                            SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.SuperLikeType,
                source = sourceOrigin,
                event = SourceEvent.LIKE_CTA,
                user = likedUser,
            )
                        )
                    } else {
                        val sourceOrigin = sourceOriginOverride ?: SourceOrigin.MAIN
                        dispatchCommand(
                            SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.SuperLikeType,
                source = sourceOrigin,
                event = SourceEvent.LIKE_CTA,
                user = null,
            )
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    // The user is marked swiped whatever the result, so the card is dropped from later pages.
    fun blockUser(userId: String) {
        if (!ActionDebouncer.isClickAllowed("blockConfirmDialog")) return
        isBlocking = true
        viewModelScope.launch {
            val result = interactionsRepo.blockUser(userId)
            if (result.isSuccess) {
                dispatchCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            } else {
                dispatchCommand(ConnectionsOptionsCommand.ErrorBlocking(userId))
            }

            swipedUsers += userId
            // Keep further block attempts suppressed for a short moment after the result.
            delay(250)
            isBlocking = false
        }
    }

    // Uses the passed profile as given and fetches only self; the mode comes from the override or
    // the user's received intent.
    fun loadSingleUser(user: User, searchModeOverride: SearchMode?) {
        viewModelScope.launch {
            val response = profileRepo.getSelfUser()
            val selfUser = response.data

            if (response.isSuccessful && selfUser != null) {
                this@SwiperViewModel.selfUser = selfUser
                refreshSwiperUi()
                updateSearchMode(searchModeOverride ?: SearchMode.fromConnectionType(user.interactionHistory?.receivedIntent))
                dispatchState(buildSingleUserLoadedState(user))
            } else {
                dispatchCommand(SwiperCommand.Error())
            }
        }
    }

    // True when the profile quality response marks the member eligible; any missing part gives
    // false.
    suspend fun isProfileQualityGood(): Boolean {
        val response = profileQualityFacade.getProfileQuality(true)
        return response?.profileCompletion?.info?.eligible ?: false
    }

    // Marks the user swiped at once, before the server call, so a refetch during the request drops
    // the card.
    suspend fun handleDecisionFinalized(data: SwiperAction.DecisionFinalized) {
        val user = data.user
        swipedUsers.add(user.id)

        if (user.id == superLikedUser?.id) {
            superLikedUser = null
        }
        viewModelScope.launch() {
            // The currently-into sheet origin is kept; otherwise the override wins, else
            // MAIN_SOCIAL in social mode or MAIN. Clearing the override below makes it apply to
            // one decision.
            val sourceOrigin =
                if (sourceOriginOverride == SourceOrigin.SWIPER_CURRENTLY_INTO_BOTTOM_SHEET) {
                    SourceOrigin.SWIPER_CURRENTLY_INTO_BOTTOM_SHEET
                } else {
                    sourceOriginOverride ?: if (currentSearchModeFacade.currentSearchMode.value?.searchMode == SearchMode.Social) {
                        SourceOrigin.MAIN_SOCIAL
                    } else SourceOrigin.MAIN
                }
            sourceOriginOverride = null

            val currentLayout = currentLayoutId.value

            val eventInfoDTO = EventInfoDTO(
                distance = user.distance,
                layoutConfigId = currentLayout.toString(),
                layoutPresented = data.layoutPresented,
                layoutSeen = data.layoutSeen,
                sourceEvent = data.sourceEvent,
                sourceOrigin = sourceOrigin,
                usdSwipesRemaining = remainingCountSlowdown,
                adPresentationSwipes = swipeCountManager.getAdvertisementCount(),
                adsEnabled = appConfiguration.displayAds.value || !memberManager.isFeatureEnabled(
                    MemberFeature.AdFree))
            val response = interactionsRepo.registerDecision(user, data.decision,
                eventInfoDTO, data.reactionTypeId, data.contextTrackingId)

            val result = response.data

            if (response.isSuccessful) {
                // The push user's card is finished once a decision on it succeeds.
                if (user.id == pushNotificationUserId) {
                    pushNotificationUserId = null
                    pushNotificationUserSearchMode = null
                }

                if (data.decision == SwipeDecision.SUPER) {
                    memberManager.consumeSuperLike()
                }

                handleSwipeDecision(data.decision)

                if (result?.causedMutualMatch == true) {
                    val sentSearchMode = SearchMode.fromConnectionType(result.sentInteractionIntent)
                        ?: currentSearchMode()
                    // Example: sent Social with a Mixed mutual intent gives Dating for them;
                    // without Mixed both sides use the sent mode, which is currentSearchMode when
                    // the sent intent maps to none.
                    val receivedSearchMode = if (result.mutualIntent?.value == ConnectionType2.Mixed.value) {
                        if (sentSearchMode == SearchMode.Social) SearchMode.Dating else SearchMode.Social
                    } else sentSearchMode

                    dispatchCommand(SwiperCommand.ShowUserMatched(user = user,
                        mySearchMode = sentSearchMode,
                        theirSearchMode = receivedSearchMode,
                        sentReactionTypeId = result.sentReactionTypeId ?: 0,
                        receivedReactionTypeId = result.receivedReactionTypeId ?: 0))

                    memberManager.consumePendingLike()
                }

                // Runs after counters and any match, so its cool-down counts this swipe.
                handleMissedMatch(data)

                // Super likes refresh balances from the server.
                if (data.decision.key == SwipeDecision.SUPER.key) {
                    memberManager.refreshMemberInfo()
                }
            } else if (response.code == 402) {
                // HTTP 402 Payment Required
                dispatchCommand(SwiperCommand.ResetSwipe(user))
                // The card is put back before the super like rate card opens.
                dispatchCommand(SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.SuperLikeType,
                source = SourceOrigin.MAIN,
                event = SourceEvent.LIKE_CTA,
                user = user,
            ))
            } else if (response.code == 429) {
                // HTTP 429 Too Many Requests
                val rateCard =
                    if (appConfiguration.isTierOneEnabled.value) RateCardType.TierOneType else if (
                        appConfiguration.isTierTwoEnabled.value) RateCardType.TierTwoType else null

                // The card is put back; the subscription card shows only when a tier is enabled,
                // tier one first.
                dispatchCommand(SwiperCommand.ResetSwipe(user))
                if (rateCard != null) {
                    dispatchCommand(SwiperCommand.ShowSubscriptions(rateCard,
                        SourceOrigin.MAIN,
                        SourceEvent.LIKE_LIMIT, user = user))
                }
            } else {
                // Other failures are only logged; the card stays swiped.
                val exception: Throwable = Exception("Decision Failed: ${response.code}")
                AppLogger.logError("SwipeApplication", exception, exception.message ?: "")
            }
        }
    }

    suspend fun showBoostRateCard() {
        dispatchCommand(SwiperCommand.ShowRateCard(
                rateCardType = RateCardType.BoostType,
                source = SourceOrigin.MAIN,
                event = SourceEvent.BOOST_CTA,
                user = null,
            ))
    }

    // Releases the filter facade and stops the long-lived collectors; the remaining jobs end with
    // viewModelScope.
    override fun onCleared() {
        super.onCleared()
        applyAdvancedFilterFacade.release()
        boostChangesJob?.cancel()
        boostSessionStartedJob?.cancel()
        advancedFiltersJob?.cancel()
    }

    // Stores a new push user id and marks it for a mode refresh; a null extraction keeps the
    // previous id.
    fun handlePushNotificationIntent(intent: Intent?) {
        val extracted = extractSuperLikeUser(intent)

        extracted?.let {
            pushNotificationUserId = it
            pushNotificationUserUpdated = true
            pushNotificationUserSearchMode = null
        }
    }

    // After the social interstitial, switches to a visible Dating toggle and restarts the fetch;
    // with no such toggle nothing happens.
    suspend fun handleSocialInterstitial(type: InterstitialType) {
        if (type == InterstitialType.Social) {
            val mode =
                getSearchModeFlow().value.filter { it.isHidden().not() }.find { it.searchMode == SearchMode.Dating } ?: return
            prefetchSearchResultsWithDefaults(modeState = mode, refresh = true)
        }
    }

    // Asks the UI to report the user when the bottomButtons check lets it proceed.
    suspend fun reportUser(user: User) {
        if (!ActionDebouncer.canProceed("bottomButtons")) return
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
        // Each deck state is copied with the new filter flag and, where it has one, the given
        // gamepad visibility; any other state type, such as SingleUserLoaded or ProfileQuality,
        // maps to null and nothing is dispatched.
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
                // Leaving an ad recomputes rewind enabled and rewind visibility; otherwise the old
                // values are kept.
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
                // This type always recomputes its rewind, tutorial and reactions values.
                SwiperState.UpdateRewindBoostState(
                    getTutorialVisibility(),
                    hasSavedPrefs(),
                    tutorialVisibility,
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
                    isGamePadVisible(),
                    swiperState.yesMode
                )
            }

            else -> null
        }
        tmpState?.let { state ->
            dispatchState(state)
        }
    }

    // ── State builders: every deck state carries the game pad and button values computed here ──

    /** The deck with its cards loaded. */
    fun buildItemsLoadedState(): SwiperState.SwiperItemsLoaded = SwiperState.SwiperItemsLoaded(
        superLikeVisibility = getInputVisibility(),
        superLikeTooltipVisibility = shouldShowRateCardPrompt(),
        swiperTutorialVisible = tutorialVisibility,
        rewindEnabled = hasSavedPrefs(),
        rewindVisibility = getTutorialVisibility(),
        boostActive = isPremiumMember(),
        boostVisibility = getSwipeLimitState(),
        buttonVisibility = isGamePadAvailable,
        boostDuration = boostRemainingMs,
        remainingBoostTime = boostTimeRemaining3,
        selfAddPromptBannerVisibility = hasNoUserPrompts(),
        sendNoteButtonVisibility = notesButtonVisibility(),
        notesEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
        notesFeatureYuzuEnabled = isNotesFeatureEnabled,
        notesButtonYuzuEnabled = isNotesButtonYuzuEnabled,
        regularGamePadVisibility = isContextualMenuEnabled(),
        showAdvancedFilters = state.value.showAdvancedFilters,
        userHasNotes = isNotesEnabled(),
        reactionsEnabled = isGamePadVisible(),
        yesMode = currentSearchMode(),
    )

    /** The current deck with its rewind, boost and note buttons recomputed. */
    fun buildUpdateRewindBoostState(superLikeTooltipVisibility: Boolean): SwiperState.UpdateRewindBoostState =
        SwiperState.UpdateRewindBoostState(
            rewindVisibility = getTutorialVisibility(),
            rewindEnabled = hasSavedPrefs(),
            swiperTutorialVisible = tutorialVisibility,
            superLikeVisibility = getInputVisibility(),
            superLikeTooltipVisibility = superLikeTooltipVisibility,
            boostActive = isPremiumMember(),
            boostVisibility = getSwipeLimitState(),
            buttonVisibility = isGamePadAvailable,
            boostDuration = boostRemainingMs,
            remainingBoostTime = boostTimeRemaining3,
            selfAddPromptBannerVisibility = hasNoUserPrompts(),
            sendNoteButtonVisibility = notesButtonVisibility(),
            notesEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
            notesButtonYuzuEnabled = isNotesButtonYuzuEnabled,
            regularGamePadVisibility = isContextualMenuEnabled(),
            showAdvancedFilters = state.value.showAdvancedFilters,
            userHasNotes = isNotesEnabled(),
            reactionsEnabled = isGamePadVisible(),
            yesMode = currentSearchMode(),
        )

    /** No more users to show (the boost button stays available). */
    fun buildEmptyUsersState(
        showAdvancedFilters: Boolean,
        showEmptyStateAdvancedFiltersText: Boolean,
    ): SwiperState.EmptyUsers = SwiperState.EmptyUsers(
        boostVisibility = getSwipeLimitState(),
        boostActive = isPremiumMember(),
        boostDuration = boostRemainingMs,
        remainingBoostTime = boostTimeRemaining3,
        showAdvancedFilters = showAdvancedFilters,
        showEmptyStateAdvancedFiltersText = showEmptyStateAdvancedFiltersText,
    )

    /** The chosen search mode is locked (its toggle asks to unlock it). */
    fun buildLockedToggleState(searchMode: SearchMode?): SwiperState.LockedToggleType = SwiperState.LockedToggleType(
        searchMode = searchMode,
        boostVisibility = getSwipeLimitState(),
        boostActive = isPremiumMember(),
        boostDuration = boostRemainingMs,
        remainingBoostTime = boostTimeRemaining3,
        showAdvancedFilters = state.value.showAdvancedFilters,
    )

    /** One user's profile (single-user screens: a like, a match, a spotlight or a deep link). */
    fun buildSingleUserLoadedState(user: User, hideBars: Boolean = false): SwiperState.SingleUserLoaded =
        SwiperState.SingleUserLoaded(
            user = user,
            hideBars = hideBars,
            superLikeVisibility = getInputVisibility(),
            isSpotlight = isSpotlight,
            hasMediaItem = false,
            notesEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
            rewindVisibility = getTutorialVisibility(),
            notesFeatureYuzuEnabled = isNotesFeatureEnabled,
            notesButtonYuzuEnabled = isNotesButtonYuzuEnabled,
            regularGamePadVisibility = isContextualMenuEnabled(),
            userHasNotes = isNotesEnabled(),
            reactionsEnabled = isGamePadVisible(),
            yesMode = currentSearchMode(),
        )

    fun handleInterstitial(type: InterstitialType) {
    }

    // Sets the layout from app behavior and config, then shows selfUser as a single profile;
    // requires selfUser.
    fun fetchSwiperUsers() {
        updateLayoutVersion()

        dispatchState(
            buildSingleUserLoadedState(selfUser)
        )
    }

    /**
     * Updates the layout version by retrieving the relevant configurations from `appConfiguration`
     * and `appBehavior`.
     *
     */
    fun updateLayoutId(sentIntent: Int?) {
        val appBehavior = AppBehaviorAccessor.appBehavior
        if (appBehavior.isLayoutSelectionEnabled() && appConfiguration.layoutOptInEnabled.value) {
            // Example: server version two with version one selected opts in only for a social
            // intent; server and selected both at version two always give version two; any other
            // combination gives version one.
            val hasLayoutLimitChanged =
                appConfiguration.serverLayoutVersion.value == LayoutVersion.LayoutVersionTwo.id
                        && appConfiguration.selectedLayoutVersion.value == LayoutVersion.LayoutVersionOne.id
            val doesAlreadyOptIn =
                appConfiguration.serverLayoutVersion.value == LayoutVersion.LayoutVersionTwo.id
                        && appConfiguration.selectedLayoutVersion.value == LayoutVersion.LayoutVersionTwo.id
            val isSocialMode = sentIntent == SearchMode.Social.id
            // determine the layout version based on changes and opt-in status
            _currentLayoutId.value = if ((hasLayoutLimitChanged && isSocialMode) || doesAlreadyOptIn) {
                LayoutVersion.LayoutVersionTwo.id
            } else {
                LayoutVersion.LayoutVersionOne.id
            }
            return
        }

        // With layout selection or opt-in off the layout is version one.
        _currentLayoutId.value = LayoutVersion.LayoutVersionOne.id
    }

    // Loads self first when needed and stops if that failed; the member's current interests, or an
    // empty list when none come back, go to the capture screen.
    suspend fun launchDordaRia(isFromChallenge : Boolean, isFromBlurredView : Boolean) {
        if(!::selfUser.isInitialized) refreshSelfUser()
        if(!::selfUser.isInitialized) return

        val currentUserId = arrayListOf(selfUser.id)
        val dordaRiaResponse =
            dordaRiaRepo.getSelfCurrentInterests(ids  = currentUserId)
        val items: List<CurrentInterest> =
            dordaRiaResponse.data?.interests?.get(selfUser.id) ?: emptyList()
        dispatchCommand(SwiperCommand.LaunchCaptureDordaRia(items, isFromChallenge, isFromBlurredView))
    }

    // Post-swipe work. Every counter rises before any check, so the checks below see this swipe.
    suspend fun handleSwipeDecision(decision: SwipeDecision) {
        // Update the counters
        swipeCountManager.incrementAdvertisementCount()
        swipeCountManager.incrementGameSwipeCount()
        swipeCountManager.incrementSwipeCount()
        swipeCountManager.incrementSuperLikesTooltipSwipeCount()
        swipeCountManager.incrementSlowDownSwipeCount()
        swipeCountManager.incrementSwlyAlcSwipeCount()

        // A due SWLY ALC interstitial first fetches its card.
        if (swlyAlcRepository.shouldShowInterstitial(swlyAlcRateCard)) {
            refreshSwlyAlc()
        }

        // Counted before checkAndInjectSurvey, so a target of n is reached on the n-th counted
        // swipe.
        surveySwipeCount++
        // Handle the action based on the swipe decision
        when (decision) {
            SwipeDecision.YES, SwipeDecision.SUPER -> {
                incrementPromptCount()
                // A survey injection keeps the tooltip value in the refreshed state.
                val bottomBar = checkAndInjectSurvey()
                refreshState(bottomBar)
                swipeCountManager.incrementSwipeLikeCounts()
            }

            SwipeDecision.NO -> {
                incrementPromptCount()
                val dislikeCounts = prefs.dislikeCount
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

        // Each later offer is checked in this order, and more than one may fire after a swipe.
        injectSwlyAlcInterstitialIfNeeded()

        showSwlyPopupIfEligible()

        showPriorityLikesDrawerIfNeeded()

        showPersonalizeTooltipIfNeeded()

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

        // The repository's after-swipe prompt check runs in its own coroutine, so this method
        // returns without waiting for it.
        viewModelScope.launch {
            if (swlyAlcRepository.shouldPromptAfterSwipe()) injectSwlyAlcInterstitialIfNeeded()
        }
    }

    // Requires selfUser to be set.
    suspend fun showDordaRiaBottomSheet(currentInterest: CurrentInterest) {
        dispatchCommand(
            SwiperCommand.LaunchDordaRiaBottomSheet(currentInterest, selfUser)
        )
    }

    // A created banner marks a modal as showing, which holds back the cross-sell modal until
    // dismissModal.
    fun createWelsaNiaDialog(context: Context, onDismiss: () -> Unit): DialogFragment? {
        val dialog = welsaNia.createBanner(context, onDismiss)
        if (dialog != null) {
            modalIsShowing = true
        }
        return dialog
    }

    // Only server-loaded info refreshes state; with no boost time left the boost summary is tried.
    fun handleMemberInfo(info: MemberInfo) {
        val isFromServer = info.loadingStatus == LoadingState.FROM_SERVER
        if (isFromServer) {
            refreshState(true)
            if (info.boostTimeRemaining <= 0) {
                launchBoostSessionSummary()
            }
        }
    }

    // Saves the chosen mode's id whatever happens; tracking and the refetch follow only when mode
    // or active flag differs from the current toggle. Example: tapping the already active Dating
    // toggle saves Dating and stops there.
    suspend fun saveSearchMode(newState: SearchModeState?) {
        if (newState == null) return
        userSettingsManager.setSetting(
            SettingKey.LastKnowUserSelectedSwiperToggle,
            newState.mode.id
        )

        AppLogger.logDebug(
            tag,
            "Save Preferred Search Mode: ${newState.mode.name}"
        )

        val currentState = currentSearchModeFacade.allToggleStates.value.firstOrNull {
            it.mode == currentSearchModeFacade.currentSearchMode.value?.mode
        }

        // Only track and refetch when the toggle actually changed
        if (currentState != null &&
            (newState.mode != currentState.mode || newState.isActive != currentState.isActive)
        ) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder().searchMode(newState.mode.name.uppercase()).build()
            )
            prefetchSearchResultsWithDefaults(null, false, newState)
        }
    }

    // Gated by the unpause check. Shows Loading and sends the visibility update; on failure the
    // paused state returns, on success the settings cache is cleared, app config reloaded and the
    // deck fetched.
    suspend fun unpauseAccount() {
        if (!ActionDebouncer.isEnabled("unpause")) return

        if (featureFlagHelper.isTrackingEnabled()) {
            AnalyticsTracker.trackEventWithOrigin(
                tag,
                AnalyticsEvent.USER_CLICKS_UNPAUSE_ACCOUNT_FROM_STACK
            )
        }

        dispatchState(SwiperState.Loading(state.value.showAdvancedFilters))
        // Update backend
        val unpause = UserSettingsUpdateDto(
            path = UserSettingsUpdatePath.ProfileVisibility,
            value = ProfileVisibility.Visible.value
        )
        val result = userSettingsRepo.sendUpdates(listOf(unpause))

        if (!result) {
            dispatchState(SwiperState.PausedUser(hasAdvancedFiltersShown))
            return
        }

        userSettingsRepo.clearCache()
        loadAppConfig.execute()
        prefetchSearchResultsWithDefaults()
    }

    // Shows a missed-match toast after a NO swipe on a user in willCauseMutualMatchList, when the
    // feature and at least one of toast or alert are on.
    suspend fun handleMissedMatch(data: SwiperAction.DecisionFinalized) {
        if (!appConfiguration.missedMatchEnabled.value ||
            (!appConfiguration.missedMatchToastEnabled.value && !appConfiguration.missedMatchAlertEnabled.value)
        ) {
            // Feature is off
            return
        }

        //Remove any toasts from the previous swipe
        if (dismissMissedMatchOnNextSwipe) {
            dismissMissedMatchOnNextSwipe = false
            dispatchCommand(SwiperCommand.HideMissedMatchToast)
        }

        // Update counters for toast
        missedMatchCoolDownCount++

        //Bail early
        if (selfUser.gender == Gender.FEMALE &&
            missedMatchShownOnce &&
            missedMatchCoolDownCount != appConfiguration.missedMatchCoolDown.value
        ) {
            // Example: cool-down 3 after a first toast: a female member's swipes 1 and 2 return
            // here and swipe 3 goes on; other members are not held back here.
            return
        }

        //Check if the person they just swiped on is in the list of previous misses
        val potentialMatch = willCauseMutualMatchList.firstOrNull { it.id == data.user.id }
        // A toast shows only for a NO swipe on someone in the mutual-match list, and only for a
        // member without a subscription while the social swipe tutorial is not visible.
        val finalMatch = when {
            potentialMatch == null -> null
            memberManager.hasSubscriptionLevel() -> null
            tutorialVisibility == View.VISIBLE -> null
            data.decision != SwipeDecision.NO -> null
            else -> potentialMatch
        }

        if (finalMatch == null) return
        // Set before building the toast so the next swipe hides it.
        dismissMissedMatchOnNextSwipe = true

        missedMatchCoolDownCount = 0
        missedMatchShownOnce = true

        var text: String = resources.getString(R.string.missed_match_toast)
        val icon: Int

        // No received intent counts as dating.
        val intent =
            finalMatch.interactionHistory?.receivedIntent ?: InteractionIntent.Dating

        // The dating text is used only for a dating intent seen in Dating mode; every other case
        // keeps the default text and icon.
        if (intent == InteractionIntent.Dating) {
            if (currentSearchModeFacade.currentSearchMode.value?.mode == SearchMode.Dating) {
                text = resources.getString(R.string.missed_match_toast_dating)
                icon = R.drawable.missed_match_icon_dating
            } else {
                icon = R.drawable.missed_match_icon
            }
        } else {
            icon = R.drawable.missed_match_icon
        }


        dispatchCommand(
            SwiperCommand.ShowMissedMatchToast(
                user = finalMatch,
                title = text,
                icon = icon
            )
        )
    }

    // Counts shown prompts up to 10.
    fun incrementPromptCount() {
        val count = prefs.promptCount
        if (count < 10) {
            prefs.promptCount = count + 1
        }
    }

    /**
     * Loads a page of users for the swiper.
     *
     * Routes the request:
     * - Cached results exist for this mode (and this is not a prefetch that already has a cursor):
     *   reuses them and skips the API call.
     * - Otherwise: calls [fetchSearchResults].
     *
     * Returns early and dispatches [SwiperState.EmptyUsers], an error, or the slowdown card where appropriate.
     * Otherwise drops swiped users and users without photos, puts the super-liked user first,
     * dispatches [SwiperCommand.LoadUsersIntoSwiper], and updates [searchCursor] for pagination.
     * Any failure is logged.
     */
    @SuppressLint("MissingPermission")
    suspend fun getUsersForSwiper2(
        selectedSearchType: SearchMode,
        publishToUi: Boolean = true,
        isNewToggle: Boolean = false,
        prefetch: Boolean = false
    ) {
        try {

            // ── Step 1: Location ─────────────────────────────────────────────────────
            val location = locationClient.getLocationUpdate()
            // A missing location sends null coordinates.
            val lat = location?.latitude
            val lng = location?.longitude

            // ── Step 2: Build DTO ────────────────────────────────────────────────────
            val limit = appConfiguration.searchSize.value
            // No stored cursor means the first page.
            val cursor = searchCursor[selectedSearchType]
            // Filter ids become profile setting DTOs; null filters send none.
            val filters = buildSearchFiltersUseCase.build()

            val searchDto = SearchUsersDTO(
                lat = lat,
                lng = lng,
                limit = limit,
                cursor = cursor,
                modeType = selectedSearchType.value,
                searchFilters = filters?.map { ProfileSettingDTO(id = it) }
            )

            // ── Step 3: Fetch — cache-first, else API ────────────────────────────────
            // A prefetch after the last page (no cursor) has nothing to add: the cached page is already queued.
            if (prefetch && cursor == null && mostRecentSearchModeResults[selectedSearchType.key] != null) return
            // The cached response for this mode is skipped when prefetching with a cursor.
            val response = if (prefetch && searchCursor[selectedSearchType] != null) {
                // Example: prefetching Social with a stored cursor calls the API for the next
                // page; a non-prefetch call with a cached Social page reuses it without a request.
                null
            } else {
                mostRecentSearchModeResults[selectedSearchType.key]
            }
                ?: searchUsersAndSyncFilters(searchDto)

            // ── Step 4: User that may lead the card list ─────────────────────────────
            val likeUser = resetUserSettings()

            // ── Step 5: Guard failed fetch ───────────────────────────────────────────
            if (!response.isSuccessful || response.body == null) {
                // Only a published, non-prefetch load shows the error.
                if (!prefetch && publishToUi) {
                    dispatchCommand(SwiperCommand.Error())
                }
                return
            }

            // Guard: don't write card commands or UI state when caller opted out of UI side effects
            if (!publishToUi) {
                mostRecentSearchModeResults[selectedSearchType.key] = response
                return
            }

            // Stored before filtering, so a later reuse filters again against the swiped ids of
            // that time.
            mostRecentSearchModeResults[selectedSearchType.key] = response

            // ── Step 6: willCauseMutualMatch set ─────────────────────────────────────
            response.body?.users
                ?.filter {
                    // Ids are checked so a reused page does not add a user twice.
                    it.interactionHistory?.willCauseMutual == true &&
                            willCauseMutualMatchList.none { u -> u.id == it.id }
                }
                ?.let { willCauseMutualMatchList.addAll(it) }

            // ── Step 7: Remove already swiped ────────────────────────────────────────
            val filteredUsers = response.body?.users
                ?.filter { it.photos.isNotEmpty() && swipedUsers.contains(it.id).not() }
                ?.toMutableList()
                ?.also { list ->
                    superLikedUser?.let { su ->
                        list.removeIf { u -> u.id == su.id }
                        // The super-liked user leads even when absent from the page, and is
                        // cleared so it leads only once.
                        list.add(0, su)
                    }
                    superLikedUser = null
                }
                ?.toList()
                ?: emptyList()

            // ── Step 8: Empty check ──────────────────────────────────────────────────
            if (filteredUsers.isEmpty() && likeUser == null) {
                // With the SWLY slowdown on and a count of 0, only the push user is shown, and the
                // count job and rate-limit details are dropped; with no push user the call ends
                // with no state change.
                if (isRiveSwlyEnabled && remainingCountSlowdown == 0) {
                    val slowlyList = mutableListOf<UserSwiperItem>()
                    val swly = fetchPushNotificationUser() ?: return
                    slowlyList.add(
                        UserSwiperItem(
                            user = swly,
                            layoutId = currentLayoutId.value,
                            eventTrackingManager = eventTrackingManager,
                            notesHelper = notesHelper
                        )
                    )
                    countJob?.let { job -> job.cancel() }
                    datingDetails = null
                    dispatchCommand(SwiperCommand.LoadUsersIntoSwiper(slowlyList, isNewToggle))
                    dispatchState(
                        buildItemsLoadedState()
                    )
                    return
                }

                // An empty prefetch changes nothing on screen; a full load shows the empty deck,
                // with the filters text when the use case asks for it.
                if (!prefetch) {
                    val showAdvancedFiltersInEmptyState =
                        shouldShowAdvancedFiltersEmptyStateTextUseCase.shouldShow()

                    dispatchState(
                        buildEmptyUsersState(
                            showAdvancedFilters = showAdvancedFiltersInEmptyState || state.value.showAdvancedFilters,
                            showEmptyStateAdvancedFiltersText = showAdvancedFiltersInEmptyState,
                        )
                    )
                }
                return
            }

            // ── Step 9: Build UserSwiperItem list ───────────────────────────────────
            val userList = mutableListOf<UserSwiperItem>()

            // Lead card: with an app-use intent it needs attribute 414's answers, and a social
            // answer only shows in Social mode
            if (!prefetch && likeUser != null) {
                val hasSocialAnswer = likeUser.userProfileAttributes
                    .find { attr -> attr.id == 414 }
                    ?.responses
                    ?.containsMatching { view -> view.isSocialAnswer() }
                val skipLikeUser = likeUser.hasAppUseIntentAttribute() && hasSocialAnswer != false &&
                        (hasSocialAnswer != true ||
                                currentSearchModeFacade.currentSearchMode.value?.mode != SearchMode.Social)
                if (!skipLikeUser) {
                    userList.add(
                        UserSwiperItem(
                            user = likeUser,
                            layoutId = currentLayoutId.value,
                            eventTrackingManager = eventTrackingManager,
                            notesHelper = notesHelper
                        )
                    )
                }
            }

            // The push user's card comes ahead of the page's cards.
            fetchPushNotificationUser()?.let {
                userList.add(
                    UserSwiperItem(
                        user = it,
                        layoutId = currentLayoutId.value,
                        eventTrackingManager = eventTrackingManager,
                        notesHelper = notesHelper
                    )
                )
            }
            filteredUsers.forEach {
                userList.add(
                    UserSwiperItem(
                        user = it,
                        layoutId = currentLayoutId.value,
                        eventTrackingManager = eventTrackingManager,
                        notesHelper = notesHelper
                    )
                )
            }

            // ── Step 10: Dispatch ────────────────────────────────────────────────────
            searchCursor[selectedSearchType] = response.body?.cursor
            // The cursor stored above is null after the last page; the next prefetch for this mode then adds nothing.
            dispatchState(
                buildItemsLoadedState()
            )

            // The state is dispatched before the cards are loaded.
            dispatchCommand(SwiperCommand.LoadUsersIntoSwiper(userList, isNewToggle))
            // A page for a mode other than the toggle's updates the displayed mode.
            if (currentSearchModeFacade.currentSearchMode.value?.mode != selectedSearchType) {
                updateSearchMode(selectedSearchType)
            }
            // Checked again after a page so a due power boost card joins the new cards.
            showPowerBoostCardIfNeeded()
        } catch (e: Throwable) {
            // Any failure, including one from the location lookup or a cache write, is logged.
            // Outside prefetch and non-UI calls, an error command also reaches the UI.
            AppLogger.logError(
                "SwipeApplication",
                e,
                "DEBUG:: getUsersForSwiper(): Failed with error: " + e.localizedMessage
            )
            // A cancellation is logged but shows no error.
            if (e !is CancellationException && !prefetch && publishToUi) {
                dispatchCommand(SwiperCommand.Error())
            }
        }
    }

    // Rewind the most recently disliked user.
    suspend fun onRewindClicked() {
        // Gated by the intentButtons check.
        if (!ActionDebouncer.canProceed("intentButtons")) return

        val user = loadSavedUser()
        // Tier one wins over tier two; with neither enabled no upsell is possible.
        val rateCardType = RateCardType.TierOneType.takeIf { appConfiguration.isTierOneEnabled.value }
            ?: RateCardType.TierTwoType.takeIf { appConfiguration.isTierTwoEnabled.value }

        // Without the rewind feature the subscription card opens when a tier exists; with neither,
        // the call falls through to the decline.
        if (!memberManager.isFeatureEnabled(MemberFeature.Rewind) && rateCardType != null) {
            dispatchCommand(SwiperCommand.ShowSubscriptions(rateCardType, SourceOrigin.MAIN, SourceEvent.REWIND_CTA, user))
            return
        }

        if (memberManager.isFeatureEnabled(MemberFeature.Rewind) && user != null) {
            viewModelScope.launch {
                val searchMode = currentSearchModeFacade.currentSearchMode.value?.searchMode
                val trackingId = user.trackingId ?: ""

                // Any non-dating mode rewinds with the social origin; no mode counts as dating.
                val origin = if (searchMode != null && searchMode != SearchMode.Dating) {
                    LikesOriginType.SwiperSocial
                } else {
                    LikesOriginType.Swiper
                }

                val response = interactionsRepo.rewindDislikes(user.id, trackingId, origin)
                val rewound = response.body()

                if (rewound?.isAvailable() == true) {
                    // rewind was successful
                    dispatchCommand(SwiperCommand.PlayRewind(user))

                    // clear the rewindId from prefs
                    prefs.setRewindUserId(null)

                    // The rewound user is put back into the current mode's cached page so a reuse
                    // shows the card again.
                    val keySearchMode = currentSearchModeFacade.currentSearchMode.value?.searchMode ?: SearchMode.default()
                    mostRecentSearchModeResults[keySearchMode.key]?.let { holder ->
                        mostRecentSearchModeResults[keySearchMode.key] = holder.updateSearchResultWithUser(user)
                    }

                    refreshState(false)
                } else if (response.code == 403 && rateCardType != null) {
                    // A 403 with a tier available becomes an upsell; any other failure plays the
                    // decline.
                    dispatchCommand(SwiperCommand.ShowSubscriptions(rateCardType, SourceOrigin.MAIN, SourceEvent.REWIND_CTA, user))
                } else {
                    dispatchCommand(SwiperCommand.PlayRewindDeclined)
                }
            }
        } else {
            dispatchCommand(SwiperCommand.PlayRewindDeclined)
        }
    }

    // A profile opened from connections uses the opt-in rule in updateLayoutId; otherwise Dating
    // and Social take their configured layouts when two-column and profile layout are both on, and
    // everything else uses version one.
    fun setLayoutForSearchMode(
        newSearchMode: SearchMode?,
        fromGetOtherUser: Boolean?,
        sentIntent: Int?,
    ) {
        if (fromGetOtherUser == true && sourceOriginOverride == SourceOrigin.CONNECTIONS) {
            updateLayoutId(sentIntent)
        } else {
            _currentLayoutId.value = when (newSearchMode) {
                SearchMode.Dating -> {
                    if (AppBehaviorAccessor.appBehavior2.isTwoColumnEnabled && (appConfiguration.profileLayoutEnabled.value)) {
                        appConfiguration.profileLayoutDating.value
                    } else {
                        LayoutVersion.LayoutVersionOne.id
                    }
                }

                SearchMode.Social -> {
                    if (AppBehaviorAccessor.appBehavior2.isTwoColumnEnabled && appConfiguration.profileLayoutEnabled.value) {
                        appConfiguration.profileLayoutSocial.value
                    } else {
                        LayoutVersion.LayoutVersionOne.id
                    }
                }

                else -> LayoutVersion.LayoutVersionOne.id
            }
        }
    }

    suspend fun onSwipeCompleted(decisionCompleted: SwiperAction.SwipeCompleted) {
        // The passed member is the one a rewind brings back (loadSavedUser); a like leaves none.
        prefs.selfUserJson = decisionCompleted.user.takeIf { decisionCompleted.decision == SwipeDecision.NO }?.let(userAdapter::toJson)
        dispatchCommand(SwiperCommand.ResetVoicePrompt)
        // After each swipe the swiper looks for what comes between cards (an ad, a portal, the distance check).
        dispatchCommand(SwiperCommand.CheckForInterrupters)
        // The like-upgrade check and the cross-sell modal come last, after the between-card check.
        dispatchCommand(SwiperCommand.MaybeShowLikeUpgradeModal(decisionCompleted))
        showCrossSellModalIfNeeded()
    }

    /**
     * Cancel the boostChangesJob
     */
    suspend fun cancelBoostChangesJob() {
        // Called on view pause; observeBoostChanges starts a new collector when launch
        // interstitials finish.
        boostChangesJob?.cancel()
        boostChangesJob = null
    }

    // Version two when two-column and profile layout are both on, otherwise version one.
    fun updateLayoutVersion() {
        _currentLayoutId.value =
            if (AppBehaviorAccessor.appBehavior2.isTwoColumnEnabled && appConfiguration.profileLayoutEnabled.value) {
                LayoutVersion.LayoutVersionTwo.id
            } else {
                LayoutVersion.LayoutVersionOne.id
            }
    }

    // Runs on view resume: checks the discount timer, starts another banner wait, and zeroes
    // survey counters when prefs ask for it, clearing that request.
    suspend fun resetSurveyState() {
        checkGarteToTimer()
        launchDomainSync()

        if (prefs.shouldResetSurveys()) {
            surveySwipeCount = 0
            surveysShown = 0
            prefs.setSurveyReset(false)
        }
    }

    // Only after a new push id; the flag is cleared even when the user fetch returns nothing.
    suspend fun refreshPushNotificationSearchMode() {
        if (!pushNotificationUserUpdated) return

        fetchPushNotificationUser()?.let { receivedUser ->
            pushNotificationUserSearchMode = SearchMode.fromConnectionType(receivedUser.interactionHistory?.receivedIntent)
        }

        pushNotificationUserUpdated = false
    }

    // Skips while a load runs or surveys remain; the first emission of the survey flow after the
    // refresh replaces the list.
    fun loadSurveys() {
        surveyJob?.let { if (it.isActive) return }
        if (surveys.isNotEmpty()) return

        surveyJob = viewModelScope.launch {
            val repo = surveyRepo
            repo.refreshSurveys()
            val surveyList = repo.surveyFlow.first()
            surveys.clear()
            surveys.addAll(surveyList)
        }
    }

    // Entry point for the screen. Origin, connection, spotlight and gamepad values are set before
    // anything reads them, and csiIndexes, when given, replace the survey targets. The loading
    // state carries the filters' loading flag, the filter row loads without animation, and then
    // loadUser picks the single-profile or deck path.
    fun startSearch(
        userId: String? = null,
        user: User? = null,
        isConnection: Boolean = false,
        origin: SourceOrigin? = null,
        searchMode: SearchMode? = null,
        csiIndexes: List<Int>? = null,
        restartUserFetch: Boolean = false,
        showGamePad: Boolean = true,
    ) {
        this@SwiperViewModel.sourceOriginOverride = origin
        this@SwiperViewModel.isConnection = isConnection
        isSpotlight = origin == SourceOrigin.SPOTLIGHT
        this@SwiperViewModel.showGamePadOverride = showGamePad
        powerBoostVisibleFacade.fetchStatus()
        onBoardingStepsFacade.reset()
        updateEvveTraNewActivityFacade.markSeen()
        if (csiIndexes != null) {
            surveyIndexes.clear()
            surveyIndexes.addAll(csiIndexes)
        }
        viewModelScope.launch {
            val filtersModel = getAdvancedFiltersModelUseCase.getFilters()
            dispatchState(SwiperState.Loading(filtersModel?.isLoading() ?: false))
            filtersModel?.let {
                dispatchCommand(SwiperCommand.LoadAdvancedFilters(it.filters, false))
            }
            loadUser(userId, user, searchMode, restartUserFetch)
        }
        // Starts the profile thumbnail download through the active user photo repository.
        boostThumbnailRepository.downloadProfileThumbnail()
    }

    // Once the flag is set it stays until the next fetch consumes it; otherwise the use case
    // decides from the cached results.
    suspend fun invalidateSearchResults() {
        if (invalidateSearchModeResults) {
            return
        }
        invalidateSearchModeResults = searchResultInvalidateUseCase.invalidate(mostRecentSearchModeResults)
    }
}
