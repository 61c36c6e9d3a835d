package app.counts

import Bo.a_2
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.network.affinity.AffinityCountsApi
import Mn.t_2
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.counts.service.AffinityCountsService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import yp.x_2

object AffinityCountsServiceModule {
    private fun createCountsService(
        moshiProvider: a_2<t_2>,
        retrofitProvider: a_2<x_2>
    ): BaseRetrofitService {
        // Moshi is resolved when the service is built, but the Retrofit provider is handed on
        // unresolved.
        val moshi: t_2 = moshiProvider.get()
        return AffinityCountsService(retrofitProvider, moshi)
    }

    /**
     * The factory builds the service from the provider that LazyRetrofitService passes in, not
     * from the retrofit argument directly.
     */
    fun provideCountsServiceProvider(
        moshi: a_2<t_2>,
        retrofit: a_2<x_2>
    ): ServiceProvider<*> =
        LazyRetrofitService(
            retrofit,
            AffinityCountsApi::class.java
        ) { provider: a_2<x_2> ->
            createCountsService(
                moshi,
                provider
            )
        }

    /**
     * Looks the service up by its exact class key and throws IllegalStateException when no entry
     * exists.
     */
    fun getCountsService(networkClient: ServiceRegistry): AffinityCountsService {
        // Reads the services snapshot current at the time of the call.
        val serviceMap: Map<Class<*>, Any> = networkClient.getServices().value
        if (serviceMap.containsKey(AffinityCountsService::class.java)) {
            val service: AffinityCountsService =
                serviceMap[AffinityCountsService::class.java] as AffinityCountsService
            return service
        }
        throw IllegalStateException(AffinityCountsService::class.java.simpleName + " is missing.")
    }
}
