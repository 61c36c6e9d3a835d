/*
 * Builds the privacy consent repository, wraps that factory in a LazyRetrofitService keyed by
 * PrivacyConsentApi, and later reads the built repository back out of a ServiceRegistry by its
 * class, so registration must come before lookup.
 */
package app.network.di3

import javax.inject.Provider
import android.content.Context
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.privacy.PrivacyConsentApi
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.privacy.service.PrivacyConsentRepository as PrivacyService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object PrivacyServiceModule {

    fun createPrivacyService(
        moshi: Provider<Moshi>,
        context: Context,
        it: Provider<PrivacyConsentApi>,
    ): BaseRetrofitService<PrivacyConsentApi> {
        // Moshi is resolved here, when the repository is built, while the API provider is passed
        // on unresolved.
        return PrivacyService(it, moshi.get(), context)
    }

    fun createPrivacyServiceProvider(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
        context: Context,
    ): ServiceProvider<*> {
        // The lambda receives a Provider<PrivacyConsentApi> and hands it, with the captured moshi
        // and context, to createPrivacyService.
        return LazyRetrofitService(retrofit, PrivacyConsentApi::class.java) {
            createPrivacyService(moshi, context, it)
        }
    }

    fun getPrivacyService(networkClient: ServiceRegistry): PrivacyService {
        val services = networkClient.services.value
        // check throws IllegalStateException naming the repository class when the registry map has
        // no entry for it.
        check(PrivacyService::class.java in services) {
            "${PrivacyService::class.java.simpleName} is missing."
        }
        return services[PrivacyService::class.java] as PrivacyService
    }
}
