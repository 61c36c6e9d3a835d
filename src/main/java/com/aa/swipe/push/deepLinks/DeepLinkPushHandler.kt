package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.intent.CtaDestination
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.CtaAction
import com.aa.swipe.model.PushMessage
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType

/**
 * Handler for push notification deep links.
 *
 * This handler maps the deep link action from the push notification data to navigation options
 * within MainActivity. If the action doesn't have a specific mapping, it defaults to
 * the swiper screen.
 */
class DeepLinkPushHandler(
    private val screenTypes: Map<String, NavMenuOption>
) : DeepLinkProvider {

    /**
     * The request code is the current time truncated to an Int, so each call makes its own
     * PendingIntent. Two calls in the same millisecond share a code, and FLAG_UPDATE_CURRENT then
     * swaps the later extras into the earlier one.
     */
    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent {
        val intent = buildIntent(context, messageMetadata)
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun buildIntent(context: Context, messageMetadata: PushMessage): Intent {
        // The action is lowercased before lookup, so keys in screenTypes must be lowercase. A null
        // action or one with no mapping opens the swiper screen.
        val navOption = messageMetadata.data?.deepLinkAction?.let {
            screenTypes[it.lowercase()] ?: BaseNavItem.SwiperNavItem
        } ?: BaseNavItem.SwiperNavItem

        // Intent of the CTA matching the deep link action, if there is one
        val ctaIntent = CtaDestination.forAction(
            CtaAction.findCtaActionByType(messageMetadata.data?.deepLinkAction ?: "")
        )?.createCaptureIntent(context)

        // Tracking extras are added to the final intent, after the nav option and CTA intent are
        // set.
        return MainActivity.buildIntent(context, navOption, ctaIntent).also {
            PushNotificationTracker.addNotificationExtras(it, messageMetadata)
        }
    }
}
