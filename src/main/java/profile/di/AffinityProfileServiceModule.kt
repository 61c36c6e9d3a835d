/*
 * Builds the ProfileService over ProfileApi and fetches it back from a service registry.
 * provideAffinityProfileServiceFactory builds nothing itself: it wraps a lambda in a
 * LazyRetrofitService keyed on ProfileApi, and that lambda calls createAffinityProfileService with
 * the ProfileApi provider it is given. getAffinityProfileService reads the registry's current
 * services map by the ProfileService class. It succeeds only once a ProfileService has been placed
 * in that map.
 */
package profile.di

import app.network.api.ProfileApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.profile.service.ProfileService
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
        // The user id provider and Moshi provider are captured by the lambda and used only when
        // LazyRetrofitService invokes it.
        return LazyRetrofitService(
            retrofit = retrofit,
            className = ProfileApi::class.java,
            service = { retrofitProvider ->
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
        retrofit: javax.inject.Provider<ProfileApi>,
    ): BaseRetrofitService<ProfileApi> {
        // Moshi is resolved here with get(), while the ProfileApi provider is passed on
        // unresolved.
        return ProfileService(
            api = retrofit,
            userIdProvider = userIdProvider,
            moshi = moshi.get(),
        )
    }

    // Looks up the service registered with the network client; fails if it was never registered.
    fun getAffinityProfileService(networkClient: ServiceRegistry): ProfileService {
        // The map is read through value at call time, so the lookup sees only what is registered
        // at that moment.
        val services = networkClient.services.value
        if (services.containsKey(ProfileService::class.java)) {
            // The cast assumes the entry under this class key is a ProfileService; any other type
            // stored there would throw ClassCastException.
            return services[ProfileService::class.java] as ProfileService
        } else {
            throw IllegalStateException(ProfileService::class.java.simpleName + " is missing.")
        }
    }
}
