package app.di.ratecard

import javax.inject.Provider

import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry

import com.aa.swipe.network.domains.ratecard.service.AffinityRateCardService
import com.squareup.moshi.Moshi

import ratecard.RateCardApi

import retrofit2.Retrofit

class RateCardServiceModule {
    /**
     * moshi.get() sits inside the factory lambda, so it runs only when that lambda builds the
     * service, not when the provider is created.
     */
    fun createAffinityRateCardAdapter(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> = LazyRetrofitService(
        retrofit,
        RateCardApi::class.java,
    ) { api -> AffinityRateCardService(api, moshi.get()) }

    fun getAffinityRateCardService(networkClient: ServiceRegistry): AffinityRateCardService {
        val services = networkClient.services.value
        // Throws IllegalStateException naming the class when no entry is registered under that
        // class key.
        check(services.containsKey(AffinityRateCardService::class.java)) {
            "${AffinityRateCardService::class.java.simpleName} is missing."
        }
        return services[AffinityRateCardService::class.java] as AffinityRateCardService
    }
}
