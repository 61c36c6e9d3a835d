package profile.di

import app.network.api.UserApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object ProfileServiceModule {
    fun provideProfileServiceFactory(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<Retrofit>,
    ): ServiceProvider<*> {
        // Registered under UserApi; unlike the affinity factory, it needs no UserIdProvider.
        return LazyRetrofitService(
            api = retrofit,
            apiType = UserApi::class.java,
            serviceFactory = { retrofitProvider ->
                createProfileService(moshi, retrofitProvider)
            },
        )
    }

    private fun createProfileService(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<Retrofit>,
    ): BaseRetrofitService {
        // Moshi is read with get() here, while Retrofit is handed over still wrapped.
        return ProfileService(
            retrofitLazy = retrofit,
            moshi = moshi.get(),
        )
    }

    // Looks up the service registered with the network client; fails if it was never registered.
    fun getProfileService(networkClient: ServiceRegistry): ProfileService {
        // The map is read once, so the key check and the lookup both see the same snapshot.
        val services = networkClient.services.value
        if (services.containsKey(ProfileService::class.java)) {
            // The cast is unchecked; a value of another type under this key throws
            // ClassCastException.
            return services[ProfileService::class.java] as ProfileService
        } else {
            throw IllegalStateException(ProfileService::class.java.simpleName + " is missing.")
        }
    }
}
