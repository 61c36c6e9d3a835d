package com.aa.swipe.swiper.viewmodel

import Ko.z
import androidx.lifecycle.viewModelScope
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.MemberFeature
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.elvodex.util.Debouncer
import com.elvodex.util.Preferences
import connections.ConnectionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import layoutversion.LayoutVersion
import likes.LikesOriginType
import ratecard2.RateCardType
import ratecard2.SourceOrigin
import ratecard2.SubscribeArea
import swiperstate.SearchMode

class SwiperViewModel(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    private val surveys: MutableList<SurveyContest>,
    private val _currentLayoutId: MutableStateFlow<Int>,
) : MviViewModel<SwiperState>() {

    // Source origin override; CONNECTIONS keeps the layout from being switched by search mode.
    private var sourceOriginOverride: SourceOrigin? = null

    // Currently running survey inflow.
    private var surveyJob: Job? = null

    // Current index of card for survey inflow.
    private var surveySwipeCount = 0

    // The number of surveys that have already been shown this session.
    private var surveysShown = 0

    // True if intent was from push notification and the user record hasn't been updated
    private var pushNotificationUserUpdated = false

    // SearchMode of the user that was liked/disliked from push notification
    private var pushNotificationUserSearchMode: SearchMode? = null

    // Currently running boost changes job.
    private var boostChangesJob: Job? = null

    // Rewind the most recently disliked user.
    suspend fun onRewindClicked() {
        // Taps within 500 ms under the "intentButtons" key are dropped, so a double tap starts
        // only one rewind.
        if (!Debouncer.canProceed("intentButtons", 500L)) return

        val user = loadSavedUser()
        // Tier one takes precedence over tier two; null when neither is enabled, in which case no
        // subscription prompt is offered anywhere below.
        val rateCardType = RateCardType.TierOne.takeIf { appConfiguration.isTierOneEnabled.value }
            ?: RateCardType.TierTwo.takeIf { appConfiguration.isTierTwoEnabled.value }

        // Without the Rewind feature and without a rate card this falls through to the declined
        // command at the end.
        if (!memberManager.isFeatureEnabled(MemberFeature.Rewind) && rateCardType != null) {
            dispatchCommand(SwiperCommand.ShowSubscriptions(rateCardType, SourceOrigin.MAIN, SubscribeArea.REWIND_CTA, user))
            return
        }

        if (memberManager.isFeatureEnabled(MemberFeature.Rewind) && user != null) {
            viewModelScope.launch {
                val searchMode = currentSearchModeFacade.getCurrentSearchMode().value?.searchMode
                val trackingId = user.trackingId ?: ""

                // A null search mode is tracked as Swiper, the same as Dating.
                val origin = if (searchMode != null && searchMode != SearchMode.Dating) {
                    LikesOriginType.SwiperSocial
                } else {
                    LikesOriginType.Swiper
                }

                val response = interactionsRepo.rewindDislikes(user.id, trackingId, origin)
                val rewound = response.body()

                // A null body counts as failure.
                if (rewound?.isAvailable() == true) {
                    // rewind was successful
                    dispatchCommand(SwiperCommand.PlayRewind(user))

                    // clear the rewindId from prefs
                    prefs.setRewindUserId(null)

                    // A missing search mode falls back to the default key; only an existing cache
                    // entry is replaced, none is created.
                    val keySearchMode = currentSearchModeFacade.getCurrentSearchMode().value?.searchMode ?: SearchMode.default
                    userResponseCache[keySearchMode.key]?.let { holder ->
                        userResponseCache[keySearchMode.key] = applySearchResult(holder, user)
                    }

                    refreshSwlyTooltip(false)
                } else if (response.code() == 403 && rateCardType != null) {
                    dispatchCommand(SwiperCommand.ShowSubscriptions(rateCardType, SourceOrigin.MAIN, SubscribeArea.REWIND_CTA, user))
                } else {
                    dispatchCommand(SwiperCommand.PlayRewindDeclined)
                }
            }
        } else {
            dispatchCommand(SwiperCommand.PlayRewindDeclined)
        }
    }

    fun setLayoutForSearchMode(
        newSearchMode: SearchMode?,
        fromGetOtherUser: Boolean?,
        sentIntent: Int?,
    ) {
        // Only when the request comes from getOtherUser with a CONNECTIONS override does the
        // layout follow sentIntent; otherwise it follows the search mode.
        if (fromGetOtherUser == true && sourceOriginOverride == SourceOrigin.CONNECTIONS) {
            updateLayoutId(sentIntent)
        } else {
            // A null or unknown search mode always uses layout one.
            _currentLayoutId.value = when (newSearchMode) {
                SearchMode.Dating -> {
                    if (AppBehaviorAccessor.getAppBehavior2().isTwoColumnEnabled && (appConfiguration.isLayoutEnabled.value)) {
                        appConfiguration.datingLayoutId.value
                    } else {
                        LayoutVersion.LayoutVersionOne.id
                    }
                }

                SearchMode.Social -> {
                    if (AppBehaviorAccessor.getAppBehavior2().isTwoColumnEnabled && appConfiguration.isLayoutEnabled.value) {
                        appConfiguration.socialLayoutId.value
                    } else {
                        LayoutVersion.LayoutVersionOne.id
                    }
                }

                else -> LayoutVersion.LayoutVersionOne.id
            }
        }
    }

    suspend fun onSwipeCompleted(decisionCompleted: SwiperAction.SwipeCompleted) {
        dispatchCommand(SwiperCommand.ResetVoicePrompt)
        dispatchCommand(SwiperCommand.MaybeShowLikeUpgradeModal(decisionCompleted))
        showCrossSellModalIfNeeded()
    }

    /**
     * Cancel the boostChangesJob
     */
    suspend fun cancelBoostChangesJob() {
        boostChangesJob?.cancel()
        boostChangesJob = null
    }

    fun updateLayoutVersion() {
        _currentLayoutId.value =
            if (AppBehaviorAccessor.getAppBehavior2().isTwoColumnEnabled && appConfiguration.isLayoutEnabled.value) {
                LayoutVersion.LayoutVersionTwo.id
            } else {
                LayoutVersion.LayoutVersionOne.id
            }
    }

    suspend fun resetSurveyState() {
        checkGarteToTimer()
        launchDomainSync()

        // The flag is cleared after resetting, so counters reset once per flag set.
        if (prefs.shouldResetSurveys()) {
            surveySwipeCount = 0
            surveysShown = 0
            prefs.setSurveyReset(false)
        }
    }

    suspend fun refreshPushNotificationSearchMode() {
        if (!pushNotificationUserUpdated) return

        fetchPushNotificationUser()?.let { receivedUser ->
            pushNotificationUserSearchMode = when (receivedUser.interactionHistory?.getReceivedIntent()) {
                ConnectionType.LIKE -> SearchMode.Dating
                ConnectionType.DISLIKE -> SearchMode.Social
                else -> null
            }
        }

        // Cleared even when the fetch returned null, so a failed fetch is not retried and the
        // previous mode is kept.
        pushNotificationUserUpdated = false
    }

    fun loadSurveys() {
        surveyJob?.let { if (it.isActive) return }
        // An empty result leaves the list empty, so the next call loads again.
        if (surveys.isNotEmpty()) return

        surveyJob = viewModelScope.launch {
            val repo = surveyRepo
            repo.refreshSurveys()
            val surveyList = repo.getSurveyFlow().z()
            // Contents are replaced in place, so holders of this list see the new surveys.
            surveys.clear()
            surveys.addAll(surveyList)
        }
    }

}
