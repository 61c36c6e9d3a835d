/*
 * Registers a factory that builds the CurrentInterestService (imported as DordaRiaService) from a
 * CurrentInterestApi provider and Moshi, and separately fetches the built instance from a
 * ServiceRegistry. provideService succeeds only if the registry's current services map already
 * holds an entry keyed by the service class; otherwise it throws IllegalStateException.
 */
package app.dordaria.di

import javax.inject.Provider
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService as DordaRiaService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import dordaria.CurrentInterestApi

/**
 * Picks the DordaRiaService type behind the shared BaseRetrofitService return type.
 */
object DordaRiaServiceModule {
    private fun createService(
        moshi: Provider<Moshi>,
        retrofit: Provider<CurrentInterestApi>,
    ): BaseRetrofitService<CurrentInterestApi> {
        return DordaRiaService(retrofit, moshi.get())
    }

    /**
     * LazyRetrofitService hands the lambda a CurrentInterestApi provider, and Moshi is resolved
     * with get() only when that lambda runs.
     */
    fun provideServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>): ServiceProvider<*> {
        return LazyRetrofitService(
            retrofit,
            CurrentInterestApi::class.java,
        ) { createService(moshi = moshi, it) }
    }
    fun provideService(networkClient: ServiceRegistry): DordaRiaService {
        val services = networkClient.services.value
        if (DordaRiaService::class.java !in services) {
            throw IllegalStateException("${DordaRiaService::class.java.simpleName} is missing.")
        }
        return services[DordaRiaService::class.java] as DordaRiaService
    }
}
