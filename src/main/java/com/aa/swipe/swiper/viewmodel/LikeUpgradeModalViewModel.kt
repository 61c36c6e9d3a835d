/*
 * Decides, on each reported swipe, whether to interrupt a like on a popular user with a modal
 * offering a super like or a note instead, and handles the choice made in that modal.
 * onSwiperDecisionAttempted either publishes SwiperPresentPopularUser state with a show command,
 * or forwards the swipe unchanged as DoSwiperComplete. handleLikeAction then reads the held swipe
 * back out of that state, so it acts only while that state is current. Pacing depends on
 * SwipeCountManager's swipe counter and its per-session set of shown modal indexes, and every
 * choice in the modal ends in dismiss, which returns state to Default.
 */
package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import app.notes.spotlight.NotesSpotlightBadge
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.User
import com.aa.swipe.swiper.model.LikeUpgradeModalAction
import com.aa.swipe.swiper.model.LikeUpgradeModalCommand
import com.aa.swipe.swiper.model.LikeUpgradeModalState
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.Preferences
import features.FeatureFlags
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import kotlinx.coroutines.launch
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * ViewModel for the like upgrade modal, which offers a super like or a note
 * in place of a regular like on a popular user.
 */
class LikeUpgradeModalViewModel(
    private val appConfiguration: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager,
    private val prefs: Preferences,
    private val swipeCountManager: SwipeCountManager,
    private val memberManager: MemberManager,
    private val rateCardRepository: RateCardRepository2,
    private val userIdProvider: UserIdProvider,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
) : MviViewModel<LikeUpgradeModalState>(LikeUpgradeModalState.Default) {
    /**
     * Set on every decision attempt from whether the swipe carried a reaction type; it picks the
     * reaction or plain variant of each analytics event, both when the modal is shown and when an
     * option is clicked.
     */
    private var isReact = false
    /**
     * Latched true by a popular-user like seen while the counter is zero, and cleared only when a
     * later attempt starts with the counter at zero, so counting keeps going across the reset that
     * follows a long run.
     */
    private var canIncrement = false
    /**
     * Holds only the screen id, so every event sent through trackEvent carries the same single
     * property.
     */
    private val analyticsMap = mutableMapOf<String, String>().apply { put("screenId", TAG) }

    /**
     * Sends the event under the enum constant's name; the event itself supplies nothing beyond
     * that name.
     */
    fun trackEvent(eventType: AnalyticsEvent) {
        val event =
            AnalyticsEventBuilder()
                .eventName(eventType.name)
                .properties(analyticsMap)
                .build()
        eventTrackingManager.track(event)
    }

    /**
     * Finalizes the held swipe with the given decision, which may differ from the one originally
     * swiped, such as SUPER in place of YES.
     */
    suspend fun commitDecision(
        data: SwiperAction.SwipeCompleted,
        decision: SwipeDecision,
    ) {
        dispatchCommand(LikeUpgradeModalCommand.DoSwiperComplete(buildDecisionFinalized(data, decision)))
    }

    /**
     * State is reset before the dismiss command, so any later modal action finds Default and is
     * ignored by handleLikeAction.
     */
    suspend fun dismiss() {
        dispatchState(LikeUpgradeModalState.Default)
        dispatchCommand(LikeUpgradeModalCommand.Dismiss)
    }

    /**
     * Copies every field of the completed swipe except the decision, which is replaced by the
     * argument.
     */
    fun buildDecisionFinalized(
        data: SwiperAction.SwipeCompleted,
        decision: SwipeDecision,
    ) = SwiperAction.DecisionFinalized(
        decision = decision,
        sourceEvent = data.sourceEvent,
        user = data.user,
        layoutPresented = data.layoutPresented,
        layoutSeen = data.layoutSeen,
        reactionTypeId = data.reactionTypeId,
        contextTrackingId = data.contextTrackingId,
    )

    fun onSwiperDecisionAttempted(data: SwiperAction.SwipeCompleted) {
        isReact = data.reactionTypeId != null

        // A zero counter drops any earlier latch; the next condition may set it again for this
        // same swipe.
        if (swipeCountManager.getLikeUpgradeModalSwipeCount() == 0) {
            canIncrement = false
        }

        val decision = data.decision
        if (decision == SwipeDecision.YES && data.user.isPopular && swipeCountManager.getLikeUpgradeModalSwipeCount() == 0) {
            canIncrement = true
        }

        val entryList = appConfiguration.likeUpgradeModals.value
        val entryLength = entryList.size
        val currentSessionCount = appConfiguration.likeUpgradeSwipesInterval.value

        // Rotate through the configured modal types by how often the modal has been seen
        val timesSeen = prefs.likeUpgradeModalSeenCount
        // Cycles through the configured modal types by the stored seen count, e.g. two types and a
        // count of 3 give index 1, the second type.
        var index = if (entryList.isEmpty()) 0 else timesSeen % entryLength

        // With an empty list the size check is 0 >= 0, so allModalSeen is true and the swipe is
        // always forwarded unchanged.
        val allModalSeen = swipeCountManager.getSessionSeenModals().size >= entryLength
        val contains = swipeCountManager.getSessionSeenModals().contains(index)

        val hasNeverSeen = swipeCountManager.getLikeUpgradeModalSwipeCount() == 0
        // The counter must pass the interval, not reach it: with an interval of 5 the modal
        // becomes eligible again only at a count of 6.
        val aboveMinCount = swipeCountManager.getLikeUpgradeModalSwipeCount() > currentSessionCount
        val modalListEmpty = entryList.isEmpty()
        val type = if (modalListEmpty) RateCardType.Unknown else entryList[index]

        // A type is offered only if its feature is enabled, so a disabled type at the rotated
        // index forwards the swipe rather than trying another type.
        val canSubscribeToSuper = type == RateCardType.SuperLikeType && appConfiguration.isLikesPlusEnabled.value
        val canSubscribeToNotes = type == RateCardType.NotesType && appConfiguration.isNotesEnabled.value

        if (!allModalSeen && data.decision == SwipeDecision.YES) {
            if (data.user.isPopular && !contains && (hasNeverSeen || aboveMinCount) &&
                (canSubscribeToSuper || canSubscribeToNotes)
            ) {
                // The state, command and seen-index update run inside the launched coroutine,
                // after the eligibility checks above have already been made on the calling thread.
                viewModelScope.launch {
                    dispatchState(LikeUpgradeModalState.SwiperPresentPopularUser(data, type))
                    dispatchCommand(LikeUpgradeModalCommand.ShowLikeUpgradeModal)
                    // Marking the index seen stops the same type from showing again this session
                    // and counts toward allModalSeen.
                    swipeCountManager.getSessionSeenModals().add(index)

                    val eventType =
                        if (isReact) {
                            if (type == RateCardType.SuperLikeType) {
                                AnalyticsEvent.SUPERLIKES_REACTION_MODAL_DISPLAYED
                            } else {
                                AnalyticsEvent.NOTES_REACTION_MODAL_DISPLAYED
                            }
                        } else {
                            if (type == RateCardType.SuperLikeType) {
                                AnalyticsEvent.SUPERLIKES_MODAL_DISPLAYED
                            } else {
                                AnalyticsEvent.NOTES_MODAL_DISPLAYED
                            }
                        }

                    trackEvent(eventType)
                }
            } else {
                // Not eligible: the like goes through with its original decision and no modal
                // appears.
                viewModelScope.launch {
                    dispatchCommand(LikeUpgradeModalCommand.DoSwiperComplete(buildDecisionFinalized(data, data.decision)))
                }
            }
        } else {
            viewModelScope.launch {
                dispatchCommand(LikeUpgradeModalCommand.DoSwiperComplete(buildDecisionFinalized(data, data.decision)))
            }
        }

        // The counter is read again here, after the eligibility check, so a count of 6 with an
        // interval of 5 is first judged eligible and then reset to 0.
        if (swipeCountManager.getLikeUpgradeModalSwipeCount() > currentSessionCount) {
            swipeCountManager.resetLikeUpgradeModalSwipeCount()
        }

        // Runs after any reset, so a latched run restarts at 1 rather than 0 and the latch
        // survives the next zero check.
        if (canIncrement) {
            swipeCountManager.incrementLikeUpgradeModalSwipeCount()
        }
    }

    suspend fun handleLikeAction(action: LikeUpgradeModalAction) {
        // Ignores actions that arrive when no modal swipe is held, for example a second tap after
        // dismiss has restored Default.
        val data = (state.value as? LikeUpgradeModalState.SwiperPresentPopularUser)?.data ?: return
        when (action) {
            is LikeUpgradeModalAction.RegularLikeSelected -> {
                dispatchState(LikeUpgradeModalState.Processing)
                trackEvent(
                    if (isReact) {
                        AnalyticsEvent.SUPERLIKES_REACTION_MODAL_REACTION_CLICKED
                    } else {
                        AnalyticsEvent.SUPERLIKES_MODAL_LIKE_CLICKED
                    },
                )
                commitDecision(data, SwipeDecision.YES)
                dismiss()
            }

            is LikeUpgradeModalAction.RegularLikeNotesModalSelected -> {
                dispatchState(LikeUpgradeModalState.Processing)
                trackEvent(
                    if (isReact) {
                        AnalyticsEvent.NOTES_REACTION_MODAL_REACTION_CLICKED
                    } else {
                        AnalyticsEvent.NOTES_MODAL_LIKE_CLICKED
                    },
                )
                commitDecision(data, SwipeDecision.YES)
                dismiss()
            }

            is LikeUpgradeModalAction.SuperLikeSelected -> {
                // Without a super like to spend, the swipe is undone and the super like rate card
                // is shown instead of committing anything.
                if (memberManager.hasSuperLike()) {
                    dispatchState(LikeUpgradeModalState.Processing)
                    commitDecision(data, SwipeDecision.SUPER)
                } else {
                    dispatchCommand(SwiperCommand.ResetSwipe(data.user))
                    dispatchCommand(SwiperCommand.ShowRateCard(RateCardType.SuperLikeType, SourceOrigin.MAIN, SourceEvent.LIKE_CTA, data.user, false))
                }

                trackEvent(
                    if (isReact) {
                        AnalyticsEvent.SUPERLIKES_REACTION_MODAL_SUPERLIKE_CLICKED
                    } else {
                        AnalyticsEvent.SUPERLIKES_MODAL_SUPERLIKE_CLICKED
                    },
                )

                // Dismiss runs on both branches, after the click is tracked.
                dismiss()
            }

            is LikeUpgradeModalAction.NotesSelected -> {
                // Owned notes go through the moderation check before sending; otherwise the swipe
                // is undone and a notes rate card is requested.
                if (memberManager.hasNotes()) {
                    dispatchState(LikeUpgradeModalState.Processing)
                    checkModerationAndNotes(data.user)
                } else {
                    dispatchCommand(SwiperCommand.ResetSwipe(data.user))
                    showNotesRateCard(data.user)
                }

                trackEvent(
                    if (isReact) {
                        AnalyticsEvent.NOTES_REACTION_MODAL_NOTES_CLICKED
                    } else {
                        AnalyticsEvent.NOTES_MODAL_NOTES_CLICKED
                    },
                )

                dismiss()
            }
            else -> {}
        }
    }

    suspend fun showNotesFlow(currentUser: User?) {
        // Waits for any active member info load so the notes count read next is current; a null
        // job means no wait.
        memberManager.getActiveMemberInfoJob()?.join()

        val notes = memberManager.notesFlow.value
        // The intro takes priority over every other outcome but needs a user; with a null user the
        // checks below run instead.
        if (!notesSpotlightConfigRepository.hasSeenNotesIntro() && currentUser != null) {
            dispatchCommand(SwiperCommand.ShowNotesIntro(currentUser))
            return
        }

        when {
            // The count is checked before the user, so a null user with no notes still reaches the
            // rate card rather than Error.
            notes <= 0 -> {
                showNotesRateCard(currentUser)
            }

            currentUser == null -> {
                dispatchCommand(SwiperCommand.Error())
            }

            else -> {
                dispatchCommand(SwiperCommand.SendNote(currentUser))
            }
        }
    }

    suspend fun checkModerationAndNotes(currentUser: User?) {
        // Both the feature flag and the remote setting must be on to route through consent;
        // otherwise the notes flow runs directly.
        if (FeatureFlags.MessageModerationConsentEnabled.isEnabled() && appConfiguration.isModerationConsentRequired.value) {
            dispatchCommand(SwiperCommand.CheckModerationConsents(currentUser))
        } else {
            showNotesFlow(currentUser)
        }
    }

    suspend fun showNotesRateCard(user: User?) {
        val rateCard = rateCardRepository.fetchDefaultRateCard()
        val type = rateCard?.type?.name
        // The screen event is sent whether or not a notes rate card is found.
        AnalyticsTracker.trackScreenEventAsync(userIdProvider.getUserId(), "Swiper.Gamepad.NotesButtonRC")
        // Compares type names; a null rate card yields a null name and takes the error branch.
        if (type == RateCardType.NotesType.name) {
            dispatchCommand(SwiperCommand.ShowNotesRateCard(rateCard, user))
        } else {
            dispatchCommand(SwiperCommand.ShowNotesRateCardError)
        }
    }

    /**
     * Routes modal choices to handleLikeAction and both dismiss paths to dismiss; decision
     * attempts run without suspending, as their dispatches are launched inside.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is LikeUpgradeModalAction.SwiperDecisionAttempted -> onSwiperDecisionAttempted(action.data)
            is LikeUpgradeModalAction.SuperLikeSelected -> handleLikeAction(action)
            is LikeUpgradeModalAction.NotesSelected -> handleLikeAction(action)
            is LikeUpgradeModalAction.RegularLikeSelected -> handleLikeAction(action)
            is LikeUpgradeModalAction.RegularLikeNotesModalSelected -> handleLikeAction(action)
            is LikeUpgradeModalAction.DismissSelected, is LikeUpgradeModalAction.HardwareBackSelected -> dismiss()
        }
    }

    companion object {
        /**
         * Also sent as the screenId property on every tracked event.
         */
        const val TAG = "LikeUpgradeModalFragment"
    }
}
