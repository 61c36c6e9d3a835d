/*
 * Wraps the two token-migration endpoints of MigrationApi, each taking the session token plus a
 * second token packed into a request DTO. Both calls run inside the base class's safeApiCall and
 * yield ApiResponse<MigrationResult>, fetching the API through api() on every call.
 */
package com.aa.swipe.network.domains.migration.service

import app.migration.api.MigrationApi
import com.aa.swipe.network.domains.migration.dto.AuthTokenTransferDto
import com.aa.swipe.network.domains.migration.dto.SalamsTokenExchangeDto
import com.aa.swipe.network.domains.migration.model.MigrationResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi

/**
 * The Provider and Moshi go straight to BaseRetrofitService; this class keeps no state of its own.
 */
class MigrationService(
    api: javax.inject.Provider<MigrationApi>,
    moshi: Moshi
) : BaseRetrofitService<MigrationApi>(api, moshi) {

    suspend fun transferAuthToken(
        sessionToken: String,
        affinityToken: String
    ): ApiResponse<MigrationResult> = safeApiCall {
        api().transferAuthToken(sessionToken, AuthTokenTransferDto(affinityToken))
    }

    suspend fun exchangeSalamsToken(
        sessionToken: String,
        salamsToken: String
    ): ApiResponse<MigrationResult> = safeApiCall {
        // Calls the API's exchangeToken, wrapping the token in SalamsTokenExchangeDto.
        api().exchangeToken(sessionToken, SalamsTokenExchangeDto(salamsToken))
    }
}
