/*
 * Gets the registered BillingService out of a ServiceRegistry and builds the service provider that
 * creates it. createBillingServiceFactory hands the Retrofit provider and SubscriptionApi to
 * LazyRetrofitService with a lambda. That lambda gets a provider of the API and passes it, with
 * Moshi, to createBillingService, which constructs the BillingService.
 */
package app.di.billing

import javax.inject.Provider
import app.billing.api.SubscriptionApi
import com.aa.swipe.network.domains.billing.service.BillingService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import app.registry.ServiceRegistry
import retrofit2.Retrofit
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider

object BillingModule {
    fun getBillingService(networkClient: ServiceRegistry): BillingService {
        // Checking the key first means a missing registration fails with a message naming the
        // service, rather than a failed cast of null to a non-null type.
        if (!networkClient.services.value.containsKey(BillingService::class.java)) {
            throw IllegalStateException(BillingService::class.java.simpleName + " is missing.")
        }

        return networkClient.services.value[BillingService::class.java] as BillingService
    }

    /**
     * Creates the service provider that builds BillingService for SubscriptionApi.
     */
    fun createBillingServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> {
        return LazyRetrofitService(retrofit, SubscriptionApi::class.java) { retrofitProvider ->
            createBillingService(moshi, retrofitProvider)
        }
    }

    /**
     * Moshi is resolved with get() when the service is built, but the API stays a Provider and is
     * passed through unresolved.
     */
    private fun createBillingService(
        moshi: Provider<Moshi>,
        retrofit: Provider<SubscriptionApi>,
    ): BaseRetrofitService<SubscriptionApi> =
        BillingService(
            api = retrofit,
            moshi = moshi.get(),
        )
}
