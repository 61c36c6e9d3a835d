package com.aa.swipe.connections.viewmodel

import types.ConnectionType

/**
 * Order matters: the list and SWLY and Notes fields are updated first, so emitLoadedState
 * publishes all of them together.
 */
internal suspend fun ConnectionsViewModel.refreshConnectionsWork() {
    // Back to page 0, so applyNewConnections replaces the list instead of appending a page that is
    // already in it.
    connectionPageIndex = 0
    val response = interactionsRepo.getConnections(
        pageIndex = connectionPageIndex,
        pageSize = ConnectionsViewModel.PAGE_SIZE,
        connectionType = ConnectionType.MatchesWithoutMessages,
        includePendingMatches = canShowSwlyCtaInternal(),
        includePendingNotes = notesSpotlightConfigRepository.isNotesFeatureAvailable()
    )
    applyNewConnections(response.data?.result)
    updateSwlyState(response.data)
    updateNotesState(response.data?.notesResult)
    emitLoadedState()
}
