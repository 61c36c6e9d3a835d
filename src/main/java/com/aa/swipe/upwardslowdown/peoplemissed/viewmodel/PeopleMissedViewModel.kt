/*
 * Drives a countdown screen listing missed profiles, where the user swipes on each one.
 * loadProfiles fills a private mutable list and publishes ProfilesLoaded state, and UI actions are
 * routed through handleAction. A swipe decision removes the profile at once, registers it with the
 * interactions repository, and puts the profile back at its old index if the request fails or
 * answers with a rate-card status. When the countdown ends, either through countDownListener or
 * closeOnCountdownEnd, a close command is issued. List changes are published only while state
 * holds a countdown time, so loadProfiles must run before removals or reinsertions become visible.
 */
package com.aa.swipe.upwardslowdown.peoplemissed.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.model.Match
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.model.RegisterDecisionResult
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.ui.countdowntextview.CountDownTextViewListener
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedAction
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedCommand
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.FeatureFlags
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import analytics.AnalyticsEventBuilder
import kotlinx.coroutines.launch
import java.util.Date

class PeopleMissedViewModel(
    private val interactionsRepo: InteractionsRepository,
    private val appConfiguration: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager,
    private val memberManager: MemberManager,
) : MviViewModel<PeopleMissedState>(PeopleMissedState.Default) {
    companion object {
        private const val TAG = "Upward Slowdown"
        const val suffixColorRes = R.color.purple_45329f
        /**
         * The standard HTTP statuses 429 and 402; processUserProfileRemoved compares response.code
         * against them to restore the profile and pick which rate card to show.
         */
        private const val SHOW_PREMIUM_CARD_RESULT_CODE = 429
        private const val SHOW_SUPERLIKE_CARD_RESULT_CODE = 402
    }

    /**
     * Turns countdown completion into a CloseAction, which handleAction maps to CloseCommand; it
     * returns the superclass text unchanged.
     */
    val countDownListener =
        object : CountDownTextViewListener() {
            override fun onCountdownFinished(): String {
                dispatchAction(PeopleMissedAction.CloseAction)
                return super.onCountdownFinished()
            }
        }

    /**
     * Replaced wholesale by loadProfiles and then changed in place by insertProfileAt and
     * removeProfile, so its order defines reinsertion positions.
     */
    private var userProfiles: ArrayList<User> = arrayListOf()

    private fun sourceOrigin(): String = TAG

    private fun insertProfileAt(
        user: User,
        index: Int,
    ) {
        userProfiles.add(index, user)
        // With no countdown time in state, the list still changes but no new state is published.
        state.value.countdownTime?.let {
            dispatchState(PeopleMissedState.ProfilesLoaded(userProfiles, it, getEmptyViewVisibility()))
        }
    }

    /**
     * Returns the index held before removal so a failed request can restore the position: for [A,
     * B, C], removing B returns 1, and insertProfileAt(B, 1) rebuilds [A, B, C].
     */
    private fun removeProfile(user: User): Int {
        val index = userProfiles.indexOf(user)
        userProfiles.remove(user)
        state.value.countdownTime?.let {
            dispatchState(PeopleMissedState.ProfilesLoaded(userProfiles, it, getEmptyViewVisibility()))
        }
        return index
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is PeopleMissedAction.CloseAction -> {
                dispatchCommand(PeopleMissedCommand.CloseCommand)
            }
            is PeopleMissedAction.UserProfileTapped -> {
                // When the feature check fails for this origin, the tap is ignored entirely, with
                // no tracking and no navigation.
                if (!FeatureFlags.canProceed(sourceOrigin())) {
                    return
                }
                trackProfileTapped()
                // Tracking has already happened, but navigation needs a countdown time to pass
                // along, so a null time drops the tap silently.
                state.value.countdownTime?.let {
                    dispatchCommand(
                        PeopleMissedCommand.GoToUserProfileCommand(
                            action.user,
                            it,
                        ),
                    )
                }
            }
            is PeopleMissedAction.UserProfileRemoved -> {
                processUserProfileRemoved(action)
            }
            else -> {}
        }
    }

    fun closeOnCountdownEnd() {
        viewModelScope.launch {
            // Closes only if the listener already reports the countdown as ended; otherwise the
            // launched coroutine does nothing.
            if (countDownListener.isEnded) {
                dispatchCommand(PeopleMissedCommand.CloseCommand)
            }
        }
    }

    /**
     * Any string not matching one of the four known values maps to UNKNOWN, which is still sent to
     * the repository.
     */
    fun parseDecision(decision: String) =
        when (decision) {
            SwipeDecision.YES.value -> SwipeDecision.YES
            SwipeDecision.NO.value -> SwipeDecision.NO
            SwipeDecision.SUPER.value -> SwipeDecision.SUPER
            SwipeDecision.BLOCK.value -> SwipeDecision.BLOCK
            else -> SwipeDecision.UNKNOWN
        }

    /**
     * GONE is returned for an empty list and VISIBLE for a non-empty one.
     */
    fun getEmptyViewVisibility(): Int =
        if (userProfiles.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    fun loadProfiles(
        users: List<User>,
        countdownTime: Date,
    ) {
        // Copies the input so that later insertions and removals do not alter the caller's list.
        userProfiles = ArrayList(users)
        dispatchState(PeopleMissedState.ProfilesLoaded(users, countdownTime, getEmptyViewVisibility()))
    }

    suspend fun processUserProfileRemoved(action: PeopleMissedAction.UserProfileRemoved) {
        // Matches by id; an id not in the list returns at once, without a request and without the
        // empty-list close check below.
        val user = userProfiles.firstOrNull { it.id == action.userId } ?: return
        // A super like without an available super like leaves the profile in place and shows the
        // rate card instead of sending the request.
        if (action.decision == SwipeDecision.SUPER.value && !memberManager.hasSuperLike()) {
            dispatchCommand(PeopleMissedCommand.ShowSuperlikeRateCardCommand(user))
            return
        } else {
            val index = removeProfile(user)
            // Blocks are removed locally only: no decision is registered, and this early return
            // skips the empty-list check.
            if (action.decision == SwipeDecision.BLOCK.value) {
                return
            }
            val eventInfoDTO =
                EventInfoDTO(
                    user.distance,
                    null,
                    null,
                    null,
                    SourceEvent.BUTTON_CLICK,
                    SourceOrigin.PEOPLE_YOU_MISSED,
                )
            val decision = parseDecision(action.decision)
            val response: ApiResponse<RegisterDecisionResult> =
                interactionsRepo.registerDecision(
                    user,
                    decision,
                    eventInfoDTO,
                )
            val data = response.body
            when {
                response.isSuccessful -> {
                    AppLogger.logDebug("SwipeApplication", "Successfully registered decision.")
                    // Member info is refreshed after every successful request; a super like is
                    // deducted only once the server has accepted it.
                    memberManager.refreshMemberInfo()
                    if (action.decision == SwipeDecision.SUPER.value) {
                        memberManager.consumeSuperLike()
                    }
                    // A null body is treated as no match.
                    if (data?.causedMutualMatch == true) {
                        memberManager.consumePendingLike()
                        dispatchCommand(PeopleMissedCommand.ShowUserMatchedCommand(user, Match.DEFAULT))
                    }
                }
                response.code == SHOW_PREMIUM_CARD_RESULT_CODE -> {
                    insertProfileAt(user, index)
                    dispatchCommand(PeopleMissedCommand.ShowPremiumRateCardCommand(user))
                }
                response.code == SHOW_SUPERLIKE_CARD_RESULT_CODE -> {
                    insertProfileAt(user, index)
                    dispatchCommand(PeopleMissedCommand.ShowSuperlikeRateCardCommand(user))
                }
                else -> {
                    AppLogger.logDebug("SwipeApplication", "Registering decision failed.")
                    insertProfileAt(user, index)
                }
            }
        }
        // Reached after every registered decision, whatever its outcome; it closes the screen once
        // no profiles remain.
        if (userProfiles.isEmpty()) {
            dispatchAction(PeopleMissedAction.CloseAction)
        }
    }

    /**
     * Sends one analytics event whose only parameter is the fixed source origin.
     */
    fun trackProfileTapped() {
        val map = mutableMapOf<String, String>()
        map["sourceOrigin"] = sourceOrigin()
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName("USD_PROFILE_TAPPED")
                .setParams(map)
                .build(),
        )
    }
}
