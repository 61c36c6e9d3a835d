package com.aa.swipe.swiper.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.interstitial.InterstitialType
import com.app.swipe.main.MemberFeature
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import connection.ConnectionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.RateCardType
import ratecard2.SourceOrigin
import ratecard2.SubscribeArea
import swiperstate.SearchMode

class SwiperViewModel(
    private val applyAdvancedFilterFacade: ApplyAdvancedFilterFacade,
    private val profileQualityFacade: ProfileQualityRepository,
) : MviViewModel<SwiperState>() {

    private var pushNotificationUserId: String? = null
    private var pushNotificationUserSearchMode: SearchMode? = null
    private var pushNotificationUserUpdated: Boolean = false

    private var superLikedUser: User? = null

    private val swipedUsers: MutableList<String> = ArrayList()

    private var advancedFiltersJob: Job? = null

    fun loadSingleUser(user: User, searchModeOverride: SearchMode?) {
        viewModelScope.launch {
            val response = getProfileRepo().getSelfUser()
            val selfUser = response.data

            // Both a successful response and non-null data are required; otherwise no state is
            // pushed and only an error command goes out.
            if (response.isSuccessful && selfUser != null) {
                setSelfUser(selfUser)
                clearPendingState()
                // An explicit override beats the mode derived from the user's received intent.
                updateSearchMode(searchModeOverride ?: SearchMode.fromConnectionType(user.interactionHistory?.receivedIntent))
                pushState(SwiperState.SingleUserLoaded(user, showBoostSpotlight = hasPendingBoost(),
                    currentSurveyIndex = getCurrentSurveyIndex(),
                    upcomingSurveyIsSpotlight = isSpotlight(),
                    upcomingSurveyIsNotes = isSearchModeFirst(),
                    upcomingSurveyWithNotesSpotlight = getNotesSpotlightConfigRepository().isNotesEnabled(),
                    swipeCount = getSwipeCountSinceSurvey(),
                    isSearchInProgress = isSearchInProgress(),
                    isSearchModalLoading = isLoadingSearch(),
                    isTooltipShown = isTooltipShown(),
                    isDecked = hasSwipedUsers(),
                    showPowerBoostOptions = isPowerBoostVisible(), currentSearchModeState = getCurrentSearchMode()))
            } else {
                dispatchCommand(SwiperCommand.Error())
            }
        }
    }

    suspend fun isProfileQualityGood(): Boolean {
        val response = profileQualityFacade.getProfileQuality(true)
        // A null at any level of the response counts as not eligible.
        return response?.profileCompletion?.info?.isEligible ?: false
    }

    suspend fun handleDecisionFinalized(data: SwiperAction.DecisionFinalized) {
        val user = data.user
        // The id is recorded and the super-liked user dropped before the request is sent, so both
        // hold even when registration fails.
        swipedUsers.add(user.id)

        if (user.id == superLikedUser?.id) {
            superLikedUser = null
        }
        // The request runs in its own coroutine, so this suspend function returns before the
        // decision is registered.
        viewModelScope.launch() {
            // An existing override always wins. Without one, the Social search mode maps to
            // MAIN_SOCIAL and every other mode to MAIN.
            val sourceOrigin =
                if (getSourceOriginOverride() == SourceOrigin.SWIPER_CURRENTLY_INTO_BOTTOM_SHEET) {
                    SourceOrigin.SWIPER_CURRENTLY_INTO_BOTTOM_SHEET
                } else {
                    getSourceOriginOverride() ?: if (getCurrentSearchModeFacade().getCurrentSearchMode().value?.searchMode == SearchMode.Social) {
                        SourceOrigin.MAIN_SOCIAL
                    } else SourceOrigin.MAIN
                }
            // The override is cleared after it is read, so it applies to this one decision only.
            setSourceOriginOverride(null)

            val currentLayout = getCurrentLayoutId().value

            val eventInfoDTO = EventInfoDTO(
                distance = user.distance,
                globalConfigurationVersion = currentLayout.toString(),
                layoutPresented = data.layoutPresented,
                layoutSeen = data.layoutSeen,
                sourceEvent = data.sourceEvent,
                sourceOrigin = sourceOrigin,
                remainingCount = getRemainingCountSlowdown(),
                advertisementCount = getSwipeCountManager().advertisementCount,
                isNewSystem = getAppConfiguration().isAdsForced().value || !getMemberManager().hasFeature(
                    MemberFeature.AdFree))
            val response = getInteractionsRepo().registerDecision(user, data.decision,
                eventInfoDTO, data.reactionTypeId, data.contextTrackingId)

            val result = response.data

            if (response.isSuccessful) {
                // The push-notification user is cleared only after a successful registration; a
                // failed swipe keeps it pending.
                if (user.id == pushNotificationUserId) {
                    pushNotificationUserId = null
                    pushNotificationUserSearchMode = null
                }

                if (data.decision == SwipeDecision.SUPER) {
                    getMemberManager().onSuperLikeRegistered()
                }

                handleSwipeDecision(data.decision)

                if (result?.causedMutualMatch == true) {
                    val sentSearchMode = SearchMode.fromConnectionType(result.sentInteractionIntent)
                    // With a Mixed mutual intent the other side's mode is the opposite of the sent
                    // one, for example sent Social gives Dating; otherwise both sides share the
                    // sent mode.
                    val receivedSearchMode = if (result.mutualIntent == ConnectionType.Mixed) {
                        if (sentSearchMode == SearchMode.Social) SearchMode.Dating else SearchMode.Social
                    } else sentSearchMode

                    dispatchCommand(SwiperCommand.ShowUserMatched(user = user,
                        receivedInteraction = sentSearchMode,
                        sentInteraction = receivedSearchMode,
                        sentInteractionReactionId = result.sentReactionTypeId ?: 0,
                        receivedInteractionReactionId = result.receivedReactionTypeId ?: 0))

                    getMemberManager().onMutualMatch()
                }

                processFinalizedDecision(data)

                if (data.decision.key == SwipeDecision.SUPER.key) {
                    getMemberManager().onSuperLikeFinalized()
                }
            } else if (response.code == 402) {
                // HTTP 402 Payment Required
                dispatchCommand(SwiperCommand.ResetSwipe(user))
                // On 402 the card is reset and the super-like rate card shown, whatever the
                // decision was.
                dispatchCommand(SwiperCommand.ShowRateCard(rateCardType = RateCardType.SuperLikeType,
                    sourceOrigin = SourceOrigin.MAIN,
                    upsellSource = SubscribeArea.LIKE_CTA, user = user))
            } else if (response.code == 429) {
                // HTTP 429 Too Many Requests
                val rateCard =
                    if (getAppConfiguration().isTierOneLikeLimitEnabled().value) RateCardType.TierOneType else if (
                        getAppConfiguration().isTierTwoLikeLimitEnabled().value) RateCardType.TierTwoType else null

                dispatchCommand(SwiperCommand.ResetSwipe(user))
                if (rateCard != null) {
                    dispatchCommand(SwiperCommand.ShowSubscriptions(rateCard,
                        SourceOrigin.MAIN,
                        SubscribeArea.LIKE_LIMIT, user = user))
                }
            } else {
                // Other failures are only logged; the card is not reset here.
                val exception: Throwable = Exception("Decision Failed: ${response.code}")
                AppLogger.logError("SwipeApplication", exception, exception.message ?: "")
            }
        }
    }

    suspend fun showBoostRateCard() {
        dispatchCommand(SwiperCommand.ShowRateCard(rateCardType = RateCardType.BoostType,
            sourceOrigin = SourceOrigin.MAIN,
            upsellSource = SubscribeArea.BOOST_CTA, user = null))
    }

    private var boostChangesJob: Job? = null
    private var boostSessionStartedJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        applyAdvancedFilterFacade.release()
        boostChangesJob?.cancel()
        boostSessionStartedJob?.cancel()
        advancedFiltersJob?.cancel()
    }

    fun handlePushNotificationIntent(intent: Intent?) {
        val extracted = extractSuperLikeUser(intent)

        // A null extraction leaves any earlier push-notification state untouched; a new id resets
        // its search mode.
        extracted?.let {
            pushNotificationUserId = it
            pushNotificationUserUpdated = true
            pushNotificationUserSearchMode = null
        }
    }

    suspend fun handleSocialInterstitial(type: InterstitialType) {
        if (type == InterstitialType.Social) {
            val mode =
                getSearchModeFlow().value.filter { it.isHidden().not() }.find { it.searchMode == SearchMode.Dating } ?: return
            prefetchSearchResultsWithDefaults(modeState = mode, refresh = true)
        }
    }


    companion object
}
