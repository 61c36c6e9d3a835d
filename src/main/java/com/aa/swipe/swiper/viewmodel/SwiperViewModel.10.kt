package com.aa.swipe.swiper.viewmodel

import analyticsevents.AnalyticsEvent
import analyticsbuilder.AnalyticsEventBuilder
import com.app.swipe.main.BoostSource
import com.app.swipe.main.MemberManager
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails
import powerboost.PowerBoostCardModel
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlags
import java.util.Calendar
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceOrigin

class SwiperViewModel(
    private val swipeCountManager: SwipeCountManager,
    private val memberManager: MemberManager,
    private val rateCardRepository: RateCardRepository2,
    private val eventTrackingManager: EventTrackingManager,
    private val applyAdvancedFilterFacade: ApplyAdvancedFilterFacade,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
    private val currentSearchModeFacade: SearchModeManager,
    private val garteToTimerRepository: RateCardTimerCache,
) : MviViewModel<SwiperState>() {

    private var sourceOriginOverride: SourceOrigin? = null
    private var remainingCountSlowdown: Int? = null
    private var datingDetails: DatingDetails? = null
    private var invalidateSearchModeResults = false
    private val swipedUsers: MutableList<String> = mutableListOf()

    companion object


    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwiperAction.PhotoTapped -> showPhoto(action.photoUrl)
            is SwiperAction.StickerTapped -> handleStickerTapped(action.user, getSelfUser())
            is SwiperAction.PlayPrompt -> playVoicePrompt(
                command = SwiperCommand.PlayVoicePrompt(
                    userPrompt = action.source,
                    updateProgress = action.progress,
                    onFinished = action.onComplete,
                ),
            )
            is SwiperAction.PausePrompt -> pausePrompt()
            is SwiperAction.ResetVoicePrompt -> dispatchCommand(SwiperCommand.ResetVoicePrompt)
            is SwiperAction.BlockTapped -> handleBlockTapped(action.user)
            is SwiperAction.ConfirmBlockTapped -> blockUser(action.userId)
            is SwiperAction.ReportTapped -> handleReportTapped(action.user)
            is SwiperAction.ReportConfirmed -> {
                reportUser(action.userId, action.trackingId, action.details, action.reportType)
            }
            is SwiperAction.BackToTopTapped -> handleBackToTop()
            is SwiperAction.UnpauseUserTapped -> unpauseAccount()
            is SwiperAction.RequestPushPermission -> dispatchCommand(SwiperCommand.RequestPushPermission)
            is SwiperAction.Prefetch -> prefetchSearchResults(action.lastUserId,
                remotePrefetch = true
            )
            is SwiperAction.OutOfUsers -> {
                // The field is copied into a local so the null check below can smart-cast it; a
                // mutable property cannot be smart-cast.
                val remainingCountSlowdown = this.remainingCountSlowdown
                val remainingTime = datingDetails?.expiryDate
                val currentTime = Calendar.getInstance().time
                // Skips the loading state and the refetch while the feature is on, two or fewer
                // slowdown swipes remain and the expiry has not passed. For example, with a count
                // of 2 and an expiry one hour ahead, the action does nothing. An expiry equal to
                // the current time still counts as not passed, because `after` is false there. If
                // either the count or the expiry is null, the normal out-of-users path runs.
                if (isRiveSwlyEnabled() && remainingCountSlowdown != null && remainingCountSlowdown <= 2  &&
                    remainingTime != null && !currentTime.after(remainingTime)) {
                    return
                }
                // Carries the current advanced-filter visibility into the loading state so the
                // filters don't flicker while results are fetched.
                val showAdvancedFilters = requireState().value.showAdvancedFilters
                dispatchState(SwiperState.Loading(showAdvancedFilters))
                prefetchSearchResults(action.lastUserId, isOutOfUsers = true)
            }
            is SwiperAction.DecisionFinalized -> handleDecisionFinalized(action)
            is SwiperAction.NoteSent -> {
                // A sent note counts as a like swipe, and the user is recorded in `swipedUsers`.
                swipeCountManager.incrementSwipeLikeCounts()
                swipedUsers.add(action.userId)
            }
            is SwiperAction.BoostTapped -> handleBoost(false, BoostSource.MAIN)
            is SwiperAction.BoostTappedFromPeak -> handleBoostFromPeak(BoostSource.PEAK_TIME)
            is SwiperAction.GrantedBoostTapped -> handleBoost(true, action.source)
            is SwiperAction.RewindTapped -> handleRewind()
            is SwiperAction.SuperLikeTapped -> processSwipeDecisionForUser(SwipeDecision.SUPER)
            is SwiperAction.SuperLikeTappedWithUser -> processSwipeDecisionForUser(SwipeDecision.SUPER, action.user)
            is SwiperAction.NoTapped -> processSwipeDecisionForUser(SwipeDecision.NO)
            is SwiperAction.YesTapped -> processSwipeDecisionForUser(SwipeDecision.YES)
            is SwiperAction.NoteTapped -> checkModerationAndFetch()
            is SwiperAction.SwipeCompleted -> onSwipeCompleted(action)
            is SwiperAction.CloseTapped -> {
                // The close event is tracked only when the origin override is See Who Liked You.
                // Every other close goes straight to the command.
                if (sourceOriginOverride == SourceOrigin.SEE_WHO_LIKED_YOU) {
                    eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("NOTES_TAPPED_SWLY_CLOSE").build())
                }
                dispatchCommand(SwiperCommand.Close)
            }
            is SwiperAction.UpdateSelf -> refreshSelfUser()
            is SwiperAction.TikTokVideoTapped -> with(action.tikTokVideo) { if ((this != null) && (FeatureFlags.isEnabled("tikTokVideo"))) dispatchCommand(SwiperCommand.GoToTikTokVideo(this.videoId, getSingleUserOrNull()?.name)) }
            is SwiperAction.ViewResumed -> resetSurveyState()
            is SwiperAction.ViewPaused -> cancelBoostChangesJob()
            is SwiperAction.PresentSwiperItem -> updateCurrentSwiperItem(action.swiperItem)
            is SwiperAction.AddYourOwnPrompt -> handleAddYourOwnPrompt()
            is SwiperAction.OnLaunchInterstitialsFinished -> observeBoostChanges()
            is SwiperAction.ToggleStateSelected -> {
                // `find` yields null when no toggle state matches the type, and that null is
                // passed on to `saveSearchMode`.
                val searchMode = currentSearchModeFacade.getAllToggleStates().value.find { it.type == action.type }
                saveSearchMode(searchMode)
            }
            is SwiperAction.EnableCurrentToggle -> openLockedDatingModeSettings()
            is SwiperAction.AdvancedFilterSelected -> applyAdvancedFilterFacade.applyFilter(action.selectedIndex)
            is SwiperAction.PersonalizeTooltipTapped -> {
                AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.PERSONALIZE_TOOLTIP_TAPPED)
                openPreferences()
            }
            is SwiperAction.SwiperSettingsTapped -> {
                AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.PREFERENCES_TAPPED)
                openPreferences()
            }
            is SwiperAction.PreferencesTappedFromAdvancedFilter -> {
                AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.ADVANCED_FILTER_PREFERENCES_TAPPED)
                dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            }
            is SwiperAction.SearchPreferencesUpdated -> {
                // The invalidation flag is set even when `executeSearch` is false, so the change
                // is remembered for a later search.
                invalidateSearchModeResults = true
                if (action.executeSearch) {
                    // The state is refreshed before the prefetch starts.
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
                // The tap is tracked before the timer lookup, so it is logged even when no timer
                // exists.
                eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("RATE_CARD_DISCOUNT_TIMER_TAPPED").build())
                // With no cached timer, nothing is launched.
                val cardTimer = garteToTimerRepository.getTimer() ?: return
                // The rate card is cached before the launch command is dispatched.
                rateCardRepository.cacheRateCard(cardTimer.sourceEvent, cardTimer.sourceOrigin, cardTimer.rateCard)
                val type: RateCardType = cardTimer.rateCard.type
                val offerType: OfferType = cardTimer.rateCard.offerDetailsType
                dispatchCommand(SwiperCommand.LaunchDiscountRateCard(
                    rateCardType = type,
                    offerType = offerType,
                    sourceEvent = cardTimer.sourceEvent,
                    sourceOrigin = cardTimer.sourceOrigin
                ))
            }
            is SwiperAction.GarteToTimerFinished -> {
                // The timer is cleared first, so a tap that arrives later finds no timer and
                // returns early.
                garteToTimerRepository.clearTimer()
                dispatchCommand(SwiperCommand.RemoveGarteToTimer)
            }
            is SwiperAction.CrossSellModalDismissed -> dismissModal()
            is SwiperAction.InterstitialDismissed -> handleSocialInterstitial(action.type)
            is SwiperAction.InterstitialShown -> handleInterstitial(action.type)
            is SwiperAction.SupportedSearchModesUpdated -> updateSearchModes(action.searchModes)
            is SwiperAction.SocialProfileExpandPhotoIconTapped -> showPhoto(action.socialProfilePhotoUrl)
            is SwiperAction.ProceedToHandleNotes -> runNotesFlow(action.currentUser)
            is SwiperAction.BlurredDordaRiaViewed -> {
                AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.BLURRED_CURRENTLY_INTO_VIEWED)
            }
            is SwiperAction.AddCurrentInterestTapped -> {
                AnalyticsTracker.trackEvent("SwipeFragment", if (action.isFromBlurredView) AnalyticsEvent.BLURRED_CURRENTLY_INTO_CTA_TAPPED else AnalyticsEvent.CURRENTLY_INTO_ADD_TAPPED)
                launchDordaRia(action.isFromChallenge, action.isFromBlurredView)
            }
            is SwiperAction.LaunchDordaRiaBottomSheet -> showDordaRiaBottomSheet(action.currentInterest)
            is SwiperAction.ActivatePowerBoostTapped -> {
                val model = getPowerBoostSwiperModel.execute()
                // Only these two models react. Any other model leaves the card in place and
                // dispatches nothing.
                if (model == PowerBoostCardModel.PowerBoostStateDisabled) {
                    dispatchCommand(SwiperCommand.ShowRateCardFromPowerBoostCard)
                    AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_TAPPED)
                } else if (model == PowerBoostCardModel.ManyBoost) {
                    powerBoostVisibleFacade.completeInterstitial()
                    AnalyticsTracker.trackEvent("SwipeFragment", AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_TAPPED)
                    // Many-boost mode starts two boosts from the main source in one call.
                    memberManager.startBoost(BoostSource.MAIN, 2)
                    dispatchCommand(SwiperCommand.DismissPowerBoostCard)
                }
            }
            is SwiperAction.BoostPurchasedFromPowerBoostCard -> {
                // The boosts start only when the balance covers the two passed to `startBoost`.
                // With a lower balance, for example 1 after buying a single boost, the card stays
                // shown.
                if (memberManager.getBalancesFlow().value.boost >= 2) {
                    powerBoostVisibleFacade.completeInterstitial()
                    memberManager.startBoost(BoostSource.MAIN, 2)
                    dispatchCommand(SwiperCommand.DismissPowerBoostCard)
                }
            }
            is SwiperAction.DismissPowerBoostTapped -> {
                // Dismissing always removes the card, whatever model is current.
                powerBoostVisibleFacade.dismiss(true)
                dispatchCommand(SwiperCommand.DismissPowerBoostCard)
            }
            is SwiperAction.DisplayChallengeCompleteBottomSheet -> {
                val challengeCompleteResult: Challenge = (action).challengeCompleteResult
                dispatchCommand(SwiperCommand.DisplayChallengeCompleteBottomSheet(challengeCompleteResult))
            }
            is SwiperAction.SwipeTutorialDismissed -> eventTrackingManager.trackEventName("SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_DISMISSED")
            else -> { }
        }
    }
}
