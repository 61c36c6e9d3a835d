package app.dordaria.di

import Bo.a_2
import Mn.t_2
import yp.x_2
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.dordaria.service.DordaRiaService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import dordaria.CurrentInterestApi

/**
 * Picks the DordaRiaService type behind the shared BaseRetrofitService return type.
 */
object DordaRiaServiceModule {
    private fun createService(
        moshi: a_2<t_2>,
        retrofit: a_2<x_2>,
    ): BaseRetrofitService {
        return DordaRiaService(retrofit, moshi.get())
    }

    fun provideServiceFactory(moshi: a_2<t_2>, retrofit: a_2<x_2>): ServiceProvider<*> {
        // moshi.get() runs only inside this lambda, not when the factory is built.
        return LazyRetrofitService<CurrentInterestApi, DordaRiaService>(
            retrofit,
            CurrentInterestApi::class.java,
        ) { createService(moshi = moshi, it) }
    }
    fun provideService(networkClient: ServiceRegistry): DordaRiaService {
        // Read once so the presence check and the lookup use the same map snapshot.
        val services = networkClient.services.value
        // Fails with the class name rather than a cast error on a null lookup.
        if (DordaRiaService::class.java !in services) {
            throw IllegalStateException("${DordaRiaService::class.java.simpleName} is missing.")
        }
        return services[DordaRiaService::class.java] as DordaRiaService
    }
}
