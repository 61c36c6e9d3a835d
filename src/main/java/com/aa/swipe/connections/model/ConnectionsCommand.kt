package com.aa.swipe.connections.model

import com.aa.swipe.connections.ConnectionItem
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.interactions.model.Connection
import ratecard2.SourceEvent

/**
 * Sealed, so a `when` over these commands must list every subtype. The data objects carry no
 * payload. The classes carry what the handler needs: the connections or conversations to append,
 * or the source event to report with the rate card.
 */
sealed class ConnectionsCommand : MviCommand() {
    /**
     * Command to remove scroll listener for connections
     */
    data object RemoveConnectionsScrollListener : ConnectionsCommand()

    /**
     * Command to remove scroll listener for conversations
     */
    data object RemoveConversationsScrollListener : ConnectionsCommand()

    /**
     * Command to load the live streaming carousel
     */
    data object LoadLiveStreamingCarousel : ConnectionsCommand()

    /**
     * Adds more connections to adapter
     */
    class AddMoreConnectionsToAdapter(
        val connections: List<Connection>,
    ) : ConnectionsCommand()

    /**
     * Adds more conversations to adapter
     */
    class AddMoreConversationsToAdapter(
        val conversations: List<ConnectionItem>,
    ) : ConnectionsCommand()

    /**
     * Shows the platinum rate card prompt to user.
     * @param sourceEvent Where was rate card presented from.
     */
    class ShowPlatinumRateCard(
        val sourceEvent: SourceEvent,
    ) : ConnectionsCommand()

    /**
     * Shows the elite rate card prompt to user.
     * @param sourceEvent Where was rate card presented from.
     */
    class ShowEliteCard(
        val sourceEvent: SourceEvent,
    ) : ConnectionsCommand()

    /**
     * Navigate to Swly
     */
    data object GoToSwly : ConnectionsCommand()

    /**
     * Shows the ad banner to user.
     */
    data object ShowAdBanner : ConnectionsCommand()
}
