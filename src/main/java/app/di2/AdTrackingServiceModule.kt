/*
 * Creates and finds the ad tracking service. A Retrofit-backed provider builds it from a provider
 * of the unauthenticated Retrofit interface plus a Moshi instance. A lookup then fetches the
 * instance already held in the service registry and throws if none is registered.
 */
package app.di2

import javax.inject.Provider
import app.network.noauth.UnauthenticatedService
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object AdTrackingServiceModule {
    /**
     * Hands LazyRetrofitService the Retrofit provider, the interface class and a factory; the
     * factory receives a provider for that interface and forwards it, with Moshi, to
     * createAdTrackingService.
     */
    fun createAdTrackingServiceProvider(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> = LazyRetrofitService(
        retrofit,
        UnauthenticatedService::class.java,
    ) { serviceProvider ->
        createAdTrackingService(moshi, serviceProvider)
    }

    /**
     * Moshi is resolved with get() each time a service is built, while the interface provider is
     * passed on unresolved.
     */
    fun createAdTrackingService(
        moshi: Provider<Moshi>,
        serviceProvider: Provider<UnauthenticatedService>,
    ): BaseRetrofitService<UnauthenticatedService> = AdTrackingService(
        serviceProvider,
        moshi.get(),
    )

    // Looks up the already registered service instance from the client's service map.
    fun getAdTrackingService(
        networkClient: ServiceRegistry,
    ): AdTrackingService {
        // The map's current value is read once, so this call does not see a service registered
        // after that read.
        val services = networkClient.services.value
        if (services.containsKey(AdTrackingService::class.java)) {
            return services[AdTrackingService::class.java] as AdTrackingService
        }
        // Reached only when the class key is absent; the message reads "AdTrackingService is
        // missing."
        throw IllegalStateException("${AdTrackingService::class.java.simpleName} is missing.")
    }
}
