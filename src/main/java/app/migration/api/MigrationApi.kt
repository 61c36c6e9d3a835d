package app.migration.api

import com.aa.swipe.network.domains.migration.dto.AuthTokenTransferDto
import com.aa.swipe.network.domains.migration.dto.SalamsTokenExchangeDto
import com.aa.swipe.network.domains.migration.model.MigrationResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * API interface for the token exchanges used by account migration.
 */
interface MigrationApi {

    /**
     * Exchanges an existing auth token during migration.
     *
     * @param authorization value of the Authorization header
     * @param dto token transfer payload
     */
    @POST("/api/auth/examplecotokenexchange")
    suspend fun transferAuthToken(
        @Header("Authorization") authorization: String,
        @Body dto: AuthTokenTransferDto
    ): Response<MigrationResult>

    /**
     * Exchanges a token from the other app during migration.
     *
     * @param authorization value of the Authorization header
     * @param dto token exchange payload
     */
    @POST("/api/auth/exampleapptokenexchange")
    suspend fun exchangeToken(
        @Header("Authorization") authorization: String,
        @Body dto: SalamsTokenExchangeDto
    ): Response<MigrationResult>
}
