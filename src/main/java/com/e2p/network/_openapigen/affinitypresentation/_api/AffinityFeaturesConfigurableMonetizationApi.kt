package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.f_2

interface AffinityFeaturesConfigurableMonetizationApi {
    /**
     * Suspends, so it must be called from a coroutine; it takes no parameters and uses only the
     * fixed path.
     */
    @KotlinxSerializationApi
    @f_2("/api/affinity/features/configurable/monetization")
    suspend fun getAffinityFeaturesConfigurableMonetization(): w_2<MonetizationConfigurationSettingsGetResponse>

}
