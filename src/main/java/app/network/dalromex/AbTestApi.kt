/*
 * Declares a Retrofit suspend call that fetches the A/B test item list, requesting version 1
 * through a header.
 */
package app.network.dalromex

import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.Response
interface AbTestApi {

    @GET("/api/dalromex")
    @Headers("Accept-Version: 1")
    suspend fun getDalroMex(): Response<List<ABTestResponseItem>>?
}
