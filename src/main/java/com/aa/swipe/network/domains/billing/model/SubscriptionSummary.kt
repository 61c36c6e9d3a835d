package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import billing.SubscriptionState
import subscription.SubscriptionType
import java.util.Date

/**
 * Every field is nullable and defaults to null, so a key absent from the payload gives null rather
 * than false or zero. Callers must treat null as unknown. The Json name is the key that is read, so
 * "isIap" fills isAppleBilling, and renaming a property leaves its key unchanged.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionSummary(
    @Json(name = "subscriptionType") val subscriptionType: SubscriptionType? = null,
    @Json(name = "subscriptionState") val subscriptionState: SubscriptionState? = null,
    @Json(name = "endDate") val endDate: Date? = null,
    @Json(name = "months") val months: Int? = null,
    @Json(name = "isBundle") val isBundle: Boolean? = null,
    @Json(name = "isIap") val isAppleBilling: Boolean? = null,
    @Json(name = "isGoogleIab") val isGoogleBilling: Boolean? = null,
    @Json(name = "isAutoRenewActive") val isAutoRenewActive: Boolean? = null,
    @Json(name = "canOneClickResub") val canOneClickResub: Boolean? = null,
    @Json(name = "canPurchaseBase") val canPurchaseBase: Boolean? = null,
    @Json(name = "canPurchaseAddOn") val canPurchaseAddOn: Boolean? = null,
    @Json(name = "isFreeTrial") val isFreeTrial: Boolean? = null,
    @Json(name = "isComplimentary") val isComplimentary: Boolean? = null,
    @Json(name = "isCharter") val isCharter: Boolean? = null,
    @Json(name = "isInECheckReviewPeriod") val isInECheckReviewPeriod: Boolean? = null,
    @Json(name = "isEligibleForDiscountedEvents") val isEligibleForDiscountedEvents: Boolean? = null,
    @Json(name = "isGuaranteedSubscriber") val isGuaranteedSubscriber: Boolean? = null,
    @Json(name = "currentSubscriptionBeginDate") val currentSubscriptionBeginDate: Date? = null,
    @Json(name = "isEligibleToUpgradeToPremium") val isEligibleToUpgradeToPremium: Boolean? = null,
    @Json(name = "isExpressCheckoutEligible") val isExpressCheckoutEligible: Boolean? = null
)
