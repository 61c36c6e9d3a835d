package com.aa.swipe.connections.viewmodel

import interactions.ConnectionType

/**
 * Loads the current conversations page; the offset is the page index.
 */
internal suspend fun ConnectionsViewModel.matchesWithMessagesFetch() =
    interactionsRepo.getConnections(
        offset = conversationPageIndex,
        count = ConnectionsViewModel.PAGE_SIZE,
        type = ConnectionType.MatchesWithMessages
    )
