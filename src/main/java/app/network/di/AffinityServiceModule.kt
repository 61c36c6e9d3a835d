/*
 * Registers a ServiceProvider factory for the ConnectionsApi-backed InteractionsService and
 * exposes that service from the ServiceRegistry. The factory goes into the ServiceProvider set,
 * and the second method pulls the built instance out of the registry by its class.
 */
package app.network.di

import app.network.interactions.ConnectionsApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.interactions.service.InteractionsService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Provider
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object AffinityServiceModule {

    @Provides
    @IntoSet
    fun createAffinityServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>) : ServiceProvider<*> {
        // Moshi is fetched inside this helper, so it is resolved only when LazyRetrofitService
        // invokes the lambda, not when the factory is provided.
        fun createAffinityRetrofitService(moshi: Provider<Moshi>, retrofit: Provider<ConnectionsApi>): BaseRetrofitService<ConnectionsApi> {
            val moshiInstance = moshi.get()
            return InteractionsService(retrofit, moshiInstance)
        }
        return LazyRetrofitService(retrofit, ConnectionsApi::class.java, { createAffinityRetrofitService(moshi, it) })
    }


    /**
     * Provides the [InteractionsService] registered with the network client.
     */
    @Provides
    fun getAffinityService(networkClient: ServiceRegistry): InteractionsService {
        // A missing entry fails with IllegalStateException naming the class, instead of a less
        // descriptive cast failure on null below.
        if (networkClient.services.value.containsKey(InteractionsService::class.java).not()) {
            error("${InteractionsService::class.java.simpleName} is missing.")
        }

        return networkClient.services.value[InteractionsService::class.java] as InteractionsService
    }
}
