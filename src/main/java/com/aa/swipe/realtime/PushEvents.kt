/*
 * Turns a push received while the app is open into the realtime event for its badge type. Only
 * messages and the two kinds of likes produce an event; any other badge type, or a push without
 * data, gives null.
 */
package com.aa.swipe.realtime

import com.aa.swipe.model.PushMessage
import rtn.event.BadgeType
import rtn.event.RtnEvent

/**
 * The realtime event a push notification carries, for pushes that arrive while the app is open.
 */
fun BadgeType.parsePush(message: PushMessage): RtnEvent? {
    val data = message.data ?: return null
    return when (this) {
        // The push supplies no recipient or message id, so both are empty strings. Missing sender
        // fields also become empty strings, while the photo stays nullable.
        BadgeType.Message -> RtnEvent.Message(
            recipientUserId = "",
            senderUserId = data.senderUserId.orEmpty(),
            messageId = "",
            messageText = data.message.orEmpty(),
            senderFirstName = data.senderHandle.orEmpty(),
            senderPhotoUri = data.imageUrl,
        )
        // Likes built from a push always have causedMutual set to false.
        BadgeType.LikeReceived -> RtnEvent.LikesConnection(data.senderUserId.orEmpty(), data.contentTitle, data.message, causedMutual = false)
        BadgeType.LikePlusReceived -> RtnEvent.LikesPlusConnection(data.senderUserId.orEmpty(), data.contentTitle, data.message, causedMutual = false)
        else -> null
    }
}
