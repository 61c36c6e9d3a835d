/*
 * Retrofit endpoints for the marketing privacy consents resource, each pinned to Accept-Version 1.
 */
package app.privacy

import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.network.domains.privacy.model.PrivacyConsentResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrivacyConsentApi {
    @GET("/api/marketing/privacyconsents")
    @Headers("Accept-Version: 1")
    suspend fun fetchPrivacyConsents(
    ): Response<PrivacyConsentResult>

    /**
     * Posts the consent list and gets back the same result type that the reads return.
     */
    @Headers("Accept-Version: 1")
    @POST("/api/marketing/privacyconsents")
    suspend fun savePrivacyConsents(
        @Body body: SaveConsentListDto
    ): Response<PrivacyConsentResult>

    /**
     * Same GET as fetchPrivacyConsents, but the caller passes the Authorization header value
     * explicitly.
     */
    @GET("/api/marketing/privacyconsents")
    @Headers("Accept-Version: 1")
    suspend fun getPrivacyConsents(
        @Header("Authorization") authorization: String
    ): Response<PrivacyConsentResult>
}
