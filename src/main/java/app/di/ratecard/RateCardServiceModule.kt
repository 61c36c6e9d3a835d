/*
 * Connects RateCardService to the service registry. createRateCardAdapter wraps the Retrofit and
 * Moshi providers in a LazyRetrofitService whose factory lambda builds the service from the
 * created RateCardApi, and calls moshi.get() only when that lambda runs. getRateCardService then
 * reads the instance back by class and fails fast if none is there.
 */
package app.di.ratecard

import javax.inject.Provider

import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry

import com.aa.swipe.network.domains.ratecard.service.RateCardService
import com.squareup.moshi.Moshi

import ratecard.RateCardApi

import retrofit2.Retrofit

class RateCardServiceModule {
    fun createRateCardAdapter(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> = LazyRetrofitService(
        retrofit,
        RateCardApi::class.java,
    ) { api -> RateCardService(api, moshi.get()) }

    fun getRateCardService(networkClient: ServiceRegistry): RateCardService {
        val services = networkClient.services.value
        // Throws IllegalStateException naming the missing class, rather than failing later on the
        // cast.
        check(services.containsKey(RateCardService::class.java)) {
            "${RateCardService::class.java.simpleName} is missing."
        }
        return services[RateCardService::class.java] as RateCardService
    }
}
