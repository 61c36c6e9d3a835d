/*
 * Posts analytics events to AnalyticsEventApi through the inherited executeCall, returning each
 * result as an ApiResponse. Notification events and user activity batches are forwarded as given.
 * Interstitial events are built here from a type and a name, stamped with the current time, and
 * the key-based overload feeds into the same path.
 */
package com.aa.swipe.network.domains.analytics.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import analytics.service.AnalyticsEventApi
import com.aa.swipe.network.domains.analytics.dto.InterstitialEventDto
import com.aa.swipe.network.domains.analytics.dto.NotificationEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.dto.UserActivityEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.model.TrackApplicationEventV2PostResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import java.util.Date
import interstitial.InterstitialKey
import interstitial.InterstitialType

class AnalyticsService(
    api: Provider<AnalyticsEventApi>,
    moshi: Moshi
) : BaseRetrofitService<AnalyticsEventApi>(api, moshi) {

    /**
     * The request item is passed through unchanged.
     */
    suspend fun postNotificationEvent(request: NotificationEventsPostRequestItem): ApiResponse<TrackApplicationEventV2PostResponse> {
        return executeCall(isAuthenticated = true) {
            api().postApplicationEvent(request)
        }
    }

    suspend fun postInterstitialEvent(type: InterstitialType, name: String): ApiResponse<Unit> {
        return executeCall(isAuthenticated = true) {
            // Date() captures the current time when this block runs, and the type is sent as its
            // code() value rather than the enum itself.
            val dto = InterstitialEventDto(
                name = name,
                eventTimeToSendUtc = Date(),
                type = type.code(),
            )
            api().postInterstitialEvent(dto)
        }
    }

    /**
     * This overload uses name.value() as the event name and then follows the same path as
     * postInterstitialEvent.
     */
    suspend fun postInterstitialEventByKey(
        type: InterstitialType,
        name: InterstitialKey
    ): ApiResponse<Unit> {
        return postInterstitialEvent(type = type, name = name.value())
    }

    /**
     * The whole list goes out in one request; nothing here checks for an empty list.
     */
    suspend fun postUserActivityEvents(request: List<UserActivityEventsPostRequestItem>): ApiResponse<Void?> {
        return executeCall(isAuthenticated = true) {
            api().postUserActivityEvents(request)
        }
    }

}
