package app.di.network

import Bo.a_2
import Mn.t_2
import app.network.clientconfig.ClientConfigurationApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import com.aa.swipe.network.domains.infrastructure.service.ClientConfigurationService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import yp.x_2

object RetrofitServiceFactory {
    /**
     * Both dependencies arrive as providers, so neither is read when this factory is built.
     */
    fun createServiceFactory(
        moshi: a_2<t_2>,
        retrofit: a_2<x_2>,
    ): ServiceProvider<*> =
        LazyRetrofitService(retrofit, ClientConfigurationApi::class.java) {
            // The lambda argument must be an a_2<x_2>, matching createApiService.
            createApiService(moshi, it)
        }

    private fun createApiService(
        moshiProvider: a_2<t_2>,
        retrofit: a_2<x_2>,
    ): BaseRetrofitService = ClientConfigurationService(retrofit, moshiProvider.get())
}
