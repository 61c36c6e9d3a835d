/*
 * Resolves a rate card push into a PendingIntent by trying two lookups on the payload's
 * rateCardType field in order. A discount name yields a MainActivity intent on the swiper screen
 * that carries the discount source event in a bundle; otherwise a general lookup yields the card's
 * own intent, launched through a task stack built from RateCardActivity's parents. When neither
 * lookup matches, no PendingIntent is produced.
 */
package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.PushMessage
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType
import com.aa.swipe.ratecard.ui.RateCardActivity
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * Handler for rate card-related push notifications.
 *
 * Opens the RateCardActivity for the rate card type of the push, or the swiper
 * screen with the source event when the push names a discount rate card.
 */
class RateCardPushHandler : DeepLinkProvider {

    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent? {
        val intent = buildRateCardPendingIntent(context, messageMetadata)
        // A discount match wins even if the same name would also resolve through findByName.
        if (intent != null) return intent

        // A missing or unrecognised name ends here with null.
        val rateCardType = RateCardType.findByName(messageMetadata.data?.rateCardType)
            ?: return null

        // Only tier rate cards can supply their own push source event; a non-tier type uses
        // NOTIFICATION_CLICK.
        val sourceEvent = (rateCardType as? RateCardType.TierRateCardType)
            ?.pushNotificationSourceEvent ?: SourceEvent.NOTIFICATION_CLICK

        val pendingIntent = rateCardType.createIntent(
            context,
            SourceOrigin.PUSH_NOTIFICATIONS,
            sourceEvent
        )

        return TaskStackBuilder.create(context).apply {
            addParentStack(RateCardActivity::class.java)
            addNextIntent(pendingIntent)
        }.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun buildRateCardPendingIntent(
        context: Context,
        messageMetadata: PushMessage
    ): PendingIntent? {
        // The elvis returns null from the whole method when the name is absent, is not a discount
        // name, or its type has no discount source event, which lets createPendingIntent fall back
        // to the general lookup.
        val pnDiscountSourceEvent = RateCardType.findByDiscountName(messageMetadata.data?.rateCardType)
            ?.pnDiscountSourceEvent ?: return null

        val rateCardTypeBundle = Bundle().apply {
            putString("com.aa.swipe.ratecard.domain.SOURCE_EVENT", pnDiscountSourceEvent.name)
        }

        val intent = MainActivity.buildIntent(
            context = context,
            initialState = BaseNavItem.SwiperNavItem,
            nameToBundle = "com.aa.swipe.ratecard.domain.BUNDLE_NAME" to rateCardTypeBundle
        ).also {
            PushNotificationTracker.addNotificationExtras(it, messageMetadata)
        }

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
