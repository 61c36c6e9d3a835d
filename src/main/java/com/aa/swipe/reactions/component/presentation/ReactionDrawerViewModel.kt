/*
 * Fetches the reaction list from the repository when the view model is created. Whenever a drawer
 * opens or closes, or a reaction is picked, it republishes a ReactionsLoaded state that pairs that
 * list with the id of the open drawer. Picking a reaction saves the choice in the repository and
 * sends a ShowReaction command carrying the tracking id stored for that drawer. A welcome toast,
 * guarded by a preference flag, is shown only the first time.
 */
package com.aa.swipe.reactions.component.presentation

import androidx.lifecycle.viewModelScope
import app.profile.header.UserItem
import app.reactions.model.ReactionItem
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.model.ReactionDrawerCommand
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.reactions.repository.ReactionRepository
import com.elvodex.util.Preferences
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder

/**
 * Loads the reaction list once and keeps the state of the reaction drawers.
 */

class ReactionDrawerViewModel(
    private val repository: ReactionRepository,
    private val prefs: Preferences,
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<ReactionDrawerState>(ReactionDrawerState.Default) {

    /**
     * Null means no drawer is open; after a reaction click it holds the drawer id with
     * COLLAPSING_ID appended.
     */
    private var openedDrawerId: String? = null
    private var reactions: List<ReactionItem> = listOf()

    // drawer id to the context tracking id of the user item shown with it
    private val _contextTrackingIds = mutableMapOf<String, String>()
    /**
     * The live map, not a copy: the photo carousel writes the tracking id of the photo it shows.
     */
    val contextTrackingIds: MutableMap<String, String>
        get() = _contextTrackingIds

    init {
        viewModelScope.launch {
            loadReactions()
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ReactionDrawerAction.DrawerOpened -> {
                openedDrawerId = action.drawerId
                publishLoadedState()
                trackEvent(AnalyticsEvent.REACTIONS_DRAWER_DISPLAYED)
            }
            is ReactionDrawerAction.DrawerClosed -> closeDrawer()
            is ReactionDrawerAction.DrawerDetached -> {
                // Only the drawer recorded as open is closed here, so detaching any other drawer
                // leaves the state unchanged.
                if (openedDrawerId == action.drawerId) {
                    closeDrawer()
                }
            }
            is ReactionDrawerAction.ReactionClicked -> {
                repository.setSelectedReactionTypeId(action.reaction.reactionTypeId)
                // The suffixed id no longer equals the drawer's own id, so "d1" becomes
                // "d1collapsing" and a later DrawerDetached for "d1" does not match and does not
                // close it.
                openedDrawerId = action.drawerId + COLLAPSING_ID
                // If no tracking id was stored for this drawer, an empty string is sent.
                dispatchCommand(
                    ReactionDrawerCommand.ShowReaction(
                        action.reaction.reactionTypeId,
                        contextTrackingIds[action.drawerId] ?: "",
                    ),
                )
                publishLoadedState()

                // The flag is set only after the toast command, so it shows once per stored
                // preference.
                if (!prefs.hasShownReactionsWelcomeToast()) {
                    dispatchCommand(ReactionDrawerCommand.ShowWelcomeToast(action.reaction.imageUrl))
                    trackEvent(AnalyticsEvent.REACTIONS_WELCOME_TOAST_DISPLAYED)
                    prefs.setReactionsWelcomeToastShown(true)
                }
            }
            else -> {
                // do nothing for other actions
            }
        }
    }

    /**
     * Stores the user item's tracking id for [tag] unless a non-blank one is already stored.
     */
    fun putContextTrackingId(
        userItem: UserItem?,
        tag: String,
    ) {
        // The first non-blank id wins; a null user item stores "", which a later call may replace.
        if (_contextTrackingIds[tag].isNullOrBlank()) {
            _contextTrackingIds[tag] = userItem?.getContextTrackingId() ?: ""
        }
    }

    fun clearContextTrackingIds() {
        _contextTrackingIds.clear()
    }

    fun closeDrawer() {
        openedDrawerId = null
        publishLoadedState()
    }

    private suspend fun loadReactions() {
        val items = repository.loadReactions()
        // An empty result leaves reactions empty, so a later publishLoadedState still publishes
        // ReactionsLoaded with no items.
        if (items.isNotEmpty()) {
            reactions = items
            publishLoadedState()
        } else {
            dispatchState(ReactionDrawerState.Error)
        }
    }

    private fun trackEvent(
        eventName: AnalyticsEvent,
    ) = eventTrackingManager.track(
        AnalyticsEventBuilder()
            .setName(eventName.name)
            .build(),
    )

    /**
     * Public callers republish from the current fields.
     */
    fun publishLoadedState() {
        dispatchState(ReactionDrawerState.ReactionsLoaded(reactions = reactions, openedDrawerId = openedDrawerId))
    }

    companion object {
        const val COLLAPSING_ID = "collapsing"
    }
}
