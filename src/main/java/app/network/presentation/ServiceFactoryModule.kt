package app.network.presentation

import app.api.ApiService
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.service.api.ApiServiceWrapper
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Provides the factory that creates the Retrofit implementation of [ApiService].
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceFactoryModule {
    /**
     * Provides the API service factory.
     *
     * The Retrofit instance is handed over as a provider, so it is only obtained
     * when the service instance is created.
     */
    @Provides
    @Singleton
    fun provideServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> =
        LazyRetrofitService(
            retrofit = retrofit,
            className = ApiService::class.java,
            service = { createServiceInstance(moshi, it) },
        )

    private fun createServiceInstance(
        moshi: Provider<Moshi>,
        provider: Provider<ApiService>,
    ): BaseRetrofitService<ApiService> = ApiServiceWrapper(provider, moshi.get())
}
