/*
 * Drives the carousel screen's MVI loop. Actions come in through handleAction, which either sends
 * one-shot commands (navigation, errors) or recomputes state. The host supplies the user list
 * through updateUsers, and the adapter reports the visible page through PageSelected. Both are
 * kept in private fields that submitDecision and publishState read. Carousel items are the users
 * followed by one footer, so page indexes run from 0 to users.size.
 */
package com.aa.swipe.swlyalc.carousel.viewmodel

import android.annotation.SuppressLint
import android.content.res.Resources
import analytics.AnalyticsEventBuilder
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselAction
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselCommand
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselState
import com.elvodex.carousel.view.CarouselAdapter
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/** MVI entrypoint for carousel state and swipe decisions. */
class CarouselViewModel(
    private val resources: Resources,
    private val interactionsRepo: InteractionsRepository,
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<SwlyCarouselState>(SwlyCarouselState.Default) {

    /**
     * Null until updateUsers is first called. submitDecision treats null like an out-of-range
     * page, and publishState treats it like an empty list.
     */
    private var users: List<User>? = null
    /**
     * Index of the visible carousel item, set from PageSelected. A value equal to the user count
     * points at the footer, not at a user.
     */
    private var currentPage: Int = 0

    /**
     * Each action leads to a command, a decision or a state refresh. Only PageSelected republishes
     * state.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwlyCarouselAction.CardClicked -> {
                dispatchCommand(SwlyCarouselCommand.GoToExpandedProfile(action.user))
            }

            is SwlyCarouselAction.YesClicked -> {
                submitDecision(SwipeDecision.YES.value)
            }

            is SwlyCarouselAction.NoClicked -> {
                submitDecision(SwipeDecision.NO.value)
            }

            is SwlyCarouselAction.GoToMatchesClicked -> {
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .eventName("SWLY_ALC_MATCHES_TAPPED")
                        .build(),
                )

                dispatchCommand(SwlyCarouselCommand.GoToMatches)
            }

            is SwlyCarouselAction.GoToRateCardClicked -> {
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .eventName("SWLY_ALC_SEE_MORE_PROFILES_CLICKED")
                        .build(),
                )

                dispatchCommand(SwlyCarouselCommand.GoToRateCard)
            }

            is SwlyCarouselAction.CloseClicked -> {
                eventTrackingManager.track(
                    AnalyticsEventBuilder()
                        .eventName("SWLY_ALC_CLOSE_TAPPED")
                        .build(),
                )

                dispatchCommand(SwlyCarouselCommand.Exit)
            }

            is SwlyCarouselAction.ExpandedProfileDecisionMade -> {
                // The decision arrives as a raw string from the expanded profile, so any value
                // other than YES, NO or BLOCK ends in ShowError inside submitDecision.
                submitDecision(action.decision)
            }

            is SwlyCarouselAction.PageSelected -> {
                currentPage = action.position

                // Reuses the search mode already held in state, or the default when none is set,
                // so only the page-dependent title and flags change.
                publishState(state.value.searchMode ?: SearchMode.defaultMode())
            }
        }
    }

    @SuppressLint("InlinedApi")
    suspend fun submitDecision(decisionString: String) {
        // Null when the list was never set or the footer is selected, e.g. 3 users with
        // currentPage 3.
        val user = users?.getOrNull(currentPage)

        if (user == null) {
            dispatchCommand(SwlyCarouselCommand.ShowError)
            return
        }

        // BLOCK is registered as NO, e.g. a BLOCK string from the expanded profile becomes
        // SwipeDecision.NO.
        val decision = when (decisionString) {
            SwipeDecision.YES.value -> {
                SwipeDecision.YES
            }

            SwipeDecision.NO.value, SwipeDecision.BLOCK.value -> {
                SwipeDecision.NO
            }

            else -> {
                dispatchCommand(SwlyCarouselCommand.ShowError)
                return
            }
        }

        // Picks one of two toast string resources depending on whether the decision is YES.
        val toastMessageRes = if (decision == SwipeDecision.YES) {
            2131886607
        } else {
            2131886608
        }

        // Sent before the repository call, so the carousel advances at once. A failed registration
        // only sends a later ShowError and does not move back.
        dispatchCommand(SwlyCarouselCommand.GoToNextUser(toastMessageRes))

        val swipeMetaData = EventInfoDTO(
            distance = user.distance,
            sourceOrigin = SourceOrigin.SWLY_ALC_INTERSTITIAL,
            sourceEvent = SourceEvent.SWLY_ALC_FINAL,
        )

        val swipeResponse = interactionsRepo.registerDecision(user, decision, swipeMetaData)

        if (!swipeResponse.isSuccessful) {
            dispatchCommand(SwlyCarouselCommand.ShowError)
        }
    }

    fun publishState(searchMode: SearchMode) {
        val currentUsers = users.orEmpty()

        // The title gets a 1-based position and the total, e.g. currentPage 1 with 3 users passes
        // 2 and 3. On the footer (currentPage 3) the title is null.
        val title = if (currentPage < currentUsers.size) {
            resources.getString(
                R.string.swly_cta_next_of_total,
                currentPage + 1,
                currentUsers.size,
            )
        } else {
            null
        }

        // Swiping is allowed only while a user card is showing, and the navigation arrows are
        // disabled exactly on the footer page.
        val enableSwipeInput = currentPage < currentUsers.size
        val isOnFooter = currentPage == currentUsers.size

        // The footer is always appended, so an empty or null user list still yields one item,
        // which is the footer.
        val items = currentUsers.map { user -> CarouselAdapter.CarouselItem.UserItem(user) } + CarouselAdapter.CarouselItem.Footer

        dispatchState(
            SwlyCarouselState.UsersLoaded(
                items = items,
                title = title,
                enableSwipeInput = enableSwipeInput,
                disableNavigationArrows = isOnFooter,
                searchMode = searchMode,
            ),
        )
    }

    /**
     * currentPage is not reset, so the new list is shown at the previously selected position.
     */
    fun updateUsers(users: List<User>, searchMode: SearchMode) {
        this.users = users

        publishState(searchMode)
    }
}
