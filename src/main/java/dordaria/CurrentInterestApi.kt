/*
 * Declares the Retrofit endpoints for dordaria current interests. Create and search send a request
 * body, and the user's own selections can be read, saved or deleted. A separate call fetches the
 * category configuration. Every method is suspend and returns a raw Response, so callers must
 * check the status code and body themselves.
 */
package dordaria

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.aa.swipe.network.domains.dordaria.model.CategoriesConfigResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestRequest
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestSearchRequest
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import retrofit2.Response
interface CurrentInterestApi {

    @retrofit2.http.POST("services/dordaria/api/currentinterests")
    suspend fun createCurrentInterests(
        @retrofit2.http.Body currentInterestRequest: CurrentInterestRequest
    ): Response<CurrentInterestResponse>

    /**
     * Search uses POST, so its criteria travel in the request body.
     */
    @retrofit2.http.POST("services/dordaria/api/currentinterests/search")
    suspend fun searchCurrentInterests(
        @retrofit2.http.Body currentInterestRequest: CurrentInterestSearchRequest
    ): Response<CurrentInterestResponse>

    /**
     * Retrofit repeats the userIds query parameter once for each list element. An empty list sends
     * no parameter at all.
     */
    @GET("services/dordaria/api/selfcurrentinterests")
    suspend fun getSelfCurrentInterests(
        @Query("userIds") userIds: List<String>
    ): Response<SelfCurrentInterestResponse>

    /**
     * The Void response has no body, so only the status code shows whether the save succeeded.
     */
    @POST("services/dordaria/api/selfcurrentinterests")
    suspend fun saveSelfCurrentInterests(
        @Body selectedCurrentInterest: SelfCurrentInterestsRequest
    ): Response<Void>

    /**
     * The DELETE request has no body. Each id becomes its own interestIds query parameter.
     */
    @DELETE("services/dordaria/api/selfcurrentinterests")
    suspend fun deleteSelfCurrentInterests(
        @Query("interestIds") interestIdsToDelete: List<String>
    ): Response<Void>

    @GET("services/dordaria/api/categoriesconfig")
    suspend fun getCategoriesConfig(): Response<CategoriesConfigResponse>
}
