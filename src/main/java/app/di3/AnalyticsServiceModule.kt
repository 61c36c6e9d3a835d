package app.di3

import Bo.a_2
import Mn.t_2
import analytics.service.AnalyticsEventApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import yp.x_2

object AnalyticsServiceModule {
    fun provideAnalyticsServiceFactory(
        moshi: a_2<t_2>,
        retrofit: a_2<x_2>
    ): ServiceProvider<*> = LazyRetrofitService(retrofit, AnalyticsEventApi::class.java) {
        // moshi.get() runs inside the builder lambda, not when the factory is created.
        AnalyticsService(it, moshi.get())
    }

    fun getAnalyticsService(networkClient: ServiceRegistry): AnalyticsService {
        val services = networkClient.services.value
        // Checked first so a missing registration fails naming the service, not with a bare cast
        // failure.
        if (!services.containsKey(AnalyticsService::class.java)) {
            throw IllegalStateException("${AnalyticsService::class.java.simpleName} is missing.")
        }

        return services[AnalyticsService::class.java] as AnalyticsService
    }
}
