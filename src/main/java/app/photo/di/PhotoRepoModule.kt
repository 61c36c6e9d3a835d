/*
 * Provides a PhotoRepository that wraps the UserPhotosService. There is no scope annotation, so
 * each injection receives a new repository instance.
 */
package app.photo.di

import com.aa.swipe.network.domains.photos.service.UserPhotosService
import com.aa.swipe.photo.repo.PhotoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object PhotoRepoModule {

    /**
     * Creates a [PhotoRepository] backed by the given photos service.
     */
    @Provides
    fun createPhotoRepo(service: UserPhotosService): PhotoRepository {
        return PhotoRepository(service = service)
    }
}
