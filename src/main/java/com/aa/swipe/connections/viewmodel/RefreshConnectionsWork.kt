package com.aa.swipe.connections.viewmodel

import interactions.ConnectionType

/**
 * Order matters: the list and SWLY and Notes fields are updated first, so emitLoadedState
 * publishes all of them together.
 */
internal suspend fun ConnectionsViewModel.refreshConnectionsWork() {
    val response = interactionsRepo.getConnections(
        offset = connectionPageIndex,
        count = ConnectionsViewModel.PAGE_SIZE,
        type = ConnectionType.MatchesWithoutMessages,
        swlyNewConnectionsCta = canShowSwlyCtaInternal(),
        notesCta = notesSpotlightConfigRepository.isNotesFeatureAvailable()
    )
    // Uses the current page index, so after a load-more this appends to the list instead of
    // replacing it.
    applyNewConnections(response.data?.connections)
    updateSwlyState(response.data)
    updateNotesState(response.data?.notesResult)
    emitLoadedState()
}
