/*
 * Builds and looks up the user photos service. createPhotosServiceFactory hands a Retrofit
 * provider and the UserPhotosApi class to a LazyRetrofitService, along with a lambda that turns an
 * API provider into the service through createPhotosServiceFromMoshi. getPhotosService later reads
 * the registered instance back out of a ServiceRegistry by its class key.
 */
package app.di.photos

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.photos.service.UserPhotosService as PhotosService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import photos.api.UserPhotosApi
import retrofit2.Retrofit

/**
 * Factory object for creating the PhotosService.
 */
object PhotosServiceProvider {
    // Create the Retrofit-based service
    fun createPhotosServiceFromMoshi(
        moshiProvider: Provider<Moshi>,
        retrofitProvider: Provider<UserPhotosApi>,
    ): BaseRetrofitService<UserPhotosApi> {
        // Moshi is taken from its provider once, when the service is built, and that instance is
        // passed to the service.
        val moshi = moshiProvider.get()
        return PhotosService(retrofitProvider, moshi)
    }

    /**
     * Throws IllegalStateException naming the service class when it has not been registered;
     * otherwise casts the stored value to PhotosService.
     */
    fun getPhotosService(networkClient: ServiceRegistry): PhotosService =
        if (networkClient.services.value.containsKey(PhotosService::class.java)) {
            networkClient.services.value[PhotosService::class.java] as PhotosService
        } else {
            throw IllegalStateException(
                "${PhotosService::class.java.simpleName} is missing.",
            )
        }

    fun createPhotosServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> =
        LazyRetrofitService(
            retrofit,
            UserPhotosApi::class.java,
            { provider -> createPhotosServiceFromMoshi(moshi, provider) },
        )
}
