/*
 * Wraps the three AffinityConfigApi endpoints for callers that want an ApiResponse rather than a
 * raw Retrofit Response. Each suspend method passes a block to the inherited execute, and inside
 * that block it obtains the API through getApi() before making its call.
 */
package com.aa.swipe.network.domains.config.service

import com.aa.swipe.network.domains.config.api.AffinityConfigApi
import com.aa.swipe.network.domains.config.model.ConfigurationSettingsResponse
import com.aa.swipe.network.domains.config.model.FeatureConfig
import com.aa.swipe.network.domains.config.model.FeaturesStatus
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider

/**
 * Each method makes one AffinityConfigApi call and hands back its ApiResponse.
 */
class AffinityConfigService(
    api: Provider<AffinityConfigApi>,
    moshi: Moshi,
) : BaseRetrofitService<AffinityConfigApi>(api, moshi) {
    /**
     * Reads the configuration settings: dynamic URLs, swiper configs and interstitial indexes.
     */
    suspend fun fetchConfig(): ApiResponse<ConfigurationSettingsResponse> = execute {
        getApi().getConfigurationSettings()
    }

    suspend fun getFeaturesStatus(): ApiResponse<FeaturesStatus> = execute {
        getApi().getFeaturesStatus()
    }

    /**
     * Feature config keys left out of the answer keep the app's defaults.
     */
    suspend fun getFeatureConfig(): ApiResponse<FeatureConfig> = execute {
        getApi().getFeatureConfig()
    }
}
