package com.aa.swipe.ratecard.repositories

import app.logging2.AppLogger
import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.domains.ratecard.dto.RateCardBatchRequestDto
import com.aa.swipe.network.domains.ratecard.dto.TrackRateCardPackageDto
import com.aa.swipe.network.domains.ratecard.dto.TrackRatesRequestDto
import com.aa.swipe.network.domains.ratecard.service.RateCardService
import features.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ratecard.OfferExpiryType
import ratecard.RateCardTypeDto
import ratecard2.OfferType
import ratecard2.RateCard
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import scope.ScopeManager

/**
 * Repository responsible for rate card operations:
 * - Fetching rate cards from the server
 * - Tracking rate card usage for analytics
 * - Determining if rate cards can be shown
 */
class RateCardRepository2(
    private val service: RateCardService,
    private val areaIdRepo: RateCardAreaIdRepository,
    private val memberManager: MemberManager,
    private val scope: ScopeManager,
    private val mapper: RateCardMapper,
    private val localCurrency: LocalCurrencyRepository,
) {

    /**
     * CACHE lives in the companion, so every instance shares this single slot, and each
     * cacheRateCard call replaces whatever entry was there before.
     */
    companion object {
        // Area id paired with the rate card cached for it; consumed by the next fetch
        private var CACHE: Pair<Int, RateCard?>? = null

        fun mapPackages(list: List<RateCardPackage>, currency:String): List<TrackRateCardPackageDto> {
            return list.map {
                TrackRateCardPackageDto(
                    productId = it.vendorProductId,
                    currency = currency,
                    price = it.price.toString()
                )
            }
        }

        fun createSingleRatePackage(
            vendorProductId: String,
            currency: String,
            price: Float
        ): List<TrackRateCardPackageDto> {
            // Float.toString formats the price, so 10f becomes "10.0" and 9.99f becomes "9.99".
            return listOf(
                TrackRateCardPackageDto(
                    productId = vendorProductId,
                    currency = currency,
                    price = price.toString()
                )
            )
        }
    }

    /**
     * Caches a rate card for later use
     * @param sourceEvent The source event type
     * @param sourceOrigin The source origin
     * @param rateCard The rate card to cache
     */
    suspend fun cacheRateCard(
        sourceEvent: SourceEvent,
        sourceOrigin: SourceOrigin,
        rateCard: RateCard?
    ) {
        val intValue = areaIdRepo.findRateAreaId(
            sourceEvent,
            sourceOrigin,
        )
        CACHE = Pair(intValue, rateCard)
    }

    /**
     * Fetches the default notes rate card
     * @return The notes rate card or null if not found
     */
    suspend fun fetchDefaultRateCard(): RateCard? {
        // Promotion comes first, and it is dropped when AlcDiscounts is off, leaving only None.
        val offerTypes: MutableList<OfferType> = mutableListOf(OfferType.Promotion, OfferType.None)
        if (!FeatureFlags.AlcDiscounts.isEnabled()) {
            offerTypes.remove(OfferType.Promotion)
        }
        return fetchRateCard(
            rateCardType = RateCardType.NotesType,
            sourceEvent = SourceEvent.NOTES_SPOTLIGHT,
            sourceOrigin = SourceOrigin.MESSAGE_BEFORE_CONNECTION,
            offerTypes = offerTypes.toList(),
        )
    }

    /**
     * Fetches a single rate card
     * @param rateCardType The type of rate card to fetch
     * @param sourceEvent The source event triggering the fetch
     * @param sourceOrigin The source origin for analytics
     * @return The fetched rate card or null if not found
     */
    suspend fun fetchRateCard(
        rateCardType: RateCardType,
        sourceEvent: SourceEvent,
        sourceOrigin: SourceOrigin,
        offerTypes: List<OfferType>?
    ): RateCard? {
        // The area id lookup, the cache check and the network fetch all run on the background
        // dispatcher.
        return withContext(scope.backgroundContext()) {
            val intValue = areaIdRepo.findRateAreaId(
                sourceEvent,
                sourceOrigin,
            )
            // A cached rate card is used once, and only for the same area id and type (events
            // without an area id of their own share the default one)
            val cached = CACHE
            if (cached != null) {
                // The slot is cleared before the area ids are compared, so an entry for a
                // different area id is discarded rather than kept for a later call.
                CACHE = null
                if (cached.first == intValue && cached.second?.type == rateCardType) {
                    return@withContext cached.second
                }
            }
            // Only one card is requested, and the first one returned is taken; null comes back
            // when the batch yields nothing.
            fetchRateCards(
                rateCardTypes = listOf(rateCardType),
                maxResults = 1,
                sourceEvent = sourceEvent,
                sourceOrigin = sourceOrigin,
                offerTypes = offerTypes
            )?.firstOrNull()
        }
    }

    /**
     * Maps RateCardTypes to their corresponding request types
     */
    fun mapRateCardTypes(types: List<RateCardType>): Map<Int, RateCardTypeDto> {
        val map = mutableMapOf<Int, RateCardTypeDto>()
        var index = 0
        types.forEach { rateType ->
            val type = RateCardTypeDto.entries.firstOrNull { RateCardType.fromDto(it) == rateType }
            type?.let {
                // The index only advances when a type maps, so the keys stay contiguous from 0.
                // For example, [A, unmappable, C] gives {0: A, 1: C}. If no type maps, an empty
                // map is sent.
                map[index++] = it
            }
        }
        return map
    }

    /**
     * Fetches multiple rate cards in a single batch request
     * @param rateCardTypes List of rate card types to fetch
     * @param maxResults Maximum number of results to return
     * @param sourceEvent The source event triggering the fetch
     * @param sourceOrigin The source origin for analytics
     * @return List of fetched rate cards or null if none found
     */
    suspend fun fetchRateCards(
        rateCardTypes: List<RateCardType>,
        maxResults: Int,
        sourceEvent: SourceEvent,
        sourceOrigin: SourceOrigin,
        offerTypes: List<OfferType>?
    ): List<RateCard>? {
        // An empty request returns null before any currency, area id or network lookup.
        if (rateCardTypes.isEmpty()) {
            return null
        }

        // Every requested type must pass. One non-consumable type blocks the whole batch for a
        // subscriber whose payment type isn't Google.
        val hasPermission = rateCardTypes.all { canReceiveRateCard(it.isConsumable) }
        if (!hasPermission) {
            return null
        }

        val rateCardTypesMap = mapRateCardTypes(rateCardTypes)
        // A null offerTypes stays null in the request, and an empty list stays empty.
        val offerTypesMapped = offerTypes?.map { offerType ->
            OfferExpiryType.entries.first { OfferType.fromExpiry(it) == offerType }
        }
        val currencyInfo = localCurrency.fetchCurrencyInfo()
        val intValue = areaIdRepo.findRateAreaId(sourceEvent, sourceOrigin)
        val batchRequest = if (FeatureFlags.LocalCurrency.isEnabled()) {
            RateCardBatchRequestDto(
                sourceEvent = sourceEvent.value,
                isoCurrencyCode = currencyInfo.currency.currencyCode,
                countryCode = currencyInfo.countryCode,
                currencySymbol = currencyInfo.currency.symbol,
                areaId = intValue,
                offerTypes = offerTypesMapped,
                rateCardTypes = rateCardTypesMap,
                maxResults = maxResults,
                isWebCheckoutEnabled = FeatureFlags.WebCheckoutEnabled.isEnabled()
            )
        } else {
            RateCardBatchRequestDto(
                sourceEvent = sourceEvent.value,
                isoCurrencyCode = "840", // USD
                areaId = intValue,
                offerTypes = offerTypesMapped,
                rateCardTypes = rateCardTypesMap,
                maxResults = maxResults,
                isWebCheckoutEnabled = FeatureFlags.WebCheckoutEnabled.isEnabled()
            )
        }

        val response = service.fetchBatchRateCards(
            request = batchRequest
        )

        val rateCards = response.body
        // Null means the body was null or empty. If the mapper rejects every entry, the result is
        // an empty list rather than null.
        return if (rateCards.isNullOrEmpty()) null else rateCards.mapNotNull {
            mapper.toRateCard(it)
        }
    }

    /**
     * Checks if the user can receive a rate card
     * @param isConsumable Whether the rate card is consumable
     * @return True if the user can receive the rate card, false otherwise
     */
    fun canReceiveRateCard(isConsumable: Boolean): Boolean {
        // Exclude if subscription and not Google payment
        if (!isConsumable && memberManager.hasSubscriptionLevel() && !memberManager.isGooglePaymentType()) {
            // Consumable types are always allowed. A non-consumable is refused only when the
            // member has a subscription level and the payment type isn't Google.
            AppLogger.logDebug( "SwipeApplication", "Paid membership is not from Google. Cannot receive rate card.")
            return false
        }
        return true
    }

    /**
     * Tracks a single package used
     * @param key The key associated with the package
     * @param refId The reference ID
     * @param currency The currency code
     * @param vendorProductId The vendor product ID
     * @param price The price of the package
     */
    fun trackSinglePackage(
        event: SourceEvent,
        origin: SourceOrigin,
        isUpgrade: Boolean,
        key: Int,
        refId: String?,
        currency: String,
        vendorProductId: String,
        price: Float,
    ): Job {
        return trackRates(event, origin, isUpgrade, key, refId, createRates = {
            createSingleRatePackage(vendorProductId, currency, price)
        })
    }

    fun trackPackages(
        event: SourceEvent,
        origin: SourceOrigin,
        isUpgrade: Boolean,
        key: Int,
        refId: String?,
        currency: String,
        packages: List<RateCardPackage>,
    ): Job {
        return trackRates(event, origin, isUpgrade, key, refId, createRates = {
            mapPackages(packages, currency)
        })
    }

    /**
     * Tracks rate card usage
     * @param key The key associated with the rate
     * @param refId Optional reference ID
     * @param createRates Builds the list of packages used in the rate card
     */
    fun trackRates(
        event: SourceEvent,
        origin: SourceOrigin,
        isUpgrade: Boolean,
        key: Int,
        refId: String?,
        createRates: () -> List<TrackRateCardPackageDto>,
    ): Job {
        // Fire-and-forget: the returned Job is the only handle. The area id is looked up and
        // createRates is evaluated inside this coroutine, not at the call site.
        return scope.io.launch {
            val intValue = areaIdRepo.findRateAreaId(
                event,
                origin,
            )
            service.trackRates(
                request = TrackRatesRequestDto(
                    key = key,
                    refId = refId,
                    requestId = intValue,
                    packages = createRates(),
                    isUpgrade = if (isUpgrade) 1 else 0,
                ))
        }
    }
}
