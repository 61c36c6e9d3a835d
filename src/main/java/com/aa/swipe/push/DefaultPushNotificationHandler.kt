/*
 * Push handler that forwards every constructor argument unchanged to PushNotificationHandler and
 * changes only how text is chosen. The body prefers the payload's message, and the title prefers
 * its contentTitle. Either falls back to the base handler's choice when that field is null.
 */
package com.aa.swipe.push

import android.content.Context
import com.aa.swipe.model.PushMessage
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.deepLinks.DeepLinkProvider

internal class DefaultPushNotificationHandler(
    pushType: PushType,
    indicatesNewActivity: Boolean,
    quickReplyEnabled: Boolean,
    broadcastHandler: BroadcastHandler?,
    profileService: ProfileService,
    deepLinkProvider: DeepLinkProvider,
    notifyClient: NotifyClient,
    countsProvider: CountsRepository,
) : PushNotificationHandler(
    pushType,
    indicatesNewActivity,
    quickReplyEnabled,
    broadcastHandler,
    profileService,
    deepLinkProvider,
    countsProvider,
    notifyClient,
) {

    /**
     * A null data object or a null message both fall through to the base method, which then tries
     * contentTitle.
     */
    override fun getNotificationMessage(
        context: Context,
        messageMetadata: PushMessage,
        pushType: PushType
    ): String? = messageMetadata.data?.message ?: super.getNotificationMessage(context, messageMetadata, pushType)

    override fun getNotificationTitle(
        context: Context,
        messageMetadata: PushMessage,
        pushType: PushType
    ): String? = messageMetadata.data?.contentTitle ?: super.getNotificationTitle(context, messageMetadata, pushType)
}
