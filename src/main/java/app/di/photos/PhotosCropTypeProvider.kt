package app.di.photos

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.photos.moshi.UserPhotosV3CropTypeAdapter

/**
 * Creates the crop type adapter for user photos.
 */
object PhotosCropTypeProvider {
    /**
     * Each call builds a new adapter instance; nothing is cached here.
     */
    fun createCropTypeAdapter(): JsonAdapter<*> {
        return UserPhotosV3CropTypeAdapter()
    }
}
