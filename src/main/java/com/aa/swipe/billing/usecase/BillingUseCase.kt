/*
 * Runs a Play purchase and turns its outcome into side effects: a refresh of member info and
 * analytics events. startPurchase builds a flow over the billing client's purchase state. When the
 * flow is collected, it first records an initiated event and then launches the purchase, after
 * which each non-null result is logged and handled. The consumable, subscription and upgrade entry
 * points differ only in the purchase type and in whether an offer token is passed. Nothing happens
 * until the returned flow is collected, and each new collection launches the purchase again.
 */
package com.aa.swipe.billing.usecase

import android.app.Activity
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.billing.client.BillingClient
import com.app.swipe.main.MainSessionHolder
import com.aa.swipe.main.MemberManager
import com.elvodex.util.putIfNotNull
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.logging2.AppLogger
import purchase.PurchaseResult
import purchase.PurchaseType

class BillingUseCase(
    private val billingClient: BillingClient,
    private val eventTrackingManager: EventTrackingManager,
    private val memberManager: MemberManager,
) {
    fun startPurchase(
        activity: Activity,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        offerTag: String?,
        purchaseType: PurchaseType,
        promoId: String?,
    ): Flow<PurchaseResult> {
        // Null states are dropped here, so the when below only sees real results.
        return billingClient.purchaseState.filterNotNull()
            .onStart {
                // The purchase flow is launched once collection of the results begins.
                trackEvent(
                    type = AnalyticsEvent.PURCHASE_INITIATED,
                    eventData = purchaseTypeName(purchaseType),
                    rateCardRefId = rateCardRefId,
                )
                // Runs after the initiated event has been tracked and before the purchase state
                // itself is collected.
                billingClient.launchPurchase(
                    activity,
                    purchaseType,
                    sku,
                    appRateCardKey,
                    rateCardRefId,
                    offerTag,
                    promoId,
                )
            }.onEach { result ->
                AppLogger.logDebug("SwipeApplication", "Billing result: $result")
                // Results that are neither Success nor Failure fall through the empty else branch
                // and get only the debug log above.
                when (result) {
                    is PurchaseResult.Success -> {
                        // Member info is refreshed before the completed event is sent.
                        memberManager.refreshMemberInfo()
                        trackEvent(
                            type = AnalyticsEvent.PURCHASE_COMPLETED,
                            eventData = purchaseTypeName(purchaseType),
                            rateCardRefId = rateCardRefId,
                        )
                    }

                    is PurchaseResult.Failure -> {
                        // A null or blank message skips the error log, but the failure event below
                        // is tracked either way.
                        if (!result.message.isNullOrBlank()) {
                            AppLogger.logError(
                                "BillingClient",
                                Exception(result.message),
                                result.message,
                            )
                        }
                        // Cancelled is a Failure subtype that gets its own event, so user
                        // cancellations are counted apart from other failures, which all map to
                        // PURCHASE_FAILED.
                        val eventType =
                            if (result is PurchaseResult.Failure.Cancelled) {
                                AnalyticsEvent.PURCHASE_CANCELED
                            } else {
                                AnalyticsEvent.PURCHASE_FAILED
                            }
                        trackEvent(
                            type = eventType,
                            eventData = purchaseTypeName(purchaseType),
                            rateCardRefId = rateCardRefId,
                            error = result.message,
                        )
                    }

                    else -> {}
                }
            }
    }

    /**
     * Consumable purchases never carry an offer tag.
     */
    fun purchaseConsumable(
        activity: Activity,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        promoId: String?,
    ) = startPurchase(
        activity = activity,
        sku = sku,
        appRateCardKey = appRateCardKey,
        rateCardRefId = rateCardRefId,
        offerTag = null,
        purchaseType = PurchaseType.CONSUMABLE,
        promoId = promoId,
    )

    /**
     * The offer token is passed on as the offerTag of startPurchase.
     */
    fun purchaseSubscription(
        activity: Activity,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        offerToken: String?,
        promoId: String?,
    ) = startPurchase(
        activity = activity,
        sku = sku,
        appRateCardKey = appRateCardKey,
        rateCardRefId = rateCardRefId,
        offerTag = offerToken,
        purchaseType = PurchaseType.SUBSCRIPTION,
        promoId = promoId,
    )

    /**
     * Same as purchaseSubscription except for PurchaseType.UPGRADE.
     */
    fun upgradeSubscription(
        activity: Activity,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        offerToken: String?,
        promoId: String?,
    ) = startPurchase(
        activity = activity,
        sku = sku,
        appRateCardKey = appRateCardKey,
        rateCardRefId = rateCardRefId,
        offerTag = offerToken,
        purchaseType = PurchaseType.UPGRADE,
        promoId = promoId,
    )

    /**
     * UPGRADE reports as "subscription", so analytics cannot tell an upgrade from a new
     * subscription by this value.
     */
    fun purchaseTypeName(type: PurchaseType): String =
        when (type) {
            PurchaseType.SUBSCRIPTION,
            PurchaseType.UPGRADE,
            -> "subscription"
            PurchaseType.CONSUMABLE -> "consumable"
        }

    fun trackEvent(
        type: AnalyticsEvent,
        eventData: String,
        rateCardRefId: String?,
        error: String? = null,
    ) {
        // error and rateCardRefId are added only when present.
        val params = hashMapOf<String, String>()
        params.putIfNotNull("ErrorMessage", error)
        params.putIfNotNull("RateCardImpressionId", rateCardRefId)
        params["purchaseType"] = eventData
        // Gender is read from the session holder when the event is tracked, not when the purchase
        // starts, and its enum name is what gets sent.
        params["Gender"] = MainSessionHolder.getGender().name
        // The event is named after the AnalyticsEvent constant's name, for example
        // PURCHASE_CANCELED.
        val event =
            AnalyticsEventBuilder()
                .setName(type.name)
                .setData(params)
                .build()
        eventTrackingManager.track(event)
    }
}
