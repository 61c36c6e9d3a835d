package app.di.photos

import Bo.a_2
import Mn.t_2
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.photos.service.PhotosService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import photos.api.UserPhotosApi
import yp.x_2

/**
 * Factory object for creating the PhotosService.
 */
object PhotosServiceProvider {
    // Create the Retrofit-based service
    fun createPhotosServiceFromMoshi(
        moshiProvider: a_2<t_2>,
        retrofitProvider: a_2<x_2>,
    ): BaseRetrofitService {
        // The moshi provider is resolved on every call, while the retrofit provider is passed on
        // unresolved.
        val moshi = moshiProvider.get()
        return PhotosService(retrofitProvider, moshi)
    }

    /**
     * Throws IllegalStateException naming the class when the registry holds no PhotosService
     * entry. The cast fails if the entry has another type.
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
        moshi: a_2<t_2>,
        retrofit: a_2<x_2>,
    ): ServiceProvider<*> =
        LazyRetrofitService(
            retrofit,
            UserPhotosApi::class.java,
            { provider -> createPhotosServiceFromMoshi(moshi, provider) },
        )
}
