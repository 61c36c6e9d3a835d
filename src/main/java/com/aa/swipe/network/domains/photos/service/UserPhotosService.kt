/*
 * Wraps the photo endpoints of UserPhotosApi as suspend calls, each run through the inherited
 * execute block that produces an ApiResponse. Every method obtains the API with getApi() inside
 * that block, and reorder and delete also pass supressError = true.
 */
package com.aa.swipe.network.domains.photos.service

import com.aa.swipe.network.domains.photos.model.ReorderUserPhotosPutRequest
import com.aa.swipe.network.domains.photos.model.UserPhotosV2CollectionResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostRequestItem
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV3PostRequestItem
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import photos.api.UserPhotosApi

class UserPhotosService(
    api: Provider<UserPhotosApi>,
    moshi: Moshi
) : BaseRetrofitService<UserPhotosApi>(api, moshi) {
    suspend fun postPhotosV2(list: List<UserPhotosV2PostRequestItem>): ApiResponse<UserPhotosV2PostResponse> {
        return execute {
            getApi().uploadUserPhotosV2(list)
        }
    }

    /**
     * Posts the user's photos to the V3 API.
     */
    suspend fun postPhotosV3(list: List<UserPhotosV3PostRequestItem>): ApiResponse<UserPhotosV2PostResponse> {
        return execute {
            getApi().uploadUserPhotosV3(list)
        }
    }

    /**
     * Requests the photos for the given IDs, passing the caption and pending flags straight to the
     * API.
     */
    suspend fun fetchCollection(
        list: List<String>,
        includeCaptions: Boolean,
        includePending: Boolean
    ): ApiResponse<UserPhotosV2CollectionResponse> {
        return execute {
            getApi().fetchUserPhotos(list, includeCaptions, includePending)
        }
    }

    suspend fun reorderPhotos(photos: List<String>): ApiResponse<Void> {
        return execute(
            supressError = true
        ) {
            // The first ID becomes the primary image and the rest keep their order, so [a, b, c]
            // gives primary a and others [b, c]; an empty list makes this index throw inside the
            // block.
            val primaryImageID = photos[0]
            if (photos.size > 1) {
                getApi().reorderUserPhotos(ReorderUserPhotosPutRequest(primaryImageID, photos.subList(1, photos.size)))
            } else {
                // A single photo is sent with only the primary ID.
                getApi().reorderUserPhotos(ReorderUserPhotosPutRequest(primaryImageID))
            }
        }
    }

    suspend fun deleteImage(imageId: String): ApiResponse<Void> {
        return execute(
            supressError = true
        ) {
           getApi().deleteUserPhoto(imageId)
        }
    }
}
