/*
 * Draws the first-up list of liked-by profiles in Compose. It reads the reactions and the view
 * model from the fragment's bridges on each composition. Profile clicks and the empty-state
 * callback are sent back to the fragment.
 */
package com.aa.swipe.swly

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composable
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.swly.compose.SwlyFirstUpList
import analytics.AnalyticsEvent

class FirstUpContentComposable(
    private val visibleProfiles: ImmutableList<Connection>,
    private val fragment: SeeWhoLikedYouFragment
) {

    @Composable
    fun renderFirstUpContent() {
        // These are read at each composition rather than kept in fields, so the list reflects
        // whatever the adapter and binding hold at that moment.
        val reactions = fragment.getSwlyAdapterBridge().getReactions()
        val memberSwlyState = fragment.getBindingBridge().swlyViewModel

        SwlyFirstUpList(
            profiles = visibleProfiles,
            onProfileClick = { connection ->
                onProfileSelected(fragment, connection)
            },
            reactions = reactions,
            swlyViewModel = memberSwlyState,
            onEmptyStateShown = {
                onEmptyStateShown(fragment)
            }
        )
    }

    private fun onProfileSelected(fragment: SeeWhoLikedYouFragment, profile: Connection) {
        fragment.onFirstUpProfileClickedBridge(profile)
    }

    private fun onEmptyStateShown(fragment: SeeWhoLikedYouFragment) {
        fragment.trackEventBridge(AnalyticsEvent.SEE_WHO_LIKED_YOU_FIRST_UP_EMPTY_STATE_SHOWN)
    }
}
