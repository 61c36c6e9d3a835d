/*
 * Fetches the page of matches with messages at conversationPageIndex, using PAGE_SIZE, for
 * fetchInitialConnections.
 */
package com.aa.swipe.connections.viewmodel

import types.ConnectionType

internal suspend fun ConnectionsViewModel.matchesWithMessagesFetch() =
    interactionsRepo.getConnections(
        pageIndex = conversationPageIndex,
        pageSize = ConnectionsViewModel.PAGE_SIZE,
        connectionType = ConnectionType.MatchesWithMessages
    )
