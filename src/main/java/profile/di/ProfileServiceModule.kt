/*
 * Builds ProfileService2 over UserApi and fetches it back from a service registry. The factory
 * wraps a lambda in a LazyRetrofitService keyed on UserApi, and that lambda calls
 * createProfileService with the UserApi provider. getProfileService reads the registry's current
 * services map by the ProfileService2 class. It throws when nothing is registered under that key.
 */
package profile.di

import app.network.api.UserApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.profile.service.ProfileService2
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object ProfileServiceModule {
    fun provideProfileServiceFactory(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<Retrofit>,
    ): ServiceProvider<*> {
        // No service is created here; the Moshi provider is captured until LazyRetrofitService
        // calls the lambda.
        return LazyRetrofitService(
            retrofit = retrofit,
            className = UserApi::class.java,
            service = { retrofitProvider ->
                createProfileService(moshi, retrofitProvider)
            },
        )
    }

    private fun createProfileService(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<UserApi>,
    ): BaseRetrofitService<UserApi> {
        // Moshi is resolved at construction, while the UserApi provider is passed on unresolved.
        return ProfileService2(
            api = retrofit,
            moshi = moshi.get(),
        )
    }

    // Looks up the service registered with the network client; fails if it was never registered.
    fun getProfileService(networkClient: ServiceRegistry): ProfileService2 {
        val services = networkClient.services.value
        if (services.containsKey(ProfileService2::class.java)) {
            // The cast assumes the entry stored under this key is a ProfileService2.
            return services[ProfileService2::class.java] as ProfileService2
        } else {
            throw IllegalStateException(ProfileService2::class.java.simpleName + " is missing.")
        }
    }
}
