/*
 * Turns filter commands from the liked-by screen into fragment calls, checking for cancellation
 * before handling each one. It fills the category row, shows users, shows or hides the first-up
 * section, appends users, opens and closes the filter sheet, opens the rate card and shows errors.
 * Any other command is ignored.
 */
package com.aa.swipe.swly

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import ratecard2.SourceEvent
import android.view.View
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.swly.categories.model.SwlyFiltersCommand
import kotlin.coroutines.coroutineContext
import analytics.AnalyticsEvent

class SwlyFiltersCollector(
    private val swlyViewBridge: SeeWhoLikedYouFragment
) : FlowCollector<MviCommand> {

    override suspend fun emit(value: MviCommand) {
        coroutineContext.ensureActive()
        when (value) {
            is SwlyFiltersCommand.ShowsRegularSwly -> {
                // The category row is made visible only when categories exist. An empty list
                // leaves the row as it was, but the users are still shown.
                if (value.categories.isNotEmpty()) {
                    swlyViewBridge.getSwlyFiltersAdapterBridge().submitItems(value.categories)
                    swlyViewBridge.getBindingBridge().swlyCategories.root.visibility = View.VISIBLE
                }
                swlyViewBridge.showUsersInCategoryBridge(value.users.toList(), value.likesInCategory)
                // postValue resets the new-likes count to zero asynchronously, so observers see
                // the change later on the main thread.
                swlyViewBridge.getNewLikesCountBridge().postValue(0)
            }

            is SwlyFiltersCommand.ShowFirstUpSection -> {
                swlyViewBridge.trackEventBridge(AnalyticsEvent.SEE_WHO_LIKED_YOU_FIRST_UP_SHOWN)
                // A mutable copy is stored as the current users, so later edits to it do not touch
                // the command's list.
                swlyViewBridge.setCurrentVisibleUsersBridge(value.visibleMatches.toMutableList())
                swlyViewBridge.showVisibleMatchesBridge(value.visibleMatches)
                swlyViewBridge.getNewLikesCountBridge().postValue(0)
            }

            is SwlyFiltersCommand.HideFirstUpSection -> {
                // executePendingBindings applies the binding update right away instead of waiting
                // for the next frame.
                swlyViewBridge.getSwlyAdapterBridge().setFirstUpSection(false, emptyList(), false) { }
                swlyViewBridge.getBindingBridge().executePendingBindings()
            }

            is SwlyFiltersCommand.AddUsersToBottom -> {
                swlyViewBridge.getSwlyAdapterBridge().addConnections(value.users)
            }

            is SwlyFiltersCommand.ShowGlobalFilters -> {
                swlyViewBridge.showFilterSheetBridge(value.maxDistance, value.minAge, value.maxAge)
            }

            is SwlyFiltersCommand.CloseGlobalFilters -> {
                swlyViewBridge.getBottomSheetDialogBridge().dismiss()
            }

            is SwlyFiltersCommand.NavigateToSubscriptionCard -> {
                swlyViewBridge.showRateCardForEventBridge(SourceEvent.SWLY_M4_GLOBAL_FILTER)
            }

            is SwlyFiltersCommand.ShowErrorDialog -> {
                swlyViewBridge.showErrorDialogBridge()
            }

            else -> Unit
        }
    }
}
