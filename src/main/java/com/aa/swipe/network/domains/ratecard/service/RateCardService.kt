/*
 * Exposes the rate card, discount, rate tracking and subscription features and tagline calls of
 * RateCardApi as suspend functions. Each one forwards its arguments unchanged to the matching
 * RateCardApi method inside the base class's callApi or callVoidApi wrapper, and that wrapper
 * produces the returned ApiResponse.
 */
package com.aa.swipe.network.domains.ratecard.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import com.aa.swipe.network.domains.ratecard.dto.RateCardBatchRequestDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsRequestDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsResponseDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardResponseDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeaturesResponseDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionTaglineResponseDto
import com.aa.swipe.network.domains.ratecard.dto.TrackRatesRequestDto
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import ratecard.RateCardApi

/**
 * The constructor's api is a plain parameter, not a property, so the api used in the method bodies
 * comes from BaseRetrofitService, which receives both the Provider and Moshi.
 */
class RateCardService(
    api: Provider<RateCardApi>,
    moshi: Moshi,
) : BaseRetrofitService<RateCardApi>(api, moshi) {

    suspend fun fetchBatchRateCards(
        request: RateCardBatchRequestDto,
    ): ApiResponse<List<RateCardResponseDto>> = callApi {
        api.fetchBatchRateCards(request)
    }

    suspend fun fetchDiscounts(
        request: RateCardDiscountsRequestDto,
    ): ApiResponse<RateCardDiscountsResponseDto> = callApi {
        api.fetchDiscounts(request)
    }

    /**
     * The result type is ApiResponse<Void>, so this call goes through callVoidApi, passing true,
     * rather than callApi.
     */
    suspend fun trackRates(request: TrackRatesRequestDto): ApiResponse<Void> = callVoidApi(true) {
        api.trackRates(request)
    }

    suspend fun fetchSubscriptionFeatures(
        catalog: Int,
        rateCardTypes: List<Int>,
        sourceEvent: String,
        catalogType: Int,
        areaId: Int,
    ): ApiResponse<SubscriptionFeaturesResponseDto> = callApi {
        // Named arguments keep the several Int parameters from being passed in the wrong order.
        api.fetchSubscriptionFeatures(
            catalog = catalog,
            rateCardTypes = rateCardTypes,
            sourceEvent = sourceEvent,
            catalogType = catalogType,
            areaId = areaId,
        )
    }

    suspend fun fetchSubscriptionTagline(
        catalog: Int,
        rateCardTypes: List<Int>,
        sourceEvent: String,
        catalogType: Int,
        areaId: Int,
        webCheckoutEnabled: Boolean,
    ): ApiResponse<SubscriptionTaglineResponseDto> = callApi {
        // Takes the same query values as fetchSubscriptionFeatures plus webCheckoutEnabled, and
        // forwards all of them by name.
        api.fetchSubscriptionTagline(
            catalog = catalog,
            rateCardTypes = rateCardTypes,
            sourceEvent = sourceEvent,
            catalogType = catalogType,
            areaId = areaId,
            webCheckoutEnabled = webCheckoutEnabled,
        )
    }
}
