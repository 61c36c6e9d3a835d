/*
 * Keeps one flag that says whether the activity feed route is shown and sets it from each
 * navigation action. Opening the activity feed first clears the tab's unread mark and then
 * publishes the new state. When no facade is passed in, it comes from the application's Hilt entry
 * point.
 */
package com.aa.swipe.evvetra.home.view

import app.di.AppComponent
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * Keeps the social-feed container's current route; opening the activity feed marks the tab's
 * unread activity as seen.
 */
class EvveTraHomeContainerViewModel(
    private val newActivity: UpdateEvveTraNewActivityFacade =
        EntryPointAccessors.fromApplication(SwipeApplication.getInstance(), AppComponent::class.java).homeDomain,
) : MviViewModel<EvveTraHomeContainerState>(EvveTraHomeContainerState()) {

    init {
        tag = "EvveTraHomeContainerViewModel"
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EvveTraHomeContainerAction.NavigatedToHomeRoute ->
                dispatchState(state.value.copy(onActivityFeed = false))

            is EvveTraHomeContainerAction.NavigatedToActivityFeed -> {
                // This runs on each visit, repeats included, and before the state changes.
                newActivity.markSeen()
                dispatchState(state.value.copy(onActivityFeed = true))
            }
        }
    }
}
