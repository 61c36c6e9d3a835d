/*
 * Maps a super-like push to a MainActivity PendingIntent whose screen depends on the payload's
 * deep link action. buildIntent picks the screen and an optional extras bundle and attaches the
 * tracker extras, and createPendingIntent wraps the result with a clock-derived request code.
 */
package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.PushMessage
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType

/**
 * Returns PendingIntent that opens the app and navigates to the see-who-liked-you screen
 * for the matching deep link action, otherwise to the swiper screen with the sender in the extras.
 */
class SuperLikePushHandler : DeepLinkProvider {

    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent? {
        val intent = buildIntent(context, pushType, messageMetadata)

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun buildIntent(context: Context, pushType: PushType, messageMetadata: PushMessage): Intent {
        val openScreenType: BaseNavItem
        val extrasBundleName: Pair<String, Bundle>?

        if (messageMetadata.data?.deepLinkAction?.equals(DEEP_LINK_SWLY, ignoreCase = true) == true) {
            // Reached when deepLinkAction equals DEEP_LINK_SWLY ignoring case, for example
            // "SEEWHOLIKESYOU"; a null action or null data fails the == true check and takes the
            // swiper branch.
            openScreenType = BaseNavItem.SeeWhoLikedYouNavItem
            extrasBundleName = null
        } else {
            openScreenType = BaseNavItem.SwiperNavItem
            // The sender id travels in a named bundle; with no senderUserId the pair is null and
            // the swiper opens without it.
            extrasBundleName = messageMetadata.data?.senderUserId?.let {
                "extraSuperLikeFromUserBundle" to Bundle().apply {
                    putString("extraSuperLikeFromUser", it)
                }
            }
        }

        return MainActivity.buildIntent(
            context = context,
            initialState = openScreenType,
            nameToBundle = extrasBundleName
        ).also {
            PushNotificationTracker.addNotificationExtras(it, messageMetadata)
        }
    }
    companion object {
        /**
         * Compared case-insensitively against the payload's deep link action.
         */
        private const val DEEP_LINK_SWLY: String = "seeWhoLikesYou"
    }
}
