package profile.di

import app.network.api.ProfileApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.profile.service.AffinityProfileService
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object AffinityProfileServiceModule {
    fun provideAffinityProfileServiceFactory(
        userIdProvider: UserIdProvider,
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<Retrofit>,
    ): ServiceProvider<*> {
        // The factory lambda uses the Retrofit provider that LazyRetrofitService hands it, not the
        // retrofit argument of this function.
        return LazyRetrofitService(
            api = retrofit,
            apiType = ProfileApi::class.java,
            serviceFactory = { retrofitProvider ->
                createAffinityProfileService(
                    moshi,
                    userIdProvider,
                    retrofitProvider,
                )
            },
        )
    }

    private fun createAffinityProfileService(
        moshi: javax.inject.Provider<Moshi>,
        userIdProvider: UserIdProvider,
        retrofit: javax.inject.Provider<Retrofit>,
    ): BaseRetrofitService {
        // Moshi is read with get() when the service is built, while Retrofit is passed on still
        // wrapped.
        return AffinityProfileService(
            retrofitLazy = retrofit,
            userIdProvider = userIdProvider,
            moshi = moshi.get(),
        )
    }

    // Looks up the service registered with the network client; fails if it was never registered.
    fun getAffinityProfileService(networkClient: ServiceRegistry): AffinityProfileService {
        // The map is read once, so the key check and the lookup both see the same snapshot.
        val services = networkClient.services.value
        if (services.containsKey(AffinityProfileService::class.java)) {
            // The cast is unchecked; a value of another type under this key throws
            // ClassCastException.
            return services[AffinityProfileService::class.java] as AffinityProfileService
        } else {
            throw IllegalStateException(AffinityProfileService::class.java.simpleName + " is missing.")
        }
    }
}
