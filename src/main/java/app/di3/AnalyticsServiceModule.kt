/*
 * Supplies the analytics service: one function builds a lazy factory for the service registry, and
 * the other fetches the built instance back out of the registry.
 */
package app.di3

import javax.inject.Provider
import com.squareup.moshi.Moshi
import analytics.service.AnalyticsEventApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import retrofit2.Retrofit

object AnalyticsServiceModule {
    fun provideAnalyticsServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> = LazyRetrofitService(retrofit, AnalyticsEventApi::class.java) {
        // moshi.get() runs inside the lambda, so Moshi is resolved only when LazyRetrofitService
        // invokes it.
        AnalyticsService(it, moshi.get())
    }

    fun getAnalyticsService(networkClient: ServiceRegistry): AnalyticsService {
        // The registry's current map is read once. The explicit check turns a missing entry into
        // an IllegalStateException that names the class, instead of a failed cast.
        val services = networkClient.services.value
        if (!services.containsKey(AnalyticsService::class.java)) {
            throw IllegalStateException("${AnalyticsService::class.java.simpleName} is missing.")
        }

        return services[AnalyticsService::class.java] as AnalyticsService
    }
}
