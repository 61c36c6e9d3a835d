package com.aa.swipe.network.domains.config.api

import com.aa.swipe.network.domains.config.model.ConfigurationSettingsResponse
import com.aa.swipe.network.domains.config.model.FeatureConfig
import com.aa.swipe.network.domains.config.model.FeaturesStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The app's configuration from the backend: its configuration settings (dynamic URLs, card
 * layouts, interstitial positions) and what the signed-in member's membership includes.
 */
interface AffinityConfigApi {
    @GET("/api/affinity/configurationsettings")
    @Headers("Accept-Version: 1")
    suspend fun getConfigurationSettings(): Response<ConfigurationSettingsResponse>

    @GET("/api/affinity/features/status")
    @Headers("Accept-Version: 1")
    suspend fun getFeaturesStatus(): Response<FeaturesStatus>

    /** The feature switches and limits of the app (every key optional: an absent one keeps the app's default). */
    @GET("/api/affinity/features/config")
    @Headers("Accept-Version: 1")
    suspend fun getFeatureConfig(): Response<FeatureConfig>
}
