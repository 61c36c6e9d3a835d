/*
 * Builds the Affinity config network service for dependency wiring. The factory method hands
 * LazyRetrofitService three things: a Retrofit provider, the AffinityConfigApi class and a builder
 * lambda. A lookup method later fetches the built service from the ServiceRegistry by its class.
 * The builder calls moshi.get() only when the lambda runs, so Moshi is resolved then and not when
 * the factory is created.
 */
package app.di.config

import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.config.api.AffinityConfigApi
import com.aa.swipe.network.domains.config.service.AffinityConfigService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import retrofit2.Retrofit

object AffinityConfigModule {

    fun provideAffinityConfigServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> {
        return LazyRetrofitService(retrofit, AffinityConfigApi::class.java) {
            createAffinityConfigService(moshi, it)
        }
    }

    /**
     * Receives the typed API provider that LazyRetrofitService passes into the lambda, not the raw
     * Retrofit provider.
     */
    private fun createAffinityConfigService(moshi: Provider<Moshi>, retrofit: Provider<AffinityConfigApi>): BaseRetrofitService<AffinityConfigApi> {
        return AffinityConfigService(retrofit, moshi.get())
    }

    fun provideAffinityConfigService(networkClient: ServiceRegistry): AffinityConfigService {
        val services = networkClient.services.value
        // The registry map must already hold an entry keyed by AffinityConfigService's class;
        // otherwise this throws IllegalStateException naming the class instead of returning null.
        if (!services.containsKey(AffinityConfigService::class.java)) {
            throw IllegalStateException(AffinityConfigService::class.java.simpleName + " is missing.")
        }
        // The entry is cast to AffinityConfigService, so a value of another type stored under this
        // key fails here with ClassCastException.
        return services[AffinityConfigService::class.java] as AffinityConfigService
    }
}
