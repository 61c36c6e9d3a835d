package com.aa.swipe.account

import android.text.Html
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeaturesResponseDto
import com.aa.swipe.ratecard.repositories.SubscriptionFeaturesRepository
import features.FeatureFlags
import kotlinx.coroutines.withContext
import ratecard2.RateCardType as LocalRateCardType
import ratecard.RateCardTypeDto
import scope.ScopeManager
import app.subscription.AccountPremiumFeatureModel
import app.subscription.WebCheckoutDetails
import app.subscription.PromoItem

class PremiumFeaturesLoader(
    private val premiumFeaturesRepository: SubscriptionFeaturesRepository,
    private val appConfiguration: PreferenceFlows,
    private val scope: ScopeManager,
) {

    suspend fun loadPremiumFeatures(): AccountPremiumFeatureModel? {
        // The flag reads and the fetch run on the scope's dispatcher, not the caller's.
        return withContext(scope.dispatcher) {
            // apply feature flags
            val cardTypes = mutableListOf<RateCardTypeDto>()
            // Card types are added in a different order in the two branches: with TierThree
            // enabled the order is Elite, TierThree, Premium; otherwise it is Premium, Elite. With
            // no flags on, the list is empty.
            if (FeatureFlags.TierThree.isEnabled() && appConfiguration.isTierThreeEnabled.value && appConfiguration.isTierThreeEnabled.value) {
                if (appConfiguration.isTierTwoEnabled.value) cardTypes.add(RateCardTypeDto.Elite)
                cardTypes.add(RateCardTypeDto.TierThree)

                // Get Premium card if available
                if (appConfiguration.isTierOneEnabled.value) {
                    cardTypes.add(RateCardTypeDto.Premium)
                }
            } else {
                // get Premium card if available
                if (appConfiguration.isTierOneEnabled.value) {
                    cardTypes.add(RateCardTypeDto.Premium)
                }
                if (appConfiguration.isTierTwoEnabled.value) {
                    cardTypes.add(RateCardTypeDto.Elite)
                }
            }
            // A null data payload makes this method return null instead of an empty model.
            val premiumFeatures = premiumFeaturesRepository.fetchFeatures(cardTypes).data
            premiumFeatures?.let {
                mapFeaturesResponse(premiumFeatures)
            }
        }
    }

    private fun mapFeaturesResponse(responseDto: SubscriptionFeaturesResponseDto): AccountPremiumFeatureModel {
        // 1) Map each card's CTA text by its card type
        val ctaMap = LinkedHashMap<LocalRateCardType, String>()
        // 2) Build a list of all the relevant "promo items" (rate card items & web checkout items).
        val promoItems = mutableListOf<PromoItem>()

        responseDto.features?.forEach { dto ->
            // Only the first entry of the feature map is used; its key is the card type's number
            val featureEntry = dto.feature?.entries?.firstOrNull() ?: return@forEach
            val rateCardType = featureEntry.key.toIntOrNull() ?: -1
            val cardType = LocalRateCardType.fromValue(rateCardType)

            // The CTA is looked up by the raw feature key. If two features map to the same card
            // type, the later text replaces the earlier one but keeps the first insertion
            // position.
            val cta = responseDto.ctas?.get(featureEntry.key)?.cta
            cta?.let { ctaMap[cardType] = it }

            val purchaseDetails = featureEntry.value.webPurchaseDetails
            val discountInfo = purchaseDetails?.discountInfo
            val periodEnd = discountInfo?.expiration

            // If there's a discount, produce a "WebCheckout" item
            val item: PromoItem = if (discountInfo != null && periodEnd != null) {
                PromoItem.WebCheckout(
                    webCheckoutDetails = WebCheckoutDetails(endTimeMillis = periodEnd.time),
                    title = featureEntry.value.title ?: "",
                    type = cardType
                )
            } else {
                // If there's no discount or it's missing an expiration, produce a "RateCard" item
                PromoItem.RateCard(
                    title = featureEntry.value.title ?: "",
                    description = featureEntry.value.description?.let {
                        // A flag of 0 is legacy HTML mode. It yields styled text, not a plain
                        // string.
                        Html.fromHtml(it, 0)
                    } ?: "",
                    type = cardType
                )
            }

            promoItems.add(item)
        }

        // Create the single AccountPremiumFeatureModel (ctaMap + items)
        return AccountPremiumFeatureModel(
            items = promoItems,
            ctaText = ctaMap
        )
    }
}
