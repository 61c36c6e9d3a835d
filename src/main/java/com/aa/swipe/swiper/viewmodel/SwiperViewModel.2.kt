package com.aa.swipe.swiper.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialEligibility
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.advancedfilters.domain.AdvancedFiltersVisibilityUseCase
import com.aa.swipe.advancedfilters.domain.BuildSearchFiltersUseCase
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.domain.ShouldShowAdvancedFiltersEmptyStateTextUseCase
import com.aa.swipe.advancedfilters.domain.ShowPersonalizedToolTipUseCase
import com.aa.swipe.advancedfilters.domain.UpdateAdvancedFiltersBySearchResultUseCase
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.app.swipe.boost.repo.ActiveUserPhotoRepo
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.interstitial.domain.SurveyInterstitialsStore
import com.aa.swipe.location.LocationClient
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.main.abtest.repo.ABTestRepository
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.usersettings.UserSettingsRepository
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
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
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import coroutinescope.ScopeManager
import dordaria.DordaRiaRepository
import genderfilter.ShouldInjectGenderFilterUseCase
import layoutversion.LayoutVersion
import app.logging2.AppLogger
import notesspotlight.NotesSpotlightConfigRepository
import app.notes.visibility.NotesVisibility
import app.discount.DiscountCardStore
import searchmode.SearchMode
import settings.SettingKey
import abtest.ABTestManager

/**
 * moshi, abTestRepo and testManager are plain constructor parameters rather than properties. They
 * are reachable only from init and from the lazy userAdapter initializer. The view model starts in
 * SwiperState.Loading(false).
 */
class SwiperViewModel(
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
    private val notesSpotlightConfigRepository: NotesSpotlightConfigRepository,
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
    // This is assigned in init, so it is always set once construction finishes. Reading it from a
    // property initializer above init would throw.
    private lateinit var advancedFiltersJob: Job

    private val swipedUsers: MutableList<String> = mutableListOf()

    private val surveys = mutableListOf<SurveyContest>()
    private val surveyIndexes = mutableListOf<Int>()
    private val surveyMutex = Mutex()

    private var isNewUserFromCompleteOnboarding = false
    private var showGamePadOverride = true

    private val willCauseMutualMatchList = mutableListOf<User>()

    private var searchCursor = mutableMapOf<SearchMode, String>()

    private val _currentLayoutId = MutableStateFlow(LayoutVersion.LayoutVersionOne.layoutId)
    val currentLayoutId = _currentLayoutId.asStateFlow()

    private val mostRecentSearchModeResults: MutableMap<Int, ApiResponse<SearchResult>> =
        mutableMapOf()

    // The adapter is built on first use, not at construction. It captures the moshi constructor
    // parameter.
    private val userAdapter by lazy {
        moshi.adapter<List<User>>(List::class.java)
    }


    init {
        // The reset runs before the filter collector below subscribes, so the collector's first
        // emission comes after the reset.
        applyAdvancedFilterFacade.reset()

        // This runs asynchronously, so the rest of init and the first state updates can run before
        // testManager has any tests. A null fetch result loads nothing.
        viewModelScope.launch {
            // collect suspends until the timer flow completes, so the A/B test fetch below starts
            // only after that; if the flow never ends, the tests are never fetched or loaded here.
            garteToTimerRepository.observeDiscountTimer().collect { }
            abTestRepo.fetchDalroMex()?.let { tests ->
                testManager.loadDalroMex(tests)
            }
        }
        launchDomainSync()

        viewModelScope.launch {
            // On timeout the initialization is cancelled and null is returned; this is only
            // logged, and the view model carries on either way.
            val sdkReady = withTimeoutOrNull(5000) {
                ensureDockerSdkInitialized()
            }
            if (sdkReady == null) {
                AppLogger.logDebug("Docker", "DockerSDK initialization timed out after 5000 ms.")
            }
        }

        // The stored setting value is parsed according to its value type; only a Boolean counts.
        val onboardingSetting = userSettingsManager.getSetting(SettingKey.IsNewUserFromCompleteOnboarding)
        // Only valueType 0 can yield true, because every other branch parses to a number or leaves
        // a String, which the Boolean cast turns into false. For example, type 0 with "TRUE" gives
        // true (toBoolean ignores case), while type 2 with "1" parses to 1 and gives false. A
        // missing setting also gives false.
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

        // The filter collector's Job is kept so it can be referred to apart from the other
        // viewModelScope coroutines. All of them are cancelled with the scope.
        advancedFiltersJob = viewModelScope.launch {
            applyAdvancedFilterFacade.observeFilters().asFlow()
                .collect { advancedFilterModel ->

                    updateState { state ->
                        val rewConcrete = state as? SwiperState.Loaded
                        // Any state that is not Loaded, such as the initial Loading, counts as no
                        // advanced filter applied, so the update falls back to RandomUserSearch.
                        val showAdvanced = rewConcrete?.isAdvancedFilterApplied == true
                        val searchMode = if (showAdvanced) SearchMode.AdvancedFilter else SearchMode.RandomUserSearch

                        state.asLoaded(
                            searchMode,
                        ) {
                            updateSwiperState(
                                advancedFilterModel = advancedFilterModel,
                            )
                        }
                    }
                }
        }


        // This is called last, after every property initializer and the other init steps have run.
        startAlcDiscountJob()
    }


    companion object
}
