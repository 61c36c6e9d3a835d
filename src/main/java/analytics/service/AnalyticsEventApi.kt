/*
 * Retrofit interface with three suspend POST endpoints that send analytics events as request
 * bodies, each pinned to an API version through an Accept-Version header. Every call returns a
 * Retrofit Response, so HTTP error statuses arrive as values for the caller to check rather than
 * as exceptions.
 */
package analytics.service

import com.aa.swipe.network.domains.analytics.dto.InterstitialEventDto
import com.aa.swipe.network.domains.analytics.dto.NotificationEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.dto.UserActivityEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.model.TrackApplicationEventV2PostResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalyticsEventApi {

    /**
     * Sends a whole batch as one list body; the Void? type means only status and headers are read.
     */
    @Headers("Accept-Version: 1")
    @POST("/api/useractivityevents")
    suspend fun postUserActivityEvents(
        @Body userActivityEventsPostRequestItems: List<UserActivityEventsPostRequestItem>,
    ): Response<Void?>

    @Headers("Accept-Version: 1")
    @POST("/api/interstitialevents")
    suspend fun postInterstitialEvent(
        @Body body: InterstitialEventDto,
    ): Response<Unit>

    /**
     * The only endpoint on version 2 and the only one whose response body is parsed.
     */
    @Headers("Accept-Version: 2")
    @POST("/api/applicationeventtracking")
    suspend fun postApplicationEvent(
        @Body data: NotificationEventsPostRequestItem,
    ): Response<TrackApplicationEventV2PostResponse>
}
