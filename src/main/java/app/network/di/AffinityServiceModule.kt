package app.network.di

import app.network.interactions.ConnectionsApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.interactions.service.AffinityInteractionsService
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

    /**
     * Adds this service's factory to the ServiceProvider set. LazyRetrofitService runs the lambda
     * with a Retrofit provider when it builds the service, and Moshi is resolved only then.
     */
    @Provides
    @IntoSet
    fun createAffinityServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>) : ServiceProvider<*> {
        fun createAffinityRetrofitService(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>): BaseRetrofitService {
            val moshiInstance = moshi.get()
            return AffinityInteractionsService(retrofit, moshiInstance)
        }
        return LazyRetrofitService(retrofit, ConnectionsApi::class.java, { createAffinityRetrofitService(moshi, it) })
    }


    /**
     * Provides the [AffinityInteractionsService] registered with the network client.
     */
    @Provides
    fun getAffinityService(networkClient: ServiceRegistry): AffinityInteractionsService {
        // Throws IllegalStateException when the registry has no entry for this class.
        if (networkClient.services.value.containsKey(AffinityInteractionsService::class.java).not()) {
            error("${AffinityInteractionsService::class.java.simpleName} is missing.")
        }

        // Entries are keyed by class, so the cast holds only while that key maps to this type.
        return networkClient.services.value[AffinityInteractionsService::class.java] as AffinityInteractionsService
    }
}
