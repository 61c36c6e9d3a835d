/*
 * Fetches discount data from RateCardService and turns the interstitials of the requested rate
 * card types into RateCard objects. fetchRateCard wraps fetchRateCards for a single type and keeps
 * the first result. fetchRateCards runs on ScopeManager's context and reads the local currency. It
 * builds the request from that currency and two feature flags. Each interstitial is paired with a
 * discount entry by promoId and mapped through GarteToMapper.
 */
package com.aa.swipe.ratecard.repositories

import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsRequestDto
import com.aa.swipe.network.domains.ratecard.service.RateCardService

import features.FeatureFlags

import kotlinx.coroutines.withContext

import ratecard2.RateCard
import ratecard2.RateCardType

import ratecardmodels.RequestPlatform
import ratecardmodels.RequestSource

import scope.ScopeManager

class RateCardRepository(
    private val service: RateCardService,
    private val scope: ScopeManager,
    private val localCurrency: LocalCurrencyRepository,
    private val mapper: GarteToMapper,
) {
    suspend fun fetchRateCard(
        rateCardType: RateCardType,
    ): RateCard? {
        // Asks for at most one result and returns null when the body or the interstitial list is
        // missing or when nothing matched.
        return fetchRateCards(rateCardTypes = listOf(rateCardType), maxResults = 1)?.firstOrNull()
    }

    suspend fun fetchRateCards(
        rateCardTypes: List<RateCardType>,
        maxResults: Int
    ): List<RateCard>? {
        return withContext(scope.getContext()) {
            val currency = localCurrency.fetchCurrencyInfo()
            // With the flag off, only the currency code is fixed, while the country code and
            // symbol still come from the fetched currency info.
            val currencyType = if (FeatureFlags.LocalCurrency.isEnabled()) {
                currency.currency.currencyCode
            } else {
                "840" // US default currency type
            }
            val request = RateCardDiscountsRequestDto(
                platform = RequestPlatform.Default.value,
                source = RequestSource.Default.value,
                isWebCheckout = FeatureFlags.WebCheckoutEnabled.isEnabled(),
                currencyType = currencyType,
                countryCode = currency.countryCode,
                currencySymbol = currency.currency.symbol,
                maxResults = maxResults
            )
            // A missing body makes the whole call return null, which differs from an empty list.
            val data = service.fetchDiscounts(request).body ?: return@withContext null
            val packageTypes = rateCardTypes.toSet()
            // Builds a lookup from each discount key to its entry, so an interstitial's promoId
            // finds its discount in one step. A null discounts map gives an empty lookup.
            val allDiscounts = data.discounts?.entries?.associateBy { it.key }.orEmpty()
            // For example, with requested types {A}, interstitials A(p1), B(p1) and A(p2), and
            // discounts only for p1, B is dropped by type and A(p2) has no discount. The result is
            // one card. A null interstitial list yields null.
            val response: List<RateCard>? = data.interstitials
                ?.filter { it.type != null && it.type in packageTypes }
                ?.mapNotNull { discountGroup ->
                    val discount = allDiscounts[discountGroup.promoId]?.value
                    if (discount != null) {
                        mapper.toRateCardItem(
                            currencyCode = currencyType,
                            interstitial = discountGroup,
                            discountInfo = discount,
                        )
                    } else {
                        null
                    }
                }
                ?.toList()
            return@withContext response
        }
    }
}
