/*
 * Fetches client configuration entries by name through ClientConfigurationApi and runs the call
 * inside the base class's safeApiCall, so callers receive an ApiResponse of
 * ClientConfigurationResult rather than the API result directly.
 */
package com.aa.swipe.network.domains.infrastructure.service

import app.network.clientconfig.ClientConfigurationApi
import javax.inject.Provider
import com.squareup.moshi.Moshi
import com.aa.swipe.network.domains.infrastructure.model.ClientConfigurationResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class ClientConfigurationService(
    api: Provider<ClientConfigurationApi>,
    moshi: Moshi
) : BaseRetrofitService<ClientConfigurationApi>(api, moshi) {
    /**
     * maxResults defaults to null and, like names, is handed to the API unchanged.
     */
    suspend fun fetchClientConfiguration(
        names: List<String>,
        maxResults: Int? = null
    ): ApiResponse<ClientConfigurationResult> =
        safeApiCall {
            // `api` is the service instance held by the base class
            api.fetchClientConfigurations(
                names = names,
                maxResults = maxResults
            )
        }
}
