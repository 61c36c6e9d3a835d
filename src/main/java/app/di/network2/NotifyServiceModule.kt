/*
 * Registers the notification-settings service with LazyRetrofitService through a builder lambda,
 * and fetches it back from a ServiceRegistry by class, failing fast when it is absent.
 */
package app.di.network2

import com.squareup.moshi.Moshi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.notify.api.NotificationSettingsApi
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import retrofit2.Retrofit

object NotifyServiceModule {

    fun provideNotifyServiceProxy(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<Retrofit>
    ) : ServiceProvider<*> {
        // The lambda's retrofit parameter shadows the outer Provider<Retrofit>; it is the
        // Provider<NotificationSettingsApi> that createNotifyService takes.
        return LazyRetrofitService(
            retrofit,
            NotificationSettingsApi::class.java,

            ) { retrofit ->
            createNotifyService(
                moshi,
                retrofit
            )
        }
    }

    /**
     * moshi.get() runs only when this builder is invoked, not when the proxy is created.
     */
    private fun createNotifyService(
        moshi: javax.inject.Provider<Moshi>,
        retrofit: javax.inject.Provider<NotificationSettingsApi>
    ): BaseRetrofitService<NotificationSettingsApi> =
        NotificationSettingsService(
            retrofit, moshi.get()
        )



    /**
     * Uses one snapshot of services.value; the cast throws ClassCastException if the entry stored
     * under this key has another type.
     */
    fun getNotifyService(networkClient: ServiceRegistry): NotificationSettingsService {
        val services = networkClient.services.value
        if (!services.containsKey(NotificationSettingsService::class.java)) {
            throw IllegalStateException("${NotificationSettingsService::class.java.simpleName} is missing.")
        }
        return services.get(NotificationSettingsService::class.java) as NotificationSettingsService
    }



}
