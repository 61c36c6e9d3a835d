package com.aa.swipe.photo.repo

import com.aa.swipe.network.domains.photos.model.UserPhotosV2CollectionResponse
import com.aa.swipe.network.domains.photos.service.UserPhotosService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * Members' photos: read (answers kept per member list until a change or forceFetch), reordered
 * and deleted through UserPhotosService.
 */
class PhotoRepository(private val service: UserPhotosService) {

    private val cache = HashMap<List<String?>, ApiResponse<UserPhotosV2CollectionResponse>>()

    /** The photos of these members; private also returns the ones still under review. */
    suspend fun getPhotos(
        userIds: List<String?>,
        private: Boolean,
        forceFetch: Boolean = false,
    ): ApiResponse<UserPhotosV2CollectionResponse> {
        val key = userIds + private.toString()
        if (!forceFetch) cache[key]?.let { return it }
        val response = service.fetchCollection(userIds.filterNotNull(), includeCaptions = true, includePending = private)
        if (response.isSuccessful) cache[key] = response
        return response
    }

    /** Puts the photos in this order (the first is the primary photo). */
    suspend fun reorderPhotos(photoIds: List<String>): ApiResponse<Void> {
        cache.clear()
        return service.reorderPhotos(photoIds)
    }

    suspend fun deletePhoto(photoId: String): ApiResponse<Void> {
        cache.clear()
        return service.deleteImage(photoId)
    }
}
