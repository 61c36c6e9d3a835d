package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import app.swipe.items.SwiperItem
import app.swipe.items.SwipeType
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.settings.DevSettings
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails
import com.app.swipe.main.MemberBalanceManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.Preferences
import com.elvodex.util.findActiveContest
import abtest.FacePhotoFlag
import coroutines.CoroutineScopeManager
import flags.FeatureFlags
import ratecard2.SourceOrigin
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SwiperViewModel(
    val coroutineScopeManager: CoroutineScopeManager,
    private val profileRepo: ProfileRepository,
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberBalanceManager,
    private val currentSearchModeFacade: SearchModeManager,
) : MviViewModel<SwiperState>() {

    lateinit var selfUser: User
    private lateinit var otherUser: User
    private var pushNotificationUserId: String? = null
    private var isSingleUser: Boolean = false
    private var isConnection: Boolean = false
    private var datingDetails: DatingDetails? = null
    private var remainingCountSlowdown: Int? = null
    private var currentSwiperItem: SwiperItem? = null
    private var boostSessionSummaryJob: Job? = null
    private var swlyAlcJob: Job? = null
    private var sourceOriginOverride: SourceOrigin? = null

    val currentLayoutId: StateFlow<Int>

    fun refreshSwlyAlc() {
        if (!appConfiguration.isFeature18().value) return
        // Cancelling first lets only the latest fetch set the rate card.
        swlyAlcJob?.cancel()
        swlyAlcJob = viewModelScope.launch {
            val rateCard = swlyAlcRepository.fetchRateCard()
            setSwlyAlcRateCard(rateCard)
        }
    }

    fun isPremiumMember(): Boolean {
        return memberManager.hasBoostTimeRemaining()
    }

    val isRateLimitActive: Boolean
        get() {
            // A null count means not limited, even when the state is RateLimitReached, because
            // this check runs first.
            val remaining = remainingCountSlowdown ?: return false
            if (state.value is SwiperState.RateLimitReached) return true
            val details = datingDetails ?: return false
            // Active only when the count is used up and the expiry is still in the future.
            return remaining <= 0 && details.getExpiresAt().after(Calendar.getInstance().time)
        }

    fun launchBoostSessionSummary() {
        // Stops a second summary from launching while one is still running.
        if (boostSessionSummaryJob?.isActive == true) return
        if (!memberManager.isBoostSummaryShown()) return
        boostSessionSummaryJob = viewModelScope.launch(coroutineScopeManager.getContext()) {
            val ratecard = boostSummaryUseCase.fetchRateCard() ?: return@launch
            val isRiveBoostSummaryEnabled =
                FeatureFlags.RiveBoost.isEnabled() &&
                        FacePhotoFlag.Rive.isEnabled(userId = userIdProvider.getUserId())
            // Hidden only after a rate card arrives. A null fetch leaves the flag set, so a later
            // call tries again.
            memberManager.hideBoostSummary()
            dispatchIntent (
                SwiperCommand.ShowBoostSummary(
                    isRive = isRiveBoostSummaryEnabled,
                    rateCard = ratecard,
                )
            )
        }
    }

    val boostRemainingMs: Long
        get() = memberManager.getBalancesFlow().value.let { it.boostDurationInMs ?: it.boostTimeRemaining }

    var isNewUserFromCompleteOnboarding: Boolean = false

    val isRiveSwlyEnabled: Boolean get() =
        (appConfiguration.isRiveSwlyAlcEnabled().value || appConfiguration.isFeature20().value) && !memberManager.hasSubscriptionLevel() && AppBehaviorAccessor.appBehavior.isFeature53

    var showGamePadOverride = false
    val isGamePadAvailable: Boolean
        get() = !isConnection && currentSwiperItem?.type?.showGamepad?.invoke() != false && sourceOriginOverride != SourceOrigin.SWLY_ALC_INTERSTITIAL && showGamePadOverride

    fun getSwipeLimitState(): Int {
        // 0 needs the limit enabled, a non-single user, and either 10 or more swipes or any
        // subscription or boost. Everything else gets 4.
        return if (appConfiguration.isSwipeLimitEnabled().value &&
            (prefs.swipeCount >= 10 || memberManager.hasSubscriptionLevel() || memberManager.hasBoostTimeRemaining() || memberManager.hasBoost())  && !isSingleUser
        ) 0
        else
            4
    }

    private val swipedUsers: MutableList<String> = mutableListOf()
    fun loadSwipedUsers() {
        prefs.swipedUsersString.also {
            // Skipped because splitting an empty string gives one empty entry. Entries are
            // appended, so repeated calls add duplicates.
            if (it.isNotEmpty()) {
                val strings = it.split(",")
                for (value in strings) {
                    swipedUsers.add(value.trim())
                }
            }
        }
    }

    private var userHasNote: Boolean = false
    val isNotesButtonYuzuEnabled: Boolean get() = !AppBehaviorAccessor.appBehavior.limit18 && appConfiguration.isNotesEnabled().value && FeatureFlags.NotesEnabled.isEnabled() && currentSwiperItem?.type == SwipeType.UserSwipeType && !userHasNote
    val isNotesFeatureEnabled: Boolean get() = !AppBehaviorAccessor.appBehavior.limit18 && appConfiguration.isNotesEnabled().value && FeatureFlags.NotesEnabled.isEnabled()

    suspend fun ensureSelfUser(prefetch: Boolean): Boolean {
        // With prefetch, a loaded user is reused. A failed fetch keeps the previous user and sends
        // no ads command.
        if (prefetch && this::selfUser.isInitialized) return true
        val response = profileRepo.fetchSelfUser()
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

    suspend fun fetchPushNotificationUser(): User? {
        return pushNotificationUserId?.let {
            profileRepo.fetchUser(
                it,
                currentSearchModeFacade.currentSearchMode.value?.getSearchMode(),
                true,
                true
            ).data
        }
    }

        fun loadSavedUser(): User? {
        // Empty or unparsable JSON yields null instead of throwing.
        return prefs.selfUserJson?.takeIf { it.isNotEmpty() }?.let {
            try {
                userAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getCommandFlow() = currentSearchModeFacade.currentSearchMode

    private var surveysShown: Int = 0
    private var surveySwipeCount: Int = 0
    private val surveys: MutableList<SurveyContest> = mutableListOf()
    private val surveyIndexes= mutableListOf<Int>()
    private val surveyMutex = Mutex()

    suspend fun checkAndInjectSurvey() : Boolean {
        // The lock covers both the check and the increment, so two concurrent callers can't both
        // inject for the same target.
        return surveyMutex.withLock {
            // surveysShown picks the next target. Once every target is used, getOrNull yields null
            // and no more surveys are injected.
            val nextTargetSwipeCount = surveyIndexes.getOrNull(surveysShown) ?: return false
            val survey = surveys.findActiveContest(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                ?: return false

            // A survey that displays in the swiper is injected one swipe early. With a target of
            // 5, it fires when surveySwipeCount is 4, otherwise at 5.
            val adjustedTargetCount = nextTargetSwipeCount - if (survey.surveyTemplate.displaysInSwiper) 1 else 0
            if (adjustedTargetCount != surveySwipeCount) {
                return false
            }

            surveysShown++
            dispatchCommand(SwiperCommand.InjectSurvey(survey))
            // Removing the survey keeps findActiveContest from choosing it again.
            surveys.remove(survey)
            true
        }
    }

    val singleUserOrNull: User?
        get() {
            // otherUser is preferred, then selfUser.
            if (!isSingleUser) return null
            if (this::otherUser.isInitialized) return otherUser
            return if (this::selfUser.isInitialized) selfUser else null
        }

}
