package com.aa.swipe.network.id

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Reads the user id once it is known: suspends until the stored id has been read.
 */
object UserIdFetcher {
    suspend fun fetch(userIdFlow: StateFlow<UserIdValue>): UserIdValue = userIdFlow.first { it.isValid }
}

@JvmName("fetchUserId")
suspend fun StateFlow<UserIdValue>.fetch(): UserIdValue = UserIdFetcher.fetch(this)

suspend fun fetch(userIdFlow: StateFlow<UserIdValue>): UserIdValue = UserIdFetcher.fetch(userIdFlow)
