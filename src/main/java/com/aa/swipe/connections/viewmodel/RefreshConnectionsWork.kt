package com.aa.swipe.connections.viewmodel

import types.ConnectionType

/**
 * Order matters: the list and SWLY and Notes fields are updated first, so emitLoadedState
 * publishes all of them together.
 */
internal suspend fun ConnectionsViewModel.refreshConnectionsWork() {
    val response = interactionsRepo.getConnections(
        pageIndex = connectionPageIndex,
        pageSize = ConnectionsViewModel.PAGE_SIZE,
        connectionType = ConnectionType.MatchesWithoutMessages,
        includePendingMatches = canShowSwlyCtaInternal(),
        includePendingNotes = notesSpotlightConfigRepository.isNotesFeatureAvailable()
    )
    // Uses the current page index, so after a load-more this appends to the list instead of
    // replacing it.
    applyNewConnections(response.data?.result)
    updateSwlyState(response.data)
    updateNotesState(response.data?.notesResult)
    emitLoadedState()
}
