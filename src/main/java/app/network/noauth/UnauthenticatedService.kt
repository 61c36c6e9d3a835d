package app.network.noauth

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/**
 * Network service for making requests to arbitrary URLs.
 *
 * The @Headers("X-Ignore-Auth: true") flag marks the request as one that
 * should not get authentication headers.
 */
interface UnauthenticatedService {
    @GET
    @Headers("X-Ignore-Auth: true")
    suspend fun fetch(@Url url: String): Response<Void>?
}
