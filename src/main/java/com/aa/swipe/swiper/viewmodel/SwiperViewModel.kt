package com.aa.swipe.swiper.viewmodel

import android.content.res.Resources
import com.aa.swipe.advancedfilters.domain.AdvancedFiltersVisibilityUseCase
import com.aa.swipe.advancedfilters.domain.BuildSearchFiltersUseCase
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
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
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.usersettings.UserSettingsRepository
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
import dordaria.DordaRiaRepository
import app.discount.DiscountCardStore
import genderfilter.ShouldInjectGenderFilterUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import app.notes.visibility.NotesVisibility
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.RateCard
import ratecard2.SourceOrigin
import scope.ScopeManager
import searchmode.SearchMode
import app.swipe.items.SwiperItem

/**
 * State begins as a default-constructed SwiperState, and all later state comes from MviViewModel
 * updates on top of it.
 */
class SwiperViewModel(
    // Injected fields
    private val coroutineScopeManager: ScopeManager,
    private val profileRepo: ProfileRepository,
    private val interactionsRepo: InteractionsRepository,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val prefs: Preferences,
    private val userSettingsRepo: UserSettingsRepository,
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
    private val resources : Resources,
    private val userSettingsManager: UserSettingsManager,
    private val notesHelper : NotesVisibility,
    private val configManager : ConfigManager,
    private val priorityLikesDrawerVisible: PriorityLikesDrawerVisibleUseCase,

    // region Advanced Filters
    private val shouldShowAdvancedFiltersEmptyStateTextUseCase: ShouldShowAdvancedFiltersEmptyStateTextUseCase,
    private val showPersonalizedToolTip: ShowPersonalizedToolTipUseCase,
    private val applyAdvancedFilterFacade: ApplyAdvancedFilterFacade,
    private val getAdvancedFiltersModelUseCase: GetAdvancedFiltersModelUseCase,
    private val setAdvancedFiltersVisibilityUseCase: AdvancedFiltersVisibilityUseCase,
    private val buildSearchFiltersUseCase:BuildSearchFiltersUseCase,
    private val updateAdvancedFiltersBySearchResult:UpdateAdvancedFiltersBySearchResultUseCase,
    private val searchResultInvalidateUseCase:SearchResultInvalidateUseCase,
    // endregion

    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
    private val boostThumbnailRepository: ActiveUserPhotoRepo,
    private val shouldInjectGenderFilter: ShouldInjectGenderFilterUseCase,
    private val dordaRiaRepo: DordaRiaRepository,
    private val shouldShowReactionInterstitial: ShouldShowReactionInterstitialUseCase,
    private val onBoardingStepsFacade: GetEvveTraOnBoardingSteps,
    private val updateEvveTraNewActivityFacade: UpdateEvveTraNewActivityFacade,
    private val currentSearchModeFacade : SearchModeManager,
    private val shouldShowAlcDiscountsInterstitialUseCase : AlcDiscountsInterstitialEligibility,
    private val featureFlagHelper: FeatureFlagHelper,

    private val profileQualityFacade: ProfileQualityRepository,

    private val alcDiscountsRepository: DiscountCardStore,

    private val getGarteToTimerEndAt: DiscountTimerUseCase,
    private val garteToTimerRepository: RateCardTimerCache,

    private val getBoostSummaryUseCase: RateCardInteractor
) : MviViewModel<SwiperState>(SwiperState()) {

    companion object {
        const val BLOCK_BUTTON_ID = "blockUser"
        const val BLOCK_DIALOG_ID = "blockConfirmDialog"
        const val BOTTOM_BUTTONS_ID = "bottomButtons"
        const val INTENT_BUTTONS_ID = "intentButtons"
        /**
         * Declared as Long, so it compares with Long values without conversion.
         */
        const val INTENT_BUTTON_THRESHOLD = 500L
        const val PAUSE_PROFILE_FLOW_ENABLED = 1
        const val PHOTO_BUTTON_ID = "photo"
        const val PLAYER_BUTTONS_ID = "mediaPlayer"
        const val STICKER_DETAILS_BUTTON_ID = "stickerDetails"
        const val SUPERLIKE_BUTTON_ID = "superlikeButtonId"
        /**
         * The three tooltip constants are private, so only this class reads them.
         */
        private const val SWLY_TOOLTIP_MAX_PRESENTATIONS = 5
        private const val SWLY_TOOLTIP_SWIPE_COUNT = 8
        private const val SWLY_TOOLTIP_SWIPE_INTERVAL = 5
        const val TIKTOK_VIDEO = "tikTokVideo"
        const val UNPAUSE_BUTTON_ID = "unpause"
    }

    private var superLikedUser: User? = null
    private var pushNotificationUserId: String? = null
    private var pushNotificationUserSearchMode: SearchMode? = null
    private var pushNotificationUserUpdated: Boolean = false
    private var isSingleUser: Boolean = false
    private var modalIsShowing: Boolean = false
    private var isBlocking: Boolean = false
    private var showGamePadOverride: Boolean = false
    private var dismissMissedMatchOnNextSwipe: Boolean = false
    // Starts at 0 for every new view model instance. It is not persisted here.
    private var missedMatchCoolDownCount = 0
    // Public and mutable, so code outside this class can reset it.
    var missedMatchShownOnce = false
    var currentSwiperItem: SwiperItem? = null
    // Public and lateinit. Callers outside this class must assign it before any code here reads
    // it, or the read throws.
    lateinit var selfUser: User
    // Lateinit, so any read before the first assignment throws. Check ::otherUser.isInitialized
    // where the order of setup is not certain.
    private lateinit var otherUser: User

    private val surveyIndexes = mutableListOf<Int>()
    private val surveys = mutableListOf<SurveyContest>()

    private var isNewUserFromCompleteOnboarding = false

    private var datingDetails: DatingDetails? = null

    // Each of these holds at most one Job. Assigning a new Job drops the reference without
    // cancelling the old one, which keeps running unless cancelled first.
    private var alcDiscountJob: Job? = null
    private var boostChangesJob: Job? = null
    private var boostSessionStartedJob: Job? = null
    private var boostSessionSummaryJob: Job? = null
    private var countJob: Job? = null
    private var fetchUsersJob: Job? = null
    private var surveyJob: Job? = null
    private var swlyAlcJob: Job? = null
    private var advancedFiltersJob: Job? = null

    private var hasSentTutorialViewedEvent: Boolean = false
    private var invalidateSearchModeResults: Boolean = false
    private var isConnection: Boolean = false
    private var isSpotlight: Boolean = false
    private var userHasNote: Boolean = false
    // Nullable so that "no value" stays distinct from a count of 0.
    private var remainingCountSlowdown: Int? = null
    private var sourceOriginOverride: SourceOrigin? = null
    private var swlyAlcRateCard: RateCard? = null
    private var surveySwipeCount = 0
    private var surveysShown = 0

    // A list, not a set, so the same id can appear more than once.
    private val swipedUsers = mutableListOf<String>()
    // A kotlinx Mutex is not reentrant. A coroutine that already holds it and calls lock again
    // suspends forever.
    private val surveyMutex = Mutex()
    private val willCauseMutualMatchList = mutableListOf<User>()
    // Replaced as a whole map rather than edited in place. A mode with no entry has no cursor, and
    // the initial empty map means no mode has one.
    private var searchCursor: Map<SearchMode, String> = emptyMap()

    // Starts at 0 before any layout is set. A StateFlow skips values equal to the current one, so
    // setting the same id twice reaches collectors only once.
    private val _currentLayoutId = MutableStateFlow(0)
    // Read-only view of _currentLayoutId, so only this class can change the layout id.
    val currentLayoutId: StateFlow<Int> = _currentLayoutId.asStateFlow()

    // Latest search result per search mode
    private val mostRecentSearchModeResults = mutableMapOf<Int, ApiResponse<SearchResult>>()

    // Built on first access, not at construction. The default lazy mode is synchronized, so
    // concurrent first reads still create a single adapter.
    private val userAdapter: JsonAdapter<User> by lazy { Moshi.Builder().build().adapter(User::class.java) }

    private fun otherUserId():String = otherUser.unique_id
    // Compares against the id of the current lateinit otherUser. Calling it before otherUser is
    // assigned throws UninitializedPropertyAccessException rather than returning false.
    private fun isCurrentOtherUserId(other: String):Boolean = otherUserId() == other

}
