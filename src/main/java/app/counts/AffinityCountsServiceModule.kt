/*
 * Registers the affinity counts service as a Retrofit service that is created lazily, and finds it
 * again in the service registry. provideCountsServiceProvider gives LazyRetrofitService the
 * Retrofit provider, the API interface class and a factory lambda. That lambda passes the API
 * provider it receives on to createCountsService. getCountsService looks up the registry's current
 * service map by class key.
 */
package app.counts

import javax.inject.Provider
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.network.affinity.AffinityCountsApi
import com.squareup.moshi.Moshi
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.counts.service.AffinityCountsService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import retrofit2.Retrofit

object AffinityCountsServiceModule {
    private fun createCountsService(
        moshiProvider: Provider<Moshi>,
        retrofitProvider: Provider<AffinityCountsApi>
    ): BaseRetrofitService<AffinityCountsApi> {
        // Moshi is read from its provider only when the factory lambda runs.
        val moshi: Moshi = moshiProvider.get()
        return AffinityCountsService(retrofitProvider, moshi)
    }

    fun provideCountsServiceProvider(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> =
        LazyRetrofitService(
            retrofit,
            AffinityCountsApi::class.java
        ) { provider: Provider<AffinityCountsApi> ->
            createCountsService(
                moshi,
                provider
            )
        }

    /**
     * The caller must register the service through provideCountsServiceProvider first.
     */
    fun getCountsService(networkClient: ServiceRegistry): AffinityCountsService {
        val serviceMap: Map<Class<*>, Any> = networkClient.services.value
        if (serviceMap.containsKey(AffinityCountsService::class.java)) {
            val service: AffinityCountsService =
                serviceMap[AffinityCountsService::class.java] as AffinityCountsService
            return service
        }
        // Throws IllegalStateException naming the class when the map has no AffinityCountsService
        // entry.
        throw IllegalStateException(AffinityCountsService::class.java.simpleName + " is missing.")
    }
}
