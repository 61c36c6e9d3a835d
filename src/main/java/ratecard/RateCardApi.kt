/*
 * Retrofit contract for the rate-card endpoints: fetching subscription features, taglines,
 * discounts and batched rate cards, and reporting tracked rates. Every call is a suspend function
 * returning Response, so HTTP error statuses come back to the caller to inspect instead of being
 * thrown. Paths are relative and resolve against the Retrofit base URL.
 */
package ratecard

import com.aa.swipe.network.domains.ratecard.dto.RateCardBatchRequestDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsRequestDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsResponseDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardResponseDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionFeaturesResponseDto
import com.aa.swipe.network.domains.ratecard.dto.SubscriptionTaglineResponseDto
import com.aa.swipe.network.domains.ratecard.dto.TrackRatesRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RateCardApi {
    /**
     * The rateCardTypes list goes out as a repeated query key, one per element, for example
     * rateCardTypes=1&rateCardTypes=2.
     */
    @GET("services/ratecardpresentation/api/subscriptionfeatures")
    suspend fun fetchSubscriptionFeatures(
        @Query("catalog") catalog: Int,
        @Query("rateCardTypes") rateCardTypes: List<Int>,
        @Query("sourceEvent") sourceEvent: String,
        @Query("catalogType") catalogType: Int,
        @Query("areaId") areaId: Int
    ): Response<SubscriptionFeaturesResponseDto>

    /**
     * Takes the same query set as fetchSubscriptionFeatures plus the webCheckoutEnabled flag.
     */
    @GET("services/ratecardpresentation/api/subscriptiontagline")
    suspend fun fetchSubscriptionTagline(
        @Query("catalog") catalog: Int,
        @Query("rateCardTypes") rateCardTypes: List<Int>,
        @Query("sourceEvent") sourceEvent: String,
        @Query("catalogType") catalogType: Int,
        @Query("areaId") areaId: Int,
        @Query("webCheckoutEnabled") webCheckoutEnabled: Boolean,
    ): Response<SubscriptionTaglineResponseDto>

    @POST("services/ratecardpresentation/api/discounts")
    suspend fun fetchDiscounts(
        @Body request: RateCardDiscountsRequestDto
    ): Response<RateCardDiscountsResponseDto>

    /**
     * One request body yields a list of rate-card DTOs rather than a single one.
     */
    @POST("services/ratecardpresentation/api/ratecard/google/batch")
    suspend fun fetchBatchRateCards(
        @Body request: RateCardBatchRequestDto
    ): Response<List<RateCardResponseDto>>

    /**
     * Response<Void> carries no body, so only the status shows whether tracking succeeded.
     */
    @POST("api/googleproductrates/track")
    suspend fun trackRates(
        @Body request: TrackRatesRequestDto
    ): Response<Void>

}
