/*
 * Wires a lazily built client-configuration Retrofit service. LazyRetrofitService gets the
 * Retrofit provider, the API interface class and a lambda, and the lambda hands its argument,
 * together with the Moshi provider, to createApiService.
 */
package app.di.network

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.clientconfig.ClientConfigurationApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import com.aa.swipe.network.domains.infrastructure.service.ClientConfigurationService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import retrofit2.Retrofit

object RetrofitServiceFactory {
    fun createServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> =
        LazyRetrofitService(retrofit, ClientConfigurationApi::class.java) {
            // The lambda argument must be an Provider<Retrofit>, matching createApiService.
            createApiService(moshi, it)
        }

    /**
     * Moshi is taken from its provider only when the lambda runs, not when createServiceFactory is
     * called.
     */
    private fun createApiService(
        moshiProvider: Provider<Moshi>,
        retrofit: Provider<ClientConfigurationApi>,
    ): BaseRetrofitService<ClientConfigurationApi> = ClientConfigurationService(retrofit, moshiProvider.get())
}
