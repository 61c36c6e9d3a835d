/*
 * Carries out the shared photo operations by delegating to the photo and profile repositories and
 * to UploadPhotoTask. uploadPhotos builds a fresh task on every call and sends only the first
 * image's uri and crop. startUpload instead reuses the injected task on the IO dispatcher inside
 * the scope given at construction. Fetching and deleting go straight to PhotoRepository. Instances
 * are built through the nested factory so each caller can supply its own scope.
 */
package com.aa.swipe.photoshared

import android.content.Context
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.capturephoto.network.UploadPhotoTask
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.retrofit.ApiResponse
import photos.MediaSelectionOption
import com.aa.swipe.photo.repo.PhotoRepository
import com.elvodex.util.ImageUtils2
import photorequest.UploadPhotoRequestV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PhotoSharedManagerImpl(
    private val viewModelScope: CoroutineScope,
    private val photosRepo: PhotoRepository,
    private val profileRepo: ProfileRepository,
    private val uploadPhotoRequestV2: UploadPhotoRequestV2,
    private val imageUtilV2: ImageUtils2,
    private val externalPhotoUploadTaskV2: UploadPhotoTask,
    private val appConfiguration: PreferenceFlows,
) : PhotoSharedManager {

    override suspend fun uploadPhotos(
        imagesWithCrops: List<ImageWithCrops>,
        photoIdToReplace: String?,
        mediaSelectionOption: Int,
    ): ApiResponse<UserPhotosV2PostResponse>? {
        val selectedSource = getPhotoImageSource(mediaSelectionOption)

        // Building a new task per call means the upload parameters set below never leak into the
        // injected externalPhotoUploadTaskV2.
        val uploader = UploadPhotoTask(
            uploadPhotoRequestV2,
            imageUtilV2,
            photosRepo,
            appConfiguration
        )

        uploader.setUploadParams(
            imagesWithCrops.firstOrNull()?.uri,
            imagesWithCrops.firstOrNull()?.crops?.firstOrNull()?.rect,
            0,
            null,
            photoIdToReplace
        )

        return uploader.upload(
            SwipeApplication.getInstance().applicationContext,
            imagesWithCrops,
            selectedSource,
            true
        )
    }

    /**
     * Retrieves the [MediaSelectionOption] corresponding to the provided index.
     *
     * @param mediaSelectionOption The index of the media selection option.
     * @return The [MediaSelectionOption] object representing the selected media option.
     *         If the index is not equal to 0, [MediaSelectionOption.Default] is returned.
     */
    @Suppress("ComplexCondition", "MagicNumber")
    override fun getPhotoImageSource(mediaSelectionOption: Int): MediaSelectionOption {
        // For example, 0 gives Camera, while 1 or -5 give Default.
        return when (mediaSelectionOption) {
            0 -> MediaSelectionOption.Camera
            else -> MediaSelectionOption.Default
        }
    }

    override suspend fun startUpload(
        context: Context,
        imagesWithCrops: List<ImageWithCrops>,
        photoImageSource: MediaSelectionOption,
        isUserPhotoListEmpty: Boolean,
    ) {
        // The work runs on the IO dispatcher and is awaited straight away, so the caller suspends
        // until the upload ends, and any exception from it is rethrown here.
        viewModelScope
            .async(Dispatchers.IO) {
                externalPhotoUploadTaskV2.upload(
                    context,
                    imagesWithCrops,
                    photoImageSource,
                    isUserPhotoListEmpty,
                )
            }.await()
    }

    override suspend fun fetchUserPhotos(user: User?): List<UserPhotosV2GetResponse>? {
        // When no user is given, the signed-in user is loaded; if that load returns no data, the
        // id list holds null.
        val currentUser = user ?: profileRepo.getSelfUser(true).data
        // The photos are always public and force-fetched, and the result is null when the response
        // data or its photos are null.
        return photosRepo.getPhotos(listOf(currentUser?.id), private = false, forceFetch = true)
            .data?.photos?.toList()
    }

    override suspend fun deletePhoto(
        photoList: List<UserPhotosV2GetResponse>?,
        position: Int,
    ): ApiResponse<Void>? {
        // A null list or a null photoId returns null without calling the repository, but a
        // position outside the list throws IndexOutOfBoundsException.
        return photoList?.get(position)?.photoId?.let { photosRepo.deletePhoto(it) }
    }

    /**
     * The factory takes only the scope, so callers such as a ViewModel supply the scope that
     * startUpload runs in.
     */
    interface PhotoSharedManagerFactory {

        fun create(viewModelScope: CoroutineScope): PhotoSharedManagerImpl
    }
}
