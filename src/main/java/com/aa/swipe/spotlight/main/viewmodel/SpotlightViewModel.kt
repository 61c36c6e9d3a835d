/*
 * Runs the Spotlight screen: it loads users from the profile service, publishes them as states,
 * and turns user actions into commands. Both refresh and handleDecision load through fetchUsers.
 * When no data comes back, scheduleRetry shows either an error or a Loading state that carries the
 * countdown. Each getText call on that countdown counts one tick and, once the state's refresh
 * time has passed, starts a refresh, with isFetching keeping it to one at a time. The counters and
 * flags are shared between viewModelScope coroutines and the countdown listener.
 */
package com.aa.swipe.spotlight.main.viewmodel

import analytics.AnalyticsEventBuilder
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.spotlight.main.model.SpotlightAction
import com.aa.swipe.spotlight.main.model.SpotlightCommand
import com.aa.swipe.spotlight.main.model.SpotlightState
import com.aa.swipe.spotlight.main.model.SpotlightUsersResponse
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.ui.countdowntextview.CountDownTextViewListener
import java.util.Date
import kotlinx.coroutines.launch
import app.notes.spotlight.NotesSpotlightBadge

class SpotlightViewModel(
    resources: Resources,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val locationClient: LocationClient,
    private val eventTrackingManager: EventTrackingManager,
    val memberManager: MemberManager,
    private val profileService: ProfileService,
) : MviViewModel<SpotlightState>(SpotlightState.Loading()) {

    /**
     * Ticks counted by the countdown since the last refresh; refresh sets it back to 0, and
     * scheduleRetry stops retrying once it reaches MAX_FETCH_RETRIES.
     */
    private var fetchRetryCount = 0
    /**
     * Set by the countdown before it starts a refresh and cleared in refreshUsers, so one due time
     * starts one refresh.
     */
    private var isFetching = false
    private var refreshAt: Date? = null
    /**
     * Last answer that had data; while it is null, refresh also scrolls the list back to the
     * start.
     */
    private var response: SpotlightUsersResponse? = null
    private val users: List<User>?
        get() = response?.users

    private val countdown = SpotlightCountdown(resources)

    private val title = resources.getString(R.string.spotlight_subtitle_text)
    private val link = resources.getString(R.string.spotlight_mutual_matches_text)
    /**
     * Subtitle with the link phrase made clickable and bold.
     */
    val subtitleSpan = SpannableString(title).also {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // onClick is not a suspend function, so the suspend linkClicked runs in
                // viewModelScope.
                viewModelScope.launch {
                    linkClicked()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT_BOLD // Set the bold typeface
            }
        }
        // The link must occur in the title, in any case; its first match sets the range, e.g. a
        // 14-character link found at index 20 spans 20 to 34.
        it.setSpan(clickableSpan, title.indexOf(link, ignoreCase = true), title.indexOf(link,
            ignoreCase = true) + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    companion object {
        const val MAX_FETCH_RETRIES = 3
    }

    private suspend fun buyGems() {
    }

    /** The subtitle's link opens the page that explains Spotlight. */
    private suspend fun linkClicked() {
        dispatchCommand(SpotlightCommand.ShowLearnMorePage)
    }

    /** The countdown reached the refresh time: load again, and let a later tick start the next refresh. */
    private fun refreshUsers() {
        isFetching = false
        refresh()
    }

    private fun showErrorState() {
        // The error is logged to analytics before the state changes.
        eventTrackingManager.track(
            event = AnalyticsEventBuilder()
                .name("SPOTLIGHT_USER_ERROR_STATE")
                .build()
        )
        dispatchState(SpotlightState.Error)
    }

    private fun scheduleRetry() {
        viewModelScope.launch {
            val result = locationClient.locationFlow.value
            // A missing private location or a count of three or more ends in the error state; e.g.
            // a count of 3 shows the error even when the location is known.
            if (result?.privateLocation == null || fetchRetryCount >= MAX_FETCH_RETRIES) {
                showErrorState()
            } else {
                // Otherwise loading continues, and the UI learns whether older results exist and
                // receives the countdown that drives the next attempt.
                dispatchState(
                    SpotlightState.Loading(
                        hasPastResults = users?.isNotEmpty(),
                        refreshAt = refreshAt,
                        countdown = countdown
                    )
                )
            }
        }
    }

    suspend fun sendGem(user: User) {
        // A gem is sent only while the count is above zero; at zero or below, the buy path runs
        // instead.
        if (memberManager.notesFlow.value <= 0) {
            buyGems()
            return
        }
        dispatchCommand(SpotlightCommand.SendGem(user))
    }

    private suspend fun fetchUsers(userId: String?, sendGem: Boolean) {
        // Without an answer the countdown retries (an error after MAX_FETCH_RETRIES).
        response = profileService.getSpotlight(userId).data ?: return scheduleRetry()
        // The loaded state gets an empty list when the response has no users.
        dispatchState(SpotlightState.UsersLoaded(users.orEmpty(), refreshAt))
        // A like on the member's profile sends them a gem.
        if (sendGem) users?.firstOrNull { it.id == userId }?.let { sendGem(it) }
    }

    fun refresh() {
        viewModelScope.launch {
            fetchRetryCount = 0
            if (response == null) {
                dispatchCommand(SpotlightCommand.ScrollToStart)
            }
            notesSpotlightConfigRepository.markSpotlightBadgeShown()
            fetchUsers(null, false)
        }
    }

    /**
     * The decision is matched against the string values of SwipeDecision.
     */
    fun handleDecision(userId: String, decision: String) {
        viewModelScope.launch {
            when (decision) {
                SwipeDecision.YES.value -> fetchUsers(userId, true)
                SwipeDecision.NO.value -> fetchUsers(userId, false)
                // A block fetches users again without sending a gem. Any other decision
                // string is ignored.
                SwipeDecision.BLOCK.value -> fetchUsers(userId, false)
            }
        }
    }

    /**
     * Each action maps to a command or to the matching method; DecisionMade starts its own
     * coroutine through handleDecision.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SpotlightAction.LearnMoreClicked -> dispatchCommand(SpotlightCommand.ShowLearnMorePage)
            is SpotlightAction.BuyGemsClicked -> buyGems()
            is SpotlightAction.SendGemClicked -> sendGem(action.user)
            is SpotlightAction.CardClicked -> dispatchCommand(SpotlightCommand.ShowExtendedProfile(action.user))
            is SpotlightAction.EmptyCTAClicked -> dispatchCommand(SpotlightCommand.GoToSwiper)
            is SpotlightAction.DecisionMade -> handleDecision(action.userId, action.decision)
        }
    }

    // scheduled retry
    inner class SpotlightCountdown(resources: Resources) : CountDownTextViewListener() {
        override val prefix: String = resources.getString(R.string.spotlight_try_again_prefix)

        /**
         * Every call counts one tick. A refresh starts only when the state's refreshAt is set and
         * not later than now; a null refreshAt makes the check null, so no refresh starts.
         */
        override fun getText(): String {
            fetchRetryCount++
            if (state.value.refreshAt?.after(Date()) == false) {
                if (!isFetching) {
                    isFetching = true
                    // The retry limit is checked first, and then a separate coroutine reloads the
                    // users.
                    scheduleRetry()
                    viewModelScope.launch {
                        refreshUsers()
                    }
                }
            }
            return super.getText()
        }
    }
}
