package com.aa.swipe.network.domains.billing.model

import Mn.g_2
import Mn.i_2
import subscription.SubscriptionState
import subscription.SubscriptionType
import java.util.Date

/**
 * Every field is nullable and defaults to null, so a key absent from the payload gives null rather
 * than false or zero. Callers must treat null as unknown. The g_2 name is the key that is read, so
 * "isIap" fills isAppleBilling, and renaming a property leaves its key unchanged.
 */
@i_2(generateAdapter = true)
data class SubscriptionSummary(
    @g_2(name = "subscriptionType") val subscriptionType: SubscriptionType? = null,
    @g_2(name = "subscriptionState") val subscriptionState: SubscriptionState? = null,
    @g_2(name = "endDate") val endDate: Date? = null,
    @g_2(name = "months") val months: Int? = null,
    @g_2(name = "isBundle") val isBundle: Boolean? = null,
    @g_2(name = "isIap") val isAppleBilling: Boolean? = null,
    @g_2(name = "isGoogleIab") val isGoogleBilling: Boolean? = null,
    @g_2(name = "isAutoRenewActive") val isAutoRenewActive: Boolean? = null,
    @g_2(name = "canOneClickResub") val canOneClickResub: Boolean? = null,
    @g_2(name = "canPurchaseBase") val canPurchaseBase: Boolean? = null,
    @g_2(name = "canPurchaseAddOn") val canPurchaseAddOn: Boolean? = null,
    @g_2(name = "isFreeTrial") val isFreeTrial: Boolean? = null,
    @g_2(name = "isComplimentary") val isComplimentary: Boolean? = null,
    @g_2(name = "isCharter") val isCharter: Boolean? = null,
    @g_2(name = "isInECheckReviewPeriod") val isInECheckReviewPeriod: Boolean? = null,
    @g_2(name = "isEligibleForDiscountedEvents") val isEligibleForDiscountedEvents: Boolean? = null,
    @g_2(name = "isGuaranteedSubscriber") val isGuaranteedSubscriber: Boolean? = null,
    @g_2(name = "currentSubscriptionBeginDate") val currentSubscriptionBeginDate: Date? = null,
    @g_2(name = "isEligibleToUpgradeToPremium") val isEligibleToUpgradeToPremium: Boolean? = null,
    @g_2(name = "isExpressCheckoutEligible") val isExpressCheckoutEligible: Boolean? = null
)
