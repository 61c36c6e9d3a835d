package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.aa.swipe.conversation.view.ConversationActivity
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.Match
import com.aa.swipe.model.PushMessage
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.model.Gender
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType
import features.FeatureFlags
import types.ImageType

/**
 * Handler for interaction-related push notifications.
 *
 * Opens the ConversationActivity with a match type based on the push type and an
 * image type based on whether the push carries an image URL. If the user has given
 * message consent, the connections screen is opened instead.
 *
 * Uses PushMessage.data for all interaction data (userId, handle, imageUrl).
 */
class ConsentPushHandler(
    private val interactionsRepo: InteractionsRepository
) : DeepLinkProvider {

    /**
     * The back stack is ConversationActivity's parent chain with the built intent on top. This
     * holds in both branches, including the one that opens MainActivity.
     */
    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent? {
        val intent = buildConsentIntent(context, pushType, messageMetadata)
        return TaskStackBuilder.create(context).apply {
            addParentStack(ConversationActivity::class.java)
            addNextIntent(intent)
        }.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The network consent check runs only when the feature flag is enabled. Any failure or partial
     * response yields the conversation intent.
     */
    suspend fun buildConsentIntent(context: Context, pushType: PushType, messageMetadata: PushMessage): Intent {
        // Only MUTUAL_MATCH_SUPER_LIKE_CONNECTION gets Match.SUPER. Every other push type gets
        // Match.DEFAULT.
        val matchType = when (pushType) {
            PushType.MUTUAL_MATCH_SUPER_LIKE_CONNECTION -> Match.SUPER
            else -> Match.DEFAULT
        }

        // Only null selects Silhouette, so an empty but non-null URL still selects Universal.
        val imageType = if (messageMetadata.data?.imageUrl != null) {
            ImageType.Universal.value
        } else {
            ImageType.Silhouette.value
        }

        val hasConsent = checkMessageConsentFlag()

        return if (hasConsent) {
            MainActivity.buildIntent(context, BaseNavItem.ConnectionsNavItem)
        } else {
            // Missing sender id, handle or image URL are passed as empty strings rather than null.
            ConversationActivity.createIntent(
                context,
                messageMetadata.data?.senderUserId ?: "",
                messageMetadata.data?.senderHandle ?: "",
                messageMetadata.data?.imageUrl ?: "",
                imageType,
                null,
                matchType,
                Gender.MALE
            )
        }.also { intent ->
            PushNotificationTracker.addNotificationExtras(intent, messageMetadata)
        }
    }

    /**
     * Checks if the user has opted in to receive messages.
     * Only call this method after verifying MessageModerationConsent feature is enabled.
     *
     * @return true if the consent response is allowed and its "send_message_eu" consent
     *         under the "message" item is allowed, false otherwise
     */
    private suspend fun hasMessageConsent(): Boolean {
        val response = interactionsRepo.getMessageConsent()
        val consentResponse = response.data
        // All three must hold: a successful response, overall allowed, and "send_message_eu"
        // allowed under "message". Null data or a missing item gives false.
        return response.isSuccessful &&
            consentResponse?.enabled == true &&
            consentResponse?.consents?.find { it.categoryId == "message" && it.consentId == "send_message_eu" }
                ?.isEnabled == true
    }

    /**
     * Checks if consent should be opened based on feature flags.
     * @return true if MessageModerationConsent feature is enabled AND user has opted in,
     *         false otherwise
     */
    private suspend fun checkMessageConsentFlag(): Boolean {
        // With the flag off, no repository call is made and the result is false.
        return if (FeatureFlags.MessageModerationConsentEnabled.isEnabled()) {
            hasMessageConsent()
        } else {
            false
        }
    }
}
