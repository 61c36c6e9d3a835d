/*
 * Fetches subscription feature content for the premium CTA from one of two RateCardService
 * endpoints, chosen by the subscriptionTaglinesEnabled preference. Both calls send the ordinals of
 * the requested rate card types and the rate area id looked up for the premium CTA from the
 * account origin. Tagline responses are reshaped into SubscriptionFeaturesResponseDto, so callers
 * get the same response type from either endpoint.
 */
package com.aa.swipe.ratecard.repositories

import ratecard.RateCardTypeDto
import ratecardmodels.RequestPlatform
import ratecardmodels.RequestSource
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeatureCtaDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeatureDataDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeatureDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeaturesResponseDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionTaglineResponseDto
import com.aa.swipe.network.domains.ratecard.service.RateCardService
import com.aa.swipe.network.retrofit.ApiResponse
import scope.ScopeManager
import features.FeatureFlags
import kotlinx.coroutines.withContext
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class SubscriptionFeaturesRepository(
    private val scope: ScopeManager,
    private val affinityRateCardService: RateCardService,
    private val appConfiguration: PreferenceFlows,
    private val rateAreaIdRepo: RateCardAreaIdRepository,
) {
    suspend fun fetchFeatures(
        rateCardOrder: List<RateCardTypeDto>,
    ): ApiResponse<SubscriptionFeaturesResponseDto> =
        withContext(scope.dispatcher) {
            // Ids are enum ordinals kept in the caller's order, so the request depends on the
            // declaration order of RateCardTypeDto.
            val rateCardIds =
                rateCardOrder.map {
                    it.ordinal
                }

            val rateAreaId =
                rateAreaIdRepo.findRateAreaId(
                    SourceEvent.PREMIUM_CTA,
                    SourceOrigin.ACCOUNT,
                )

            // The preference's current value is read once per call.
            if (!appConfiguration.subscriptionTaglinesEnabled.value) {
                val legacyResult =
                    affinityRateCardService.fetchSubscriptionFeatures(
                        RequestPlatform.Google.value,
                        rateCardIds,
                        SourceEvent.PREMIUM_CTA.value,
                        RequestSource.InApp.value,
                        rateAreaId,
                    )
                return@withContext legacyResult
            } else {
                val taglineResult =
                    affinityRateCardService.fetchSubscriptionTagline(
                        RequestPlatform.Google.value,
                        rateCardIds,
                        SourceEvent.PREMIUM_CTA.value,
                        RequestSource.InApp.value,
                        rateAreaId,
                        FeatureFlags.WebCheckoutEnabled.isEnabled(),
                    )

                // When tagline data is present, the result is a new success response built from
                // the converted body. Otherwise a response without a body keeps the call's code,
                // message and errorBody.
                return@withContext taglineResult.data?.let { taglineResponse ->
                    ApiResponse.success(convertTaglineResponse(taglineResponse))
                } ?: ApiResponse(body = null, code = taglineResult.code, message = taglineResult.message, errorBody = taglineResult.errorBody)
            }
        }

    /**
     * Each tagline is keyed by its type ordinal as a string. An item with no type is skipped.
     * Every other item adds a single-entry map to features. ctas keeps one entry per key, so when
     * two items share a type the later one in sorted order wins. Null taglines give empty features
     * and ctas.
     */
    private fun convertTaglineResponse(response: SubscriptionTaglineResponseDto): SubscriptionFeaturesResponseDto {
        val features = mutableListOf<SubscriptionFeatureDto>()
        val ctas = mutableMapOf<String, SubscriptionFeatureCtaDto>()

        // For items with order 2 and type ordinal 1, and order 1 and type ordinal 0, features
        // becomes a map keyed "0" followed by one keyed "1".
        response.taglines?.sortedBy { it.order }?.forEach { taglineItem ->
            val cycle = taglineItem.type?.ordinal?.toString() ?: return@forEach
            val cycleData =
                SubscriptionFeatureDataDto(
                    title = taglineItem.tagline?.title,
                    description = taglineItem.tagline?.description,
                    webPurchaseDetails = taglineItem.webPurchaseDetails,
                )

            features.add(SubscriptionFeatureDto(mapOf(cycle to cycleData)))
            ctas[cycle] =
                SubscriptionFeatureCtaDto(
                    cta = taglineItem.cta?.title,
                    description = taglineItem.cta?.description,
                )
        }

        return SubscriptionFeaturesResponseDto(features = features, ctas = ctas)
    }
}
