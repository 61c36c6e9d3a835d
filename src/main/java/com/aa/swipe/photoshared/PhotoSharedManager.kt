/*
 * Contract for photo work shared between screens: uploading (optionally replacing an existing
 * photo), mapping an integer choice to a media source, fetching a user's photos and deleting one
 * by list position.
 */
package com.aa.swipe.photoshared

import android.content.Context
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.retrofit.ApiResponse
import photos.MediaSelectionOption

interface PhotoSharedManager {

    suspend fun uploadPhotos(
        imagesWithCrops: List<ImageWithCrops>,
        photoIdToReplace: String?,
        mediaSelectionOption: Int,
    ): ApiResponse<UserPhotosV2PostResponse>?

    fun getPhotoImageSource(mediaSelectionOption: Int): MediaSelectionOption

    /**
     * A null user means the signed-in user in the shown implementation, and a null result means no
     * photo data came back.
     */
    suspend fun fetchUserPhotos(user: User?): List<UserPhotosV2GetResponse>?

    suspend fun deletePhoto(
        photoList: List<UserPhotosV2GetResponse>?,
        position: Int,
    ): ApiResponse<Void>?

    suspend fun startUpload(
        context: Context,
        imagesWithCrops: List<ImageWithCrops>,
        photoImageSource: MediaSelectionOption,
        isUserPhotoListEmpty: Boolean,
    )
}
