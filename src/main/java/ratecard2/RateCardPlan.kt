/*
 * Defines the fixed set of subscription plans as a sealed hierarchy of singletons. Each plan
 * bundles its display name, the base, promo and intro rate card resources, the request type to
 * send, and the source event to record. Callers can match exhaustively over the subclasses, and
 * NoPlan stands for the case with no plan selected.
 */
package ratecard2

import com.aa.swipe.ratecard.ui.base.resources.EliteBaseRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.PlatinumBaseRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.PremiumRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.PromoEliteRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.PromoPlatinumRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import ratecard.RateCardTypeDto as RateCardRequestType

/**
 * Promo and intro resources default to the base resources, so a plan that passes only
 * rateCardResources uses the same resources in all three roles.
 */
sealed class RateCardPlan(
    val name: String,
    val rateCardResources: RateCardResources,
    val promoRateCardResources: RateCardResources = rateCardResources,
    val introRateCardResources: RateCardResources = rateCardResources,
    val rateCardRequestType: RateCardRequestType?,
    val sourceEvent: SourceEvent,
) {
    /**
     * Stands for no selected plan: an empty name, a null request type and an UNKNOWN source event.
     */
    data object NoPlan : RateCardPlan(
        "",
        RateCardResources.DefaultRateCardResources,
        promoRateCardResources = RateCardResources.DefaultRateCardResources,
        introRateCardResources = RateCardResources.DefaultRateCardResources,
        rateCardRequestType = null,
        sourceEvent = SourceEvent.UNKNOWN,
    ) {
        /**
         * Each override replaces the data object's default string, the object name such as
         * "ElitePlan", with the plan label, and here gives "None" instead of the empty name.
         */
        override fun toString(): String = "None"
    }

    data object ElitePlan : RateCardPlan(
        "Elite",
        rateCardResources = EliteBaseRateCardResources,
        promoRateCardResources = PromoEliteRateCardResources,
        introRateCardResources = PromoEliteRateCardResources,
        rateCardRequestType = RateCardRequestType.Elite,
        sourceEvent = SourceEvent.ELITE_CTA,
    ) {
        override fun toString(): String = "Elite"
    }

    /**
     * The request type sent for Platinum is TierThree and does not match the plan name.
     */
    data object PlatinumPlan : RateCardPlan(
        "Platinum",
        rateCardResources = PlatinumBaseRateCardResources,
        promoRateCardResources = PromoPlatinumRateCardResources,
        introRateCardResources = PromoPlatinumRateCardResources,
        rateCardRequestType = RateCardRequestType.TierThree,
        sourceEvent = SourceEvent.PLATINUM_CTA,
    ) {
        override fun toString(): String = "Platinum"
    }

    /**
     * Premium passes the same resources for base, promo and intro, so promo and intro show nothing
     * different.
     */
    data object PremiumPlan : RateCardPlan(
        "Premium",
        rateCardResources = PremiumRateCardResources,
        promoRateCardResources = PremiumRateCardResources,
        introRateCardResources = PremiumRateCardResources,
        rateCardRequestType = RateCardRequestType.Premium,
        sourceEvent = SourceEvent.PREMIUM_CTA,
    ) {
        override fun toString(): String = "Premium"
    }
}
