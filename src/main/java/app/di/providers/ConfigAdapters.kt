package app.di.providers

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.config.moshi.FeaturesStatusSubscriptionTypeAdapter
import com.aa.swipe.network.domains.config.moshi.SwiperConfigTypeAdapter

/**
 * Provider for config-related Moshi adapters.
 */
class ConfigAdapters {
    /**
     * Creates the FeaturesStatusSubscriptionTypeAdapter for Moshi.
     */
    fun createFeaturesStatusAdapter(): JsonAdapter<*> = FeaturesStatusSubscriptionTypeAdapter()

    /**
     * Creates the SwiperConfigTypeAdapter for Moshi.
     */
    fun createSwiperConfigAdapter(): JsonAdapter<*> = SwiperConfigTypeAdapter()
}
