/*
 * Receives each handled push with its foreground flag and optional history item id just before
 * handling runs; recordPush returns without storing anything.
 */
package com.aa.swipe.push.domain

import com.aa.swipe.network.id.UserIdProvider
import com.google.firebase.messaging.RemoteMessage
import app.repository.UserItemRepository

class PushHistoryRecorder(
    private val pushHistoryRepo: UserItemRepository,
    private val userIdProvider: UserIdProvider,
) {
    suspend fun recordPush(
        remoteMessage: RemoteMessage,
        isAppInForeground: Boolean,
        pushId: Int?,
    ) {
        // No-op: nothing is recorded
    }
}
