/*
 * Registers the auth Retrofit endpoints as a lazily built service and reads the finished
 * AuthService back out of a service registry. provideAuthServiceFactory gives LazyRetrofitService
 * the endpoints interface plus buildAuthService as its builder. getAuthService looks the service
 * up by class in the registry's current services map, so the registry must already hold it.
 */
package app.di.network3

import app.auth.network.AuthService as AuthEndpoints
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import retrofit2.Retrofit

object AuthModule {
    // The AuthService is only built when the lazy service is first requested.
    fun provideAuthServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>): ServiceProvider<*> {
        return LazyRetrofitService(retrofit, AuthEndpoints::class.java) { r -> buildAuthService(moshi, r) }
    }

    private fun buildAuthService(moshi: Provider<Moshi>, retrofit: Provider<AuthEndpoints>): BaseRetrofitService<AuthEndpoints> {
        // Moshi is only taken from its Provider here, when the lazy service is being built.
        return AuthService(retrofit, moshi.get())
    }

    fun getAuthService(networkClient: ServiceRegistry): AuthService {
        val services = networkClient.services.value
        // An explicit check fails with a readable message; otherwise casting a missing null entry
        // would throw without naming the service.
        if (!services.containsKey(AuthService::class.java)) {
            throw IllegalStateException("${AuthService::class.java.simpleName} is missing.")
        }
        return services[AuthService::class.java] as AuthService
    }
}
