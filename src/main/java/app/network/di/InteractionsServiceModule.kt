/*
 * Follows the same pattern as the affinity module, but for InteractionsApi. It contributes a
 * LazyRetrofitService factory for UserInteractionService to the ServiceProvider set and exposes
 * the built service by looking it up in the ServiceRegistry. The lookup works only once the
 * registry's services map contains that entry.
 */
package app.network.di

import app.network.interactions.InteractionsApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.interactions.service.UserInteractionService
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
internal object InteractionsServiceModule {

    @Provides
    @IntoSet
    fun createInteractionsServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>): ServiceProvider<*> {
        // The lambda receives a Provider of InteractionsApi and passes it to the service
        // unresolved. Moshi is fetched only when this helper runs.
        fun createInteractionsRetrofitService(moshi: Provider<Moshi>, retrofit: Provider<InteractionsApi>): BaseRetrofitService<InteractionsApi> {
            val moshiInstance = moshi.get()
            return UserInteractionService(retrofit, moshiInstance)
        }
        return LazyRetrofitService(retrofit, InteractionsApi::class.java, { createInteractionsRetrofitService(moshi, it) })
    }

    /**
     * Provides the [UserInteractionService] registered with the network client.
     */
    @Provides
    fun getInteractionsService(networkClient: ServiceRegistry): UserInteractionService {
        // An absent entry raises IllegalStateException with the message "UserInteractionService is
        // missing." before the unchecked cast runs.
        if (networkClient.services.value.containsKey(UserInteractionService::class.java).not()) {
            error("${UserInteractionService::class.java.simpleName} is missing.")
        }

        return networkClient.services.value[UserInteractionService::class.java] as UserInteractionService
    }
}
