package com.aa.swipe.model

/**
 * A push notification as delivered by the messaging service: the envelope fields and the app's
 * own [data].
 */
data class PushMessage(
    val messageId: String? = null,
    val to: String? = null,
    val collapseKey: String? = null,
    val timeToLive: Int? = null,
    val delayWhileIdle: Boolean? = null,
    val data: PushMessageData? = null,
    val priority: String? = null,
)

/**
 * The app's fields of a push notification: what it is about (notification type, deep link, rate
 * card), who sent it and what to show.
 */
data class PushMessageData(
    val payload: String? = null,
    val message: String? = null,
    val title: String? = null,
    val senderUserId: String? = null,
    val encryptedSenderUserId: String? = null,
    val encryptedRecipientUserId: String? = null,
    val groupKey: String? = null,
    val contentTitle: String? = null,
    val matchOverride: Boolean? = null,
    val crmId: String? = null,
    val notificationTypeId: String? = null,
    val notificationType: Int? = null,
    val deepLinkAction: String? = null,
    val rateCardType: String? = null,
    val senderHandle: String? = null,
    val correlationId: String? = null,
    val isRffSender: Boolean? = null,
    val isMutual: Boolean? = null,
    val isDateMutual: Boolean? = null,
    val externalUrl: String? = null,
    val trackingId: String? = null,
    val imageUrl: String? = null,
    val activityId: Int? = null,
    val channelUrl: String? = null,
    val chatMessageId: Long? = null,
    val createdAt: Long? = null,
    val broadcastId: String? = null,
    val broadcasterId: String? = null,
)
