package app.dalromex

import javax.inject.Provider
import app.network.dalromex.AbTestApi
import app.registry.ServiceRegistry
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import com.aa.swipe.network.domains.dalromex.service.AbTestService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object AbTestServiceProvider {

    private fun createAbTestService(
        moshiProvider: Provider<Moshi>,
        api: Provider<AbTestApi>
    ): AbTestService = AbTestService(
        api = api,
        moshi = moshiProvider.get()
    )

    fun createServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> = LazyRetrofitService(
        retrofit = retrofit,
        service = AbTestApi::class.java,
        serviceProvider = { api -> createAbTestService(moshi, api) }
    )

    fun getAbTestService(networkClient: ServiceRegistry): AbTestService {
        // A registry value that is not a Map throws ClassCastException here.
        val services = networkClient.services.value as Map<*, *>

        // Services are keyed by their class; an absent entry is a setup error and throws.
        if (services.containsKey(AbTestService::class.java)) {
            return services[AbTestService::class.java] as AbTestService
        } else {
            throw IllegalStateException("${AbTestService::class.java.simpleName} is missing.")
        }
    }
}
