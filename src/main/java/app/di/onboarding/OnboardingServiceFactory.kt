/*
 * Builds the onboarding service and looks it up again. createServiceFactory wraps a Retrofit
 * provider and the OnboardingApi class in a LazyRetrofitService, whose lambda passes the api
 * provider to createOnboardingService. getOnboardingService later reads the built instance back
 * from a registry map keyed by service class.
 */
package app.di.onboarding

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.onboarding.api.OnboardingApi
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import retrofit2.Retrofit

object OnboardingServiceFactory {

    fun getOnboardingService(networkClient: ServiceRegistry): OnboardingService {
        val services = networkClient.services.value
        // A missing entry throws an IllegalStateException naming the service, before the unchecked
        // cast is reached.
        if (!services.containsKey(OnboardingService::class.java)) {
            throw IllegalStateException("${OnboardingService::class.java.simpleName} is missing.")
        }
        return services[OnboardingService::class.java] as OnboardingService
    }

    fun createOnboardingService(
        moshi: Provider<Moshi>,
        api: Provider<OnboardingApi>
    ): BaseRetrofitService<OnboardingApi> {
        // Moshi is resolved with get() each time a service is built, while the api is passed on
        // still wrapped in its Provider.
        return OnboardingService(api, moshi.get())
    }

    fun createServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> {
        return LazyRetrofitService(retrofit, OnboardingApi::class.java) { api ->
            createOnboardingService(moshi, api)
        }
    }
}
