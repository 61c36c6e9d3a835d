/*
 * Builds the streaks network service for dependency wiring, following the same pattern as the
 * other Retrofit service modules. StreaksRepository is imported under the alias StreaksService, so
 * every StreaksService here is that repository class. The factory passes LazyRetrofitService the
 * Retrofit provider, the StreaksApi class and a builder lambda. The lookup method reads the built
 * instance back from the ServiceRegistry.
 */
package app.di.streaks

import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.streaks.service.StreaksRepository as StreaksService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import retrofit2.Retrofit
import streaks.service.StreaksApi

object StreaksServiceModule {

    fun provideStreaksServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>
    ): ServiceProvider<*> {
        return LazyRetrofitService(retrofit, StreaksApi::class.java) {
            createStreaksService(moshi, it)
        }
    }

    /**
     * Moshi is resolved from its provider only when this builder runs.
     */
    private fun createStreaksService(moshi: Provider<Moshi>, retrofit: Provider<StreaksApi>): BaseRetrofitService<StreaksApi> {
        return StreaksService(retrofit, moshi.get())
    }

    fun provideStreaksService(networkClient: ServiceRegistry): StreaksService {
        val services = networkClient.services.value
        // The lookup key is the aliased StreaksRepository class; a missing entry throws
        // IllegalStateException with that class's simple name.
        if (!services.containsKey(StreaksService::class.java)) {
            throw IllegalStateException(StreaksService::class.java.simpleName + " is missing.")
        }
        // Casts the stored value; a different type under this key would throw ClassCastException.
        return services[StreaksService::class.java] as StreaksService
    }
}
