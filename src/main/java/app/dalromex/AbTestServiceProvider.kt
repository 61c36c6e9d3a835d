/*
 * Builds and looks up the A/B test service. createServiceFactory gives the registry a lazy
 * Retrofit wrapper that, once it has an AbTestApi provider, builds ABTestService with a Moshi
 * taken from its provider at that moment. getAbTestService later reads that service back out of
 * the registry's map, keyed by class.
 */
package app.dalromex

import javax.inject.Provider
import app.network.dalromex.AbTestApi
import app.registry.ServiceRegistry
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import com.aa.swipe.network.domains.dalromex.service.ABTestService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object AbTestServiceProvider {

    private fun createAbTestService(
        moshiProvider: Provider<Moshi>,
        api: Provider<AbTestApi>
    ): ABTestService = ABTestService(
        api = api,
        moshi = moshiProvider.get()
    )

    fun createServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> = LazyRetrofitService(
        retrofit = retrofit,
        className = AbTestApi::class.java,
        service = { api -> createAbTestService(moshi, api) }
    )

    fun getAbTestService(networkClient: ServiceRegistry): ABTestService {
        val services = networkClient.services.value as Map<*, *>

        // Unless the factory's service is already in the registry map, this throws
        // IllegalStateException naming ABTestService.
        if (services.containsKey(ABTestService::class.java)) {
            return services[ABTestService::class.java] as ABTestService
        } else {
            throw IllegalStateException("${ABTestService::class.java.simpleName} is missing.")
        }
    }
}
