/*
 * Declares a Retrofit suspend GET for affinity counts; the Response wrapper leaves the HTTP status
 * and error body for the caller to check.
 */
package app.network.affinity

import retrofit2.http.GET
import retrofit2.http.Query
import com.aa.swipe.network.domains.counts.model.AffinityCountsResult
import retrofit2.Response
interface AffinityCountsApi {
    @GET("/api/affinity/counts")
    suspend fun getAffinityCounts(
        @Query("includeMatchesCounts") includeMatches: Boolean,
    ): Response<AffinityCountsResult>
}
