/*
 * Supplies EmailVerificationService in two ways: a LazyRetrofitService factory over
 * EmailVerificationApi, and a lookup of an already built instance in the ServiceRegistry, keyed by
 * its class.
 */
package app.emailverification.di

import javax.inject.Provider
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationApi
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService
import com.aa.swipe.network.retrofit.BaseRetrofitService

internal object EmailVerificationServiceModule {
    private fun createService(
        moshi: Provider<Moshi>,
        retrofit: Provider<EmailVerificationApi>,
    ): BaseRetrofitService<EmailVerificationApi> {
        // Returning the BaseRetrofitService base type lets the factory lambda produce the common
        // type.
        return EmailVerificationService(retrofit, moshi.get())
    }

    fun provideServiceFactory(moshi: Provider<Moshi>, retrofit: Provider<Retrofit>): ServiceProvider<*> {
        return LazyRetrofitService(
            retrofit,
            EmailVerificationApi::class.java,
        ) { createService(moshi = moshi, it) }
    }
    fun provideService(networkClient: ServiceRegistry): EmailVerificationService {
        val services = networkClient.services.value
        // Checking the key first turns a missing entry into a named IllegalStateException rather
        // than a failed cast of null.
        if (EmailVerificationService::class.java !in services) {
            throw IllegalStateException("${EmailVerificationService::class.java.simpleName} is missing.")
        }
        return services[EmailVerificationService::class.java] as EmailVerificationService
    }
}
