package com.aa.swipe.swiper.viewmodel

import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.advancedfilters.domain.ShowPersonalizedToolTipUseCase
import com.aa.swipe.ads.SwipeCountManager
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.Preferences
import featureflags.FeatureFlags
import app.swipe.items.SwipeType
import app.swipe.items.SwiperItem
import kotlinx.coroutines.launch
import ratecard2.RateCard
import ratecard2.SourceOrigin
import swiperstate.SearchMode

class SwiperViewModel(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    private val swipeCountManager: SwipeCountManager,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val priorityLikesDrawerVisible: PriorityLikesDrawerVisibleUseCase,
    private val showPersonalizedToolTip: ShowPersonalizedToolTipUseCase,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
) : MviViewModel<SwiperState>() {
    // Flat internal flags
    private var currentSwiperItem: SwiperItem? = null
    private var isConnection: Boolean = false
    private var modalIsShowing: Boolean = false
    private var sourceOriginOverride: SourceOrigin? = null
    private var swlyAlcRateCard: RateCard? = null
    private var userHasNote: Boolean = false
    private var showGamePadOverride: Boolean = false

    val boostTimeRemaining3: Long get() = memberManager.balancesFlow.value.boostTimeRemaining

    fun hasSavedPrefs(): Boolean = prefs.savedPrefs() != null

    /**
     * Dispatches at most once per stored rate card: the card is cleared only after injection, so a
     * declined check keeps it for a later call.
     */
    suspend fun injectSwlyAlcInterstitialIfNeeded() {
        val rateCard = swlyAlcRateCard ?: return
        if (swlyAlcRepository.shouldShowInterstitial()) {
            dispatchCommand(SwiperCommand.InjectSwlyAlcInterstitial(rateCard))
            swlyAlcRateCard = null
        }
    }

    // Visibility of the notes button for the current swiper item.
    fun notesButtonVisibility(): Int {
        val notesEnabled = FeatureFlags.NotesEnabled.isEnabled() && appConfiguration.isNotesEnabled.value
        val isProfileCard = currentSwiperItem?.type == SwipeType.Profile
        var variantEnabled = true
        // This reduces to "both variants off", so only that case hides the button.
        if (!AppBehaviorAccessor.current().contextualMenuVariant() &&
            !AppBehaviorAccessor.current().notesVariant() &&
            (AppBehaviorAccessor.current().contextualMenuVariant() || !AppBehaviorAccessor.current().notesVariant())
        ) {
            variantEnabled = false
        }
        // userHasNote does not change the result, since the next check returns VISIBLE for the
        // same conditions.
        if (notesEnabled && isProfileCard && variantEnabled && !userHasNote) {
            return View.VISIBLE
        }
        if (notesEnabled && isProfileCard && variantEnabled) {
            return View.VISIBLE
        }
        return View.GONE
    }

    fun loadSingleUser(userId: String, searchModeOverride: SearchMode?) {
        viewModelScope.launch {
            val selfResponse = profileRepo.loadSelfUser()
            val self = selfResponse.data
            // Nothing else is loaded or cleared when the self user fails; the screen only gets an
            // Error command.
            if (!selfResponse.isSuccess || self == null) {
                dispatchCommand(SwiperCommand.Error())
                return@launch
            }
            updateSelfUser(self)
            clearPendingState()
            // The caller's override is used only when the source origin is SEE_WHO_LIKED_YOU;
            // otherwise the current search state decides, and it may be null.
            val searchMode = if (currentSourceOrigin() == SourceOrigin.SEE_WHO_LIKED_YOU) {
                searchModeOverride
            } else {
                currentSearchModeFacade.searchState.value?.searchMode
            }
            val response = profileRepo.loadUser(userId, searchMode, true, true)
            val user = response.data
            if (response.isSuccess && user != null) {
                otherUser = user
                userHasNote = notesHelper.hasNote(otherUser)
                // An explicit override wins over the mode stored in the user's interaction
                // history.
                val mode = searchModeOverride ?: SearchMode.from(user.interactionHistory?.searchModeName)
                updateSearchMode(mode, true, otherUser.interactionHistory?.searchModeIndex)
                pushState(
                    SwiperState.SingleUserLoaded(
                        otherUser,
                        isSpotlight,
                        swipeCountSinceSurvey,
                        hasPendingBoost,
                        isLoadingSearch,
                        notesSpotlightConfigRepository.isEnabled(),
                        currentSurveyIndex,
                        isSearchInProgress,
                        isSearchModeFirst,
                        hasSwipedUsers,
                        isPowerBoostVisible,
                        isTooltipShown,
                        currentSearchMode
                    )
                )
            } else {
                dispatchCommand(SwiperCommand.Error())
            }
        }
    }

    suspend fun showPersonalizeTooltipIfNeeded() {
        if (!showPersonalizedToolTip.shouldShow()) {
            return
        }
        // Logged only when the tooltip will actually be dispatched.
        AnalyticsTracker.logEvent("SwipeFragment", AnalyticsEvent.PERSONALIZE_TOOLTIP_DISPLAYED)
        dispatchCommand(SwiperCommand.ShowPersonalizeTooltip)
    }

    fun isGamePadVisible(): Boolean {
        if (FeatureFlags.Reactions.isEnabled() && appConfiguration.isReactionsEnabled.value && !isConnection) {
            // Local copy of the mutable field, so both comparisons see the same value.
            val sourceOriginOverride = sourceOriginOverride
            // A null origin passes these checks, so the pad depends on showGamePadOverride alone.
            if (sourceOriginOverride != SourceOrigin.SWLY_ALC_INTERSTITIAL &&
                sourceOriginOverride != SourceOrigin.ACCOUNT &&
                showGamePadOverride
            ) {
                return true
            }
        }
        return false
    }

    suspend fun showCrossSellModalIfNeeded() {
        if (appConfiguration.isCrossSellEnabled.value && !modalIsShowing &&
            swipeCountManager.swipeCountFlow.value + 1 >= appConfiguration.crossSellSwipeThreshold.value
        ) {
            dispatchCommand(SwiperCommand.ShowCrossSellModal)
        }
    }

    fun isContextualMenuEnabled(): Boolean =
        FeatureFlags.ContextualMenu.isEnabled() && AppBehaviorAccessor.current().contextualMenuVariant()

    suspend fun showPowerBoostCardIfNeeded() {
        if (powerBoostVisibleFacade.checkEligibility()) {
            // Eligibility alone shows nothing; a null model skips the card silently.
            getPowerBoostSwiperModel()?.let { swiperModel ->
                dispatchCommand(
                    SwiperCommand.ShowPowerBoostCard(
                        swiperModel = swiperModel,
                        isInterstitial = powerBoostVisibleFacade.isAtShowSwipeCount()
                    )
                )
            }
        }
    }

    suspend fun showPriorityLikesDrawerIfNeeded() {
        if (!priorityLikesDrawerVisible.shouldShow()) {
            return
        }
        // Logged only when the drawer will actually be dispatched.
        AnalyticsTracker.logEvent("SwipeFragment", AnalyticsEvent.PRIORITY_LIKES_DRAWER_DISPLAYED)
        dispatchCommand(SwiperCommand.ShowPriorityLikesDrawer)
    }

    companion object
}
