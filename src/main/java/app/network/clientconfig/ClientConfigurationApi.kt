/*
 * Retrofit endpoint that fetches client configurations by name, returning the raw HTTP Response.
 */
package app.network.clientconfig

import retrofit2.http.GET
import retrofit2.http.Query
import com.aa.swipe.network.domains.infrastructure.model.ClientConfigurationResult
import retrofit2.Response
interface ClientConfigurationApi {

    /**
     * Retrofit sends each name as its own query parameter and leaves out maxResults when it is
     * null.
     */
    @GET(" /api/clientconfigurations")
    suspend fun fetchClientConfigurations(
        @Query("name") names: List<String>,
        @Query("maxResults") maxResults: Int?,
    ): Response<ClientConfigurationResult>
}
