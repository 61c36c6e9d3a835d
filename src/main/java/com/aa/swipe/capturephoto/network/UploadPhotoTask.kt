package com.aa.swipe.capturephoto.network

import Observables.awaitValue
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import photorequest.UploadPhotoRequestV2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PhotoCropCoordinates
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostRequestItem
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV3PostCropItem
import com.aa.swipe.network.domains.photos.model.UserPhotosV3PostRequestItem
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.photo.PhotoCropper
import com.aa.swipe.photo.repo.PhotoRepository
import com.elvodex.util.ImageUtils2
import java.io.File
import logging.Logger
import photos.CropType
import photos.MediaSelectionOption

class UploadPhotoTask(
    private val uploadPhotoRequestV2 : UploadPhotoRequestV2,
    private val imageUtilV2: ImageUtils2,
    private val photosRepo: PhotoRepository? = null ,
    private val appConfiguration  : PreferenceFlows ,
) {

    private var imageUrl: String? = null
    private var mainCrop: Rect? = null
    private var rotation: Int = 0
    private var fbUserId: String? = null
    private var scaledPath: String? = null
    private var uploadStart: Long = 0
    private var photoIdToReplace: String? = null



    companion object{
        private const val MAX_IMAGE_SIZE = 2048
        private const val CONTENT_PATH = "content://media/"
    }

    // App-private file paths and media content paths are already URIs; anything else is a plain file path.
    fun toUri(scaledPath: String?): Uri =
        if (scaledPath?.startsWith("file:///data") == true || scaledPath?.startsWith(CONTENT_PATH) == true)
            Uri.parse(scaledPath)
        else
            Uri.fromFile(scaledPath?.let { File(it) })

    /**
     * When face detection finds nothing, a centred square derived from the crop or bitmap is used
     * instead.
     */
    fun detectFaceRect(context: Context, bitmap: Bitmap?, mainCrop: Rect?): Rect {
        return PhotoCropper.cropToFace(context, bitmap, mainCrop)
            ?: centerSquareRect(bitmap, mainCrop)
    }

    /**
     * A null rect is sent as all-zero coordinates rather than being omitted.
     */
    fun toCropCoordinates(faceRect: Rect?): UserPhotosV2PhotoCropCoordinates {
        return faceRect?.let {
            UserPhotosV2PhotoCropCoordinates(
                left = it.left,
                top = it.top,
                width = it.width(),
                height = it.height()
            )
        } ?: UserPhotosV2PhotoCropCoordinates(0, 0, 0, 0)
    }

    /**
     * Worked example: a 400-wide mainCrop gives side 200 and half 100, so the result is a 200x200
     * square centred on the crop. A 1000-wide bitmap gives a 500x500 square. With neither, the
     * result is an empty Rect at the origin.
     */
    fun centerSquareRect(bitmap: Bitmap?, mainCrop: Rect?): Rect {
        val (centerX, centerY, side) = when {
            mainCrop != null -> Triple(
                mainCrop.left + mainCrop.width() / 2,
                mainCrop.top + mainCrop.height() / 2,
                mainCrop.width() / 2
            )
            bitmap != null -> Triple(
                bitmap.width / 2,
                bitmap.height / 2,
                bitmap.width / 2
            )
            else -> Triple(0, 0, 0)
        }
        val half = side / 2
        return Rect(
            centerX - half,
            centerY - half,
            centerX + half,
            centerY + half
        )
    }

    /**
     * Only the first image in the batch becomes main, and only when the user had no photos yet.
     */
    fun isMainPhoto(isUserPhotoListEmpty: Boolean, index: Int): Boolean =
        isUserPhotoListEmpty && index == 0

    fun buildPhotoRequestsV2(
        context: Context,
        imagesWithCrops: List<ImageWithCrops>,
        photoImageSource: MediaSelectionOption,
        isUserPhotoListEmpty: Boolean,
    ): List<UserPhotosV2PostRequestItem> =
        imagesWithCrops.mapIndexed { index, image ->
            val sampleSize = imageUtilV2.calculateSampleSize(
                context.contentResolver, image.uri, MAX_IMAGE_SIZE
            )

            // scaledPath is a shared field that each image overwrites. rotateImageSafely and toUri
            // read it later in the same iteration, so those steps must stay in this order.
            scaledPath = imageUtilV2.getCompressedImagePath(context, image.uri)

            val isMain = isMainPhoto(isUserPhotoListEmpty, index)

            // Rotation comes from setUploadParams and is applied to every image in the batch. It
            // stays 0 if setUploadParams was never called.
            val bitmap = imageUtilV2.rotateImageSafely(
                context.contentResolver, image.uri, scaledPath, sampleSize, this@UploadPhotoTask.rotation
            )

            // Prefers the Crop2x3 crop and otherwise uses the first crop. It throws if crops is
            // empty or the chosen rect is null.
            val primaryCrop = image.crops.firstOrNull { it.cropType == CropType.Crop2x3 }?.rect
                ?: image.crops.first().rect!!
            val faceRect = detectFaceRect(context, bitmap, primaryCrop)
            val uri = toUri(scaledPath)
            val base64 = imageUtilV2.readFileAsBase64(uri)

            UserPhotosV2PostRequestItem(
                isPrimary = isMain,
                caption = "",
                data = base64,
                url = "",
                photoImageSource = photoImageSource,
                mainCropCoordinates = UserPhotosV2PhotoCropCoordinates(
                    left = primaryCrop.left,
                    top = primaryCrop.top,
                    width = primaryCrop.width(),
                    height = primaryCrop.height()
                ),
                thumbnailCoordinates = toCropCoordinates(faceRect)
            )
        }

    fun buildPhotoRequestsV3(
        context: Context,
        imagesWithCrops: List<ImageWithCrops>,
        photoImageSource: MediaSelectionOption,
        isUserPhotoListEmpty: Boolean,
    ): List<UserPhotosV3PostRequestItem> =
        imagesWithCrops.mapIndexed { index, image ->
            val sampleSize = imageUtilV2.calculateSampleSize(
                context.contentResolver, image.uri, MAX_IMAGE_SIZE
            )

            scaledPath = imageUtilV2.getCompressedImagePath(context, image.uri)

            val isMain = isMainPhoto(isUserPhotoListEmpty, index)

            val bitmap = imageUtilV2.rotateImageSafely(
                context.contentResolver, image.uri, scaledPath, sampleSize, this@UploadPhotoTask.rotation
            )


            // Unlike V2, this uses the first crop whatever its type as the face-detection hint.
            val faceRect = detectFaceRect(context, bitmap, image.crops.first().rect)
            val uri = toUri(scaledPath)
            val base64 = imageUtilV2.readFileAsBase64(uri)

            val crops = mutableListOf<UserPhotosV3PostCropItem>()
            for (i in image.crops) {
                crops.add(

                    UserPhotosV3PostCropItem(
                        UserPhotosV2PhotoCropCoordinates(
                            left = i.rect!!.left,
                            top = i.rect!!.top,
                            width = i.rect!!.width(),
                            height = i.rect!!.height()
                        ),
                        cropType = i.cropType
                    )
                )
            }
            // The face crop is always appended last, after every user crop, and is tagged as the
            // 2x3 thumbnail.
            crops.add(
                UserPhotosV3PostCropItem(
                    cropCoordinates = toCropCoordinates(faceRect),
                    cropType = CropType.Crop2x3Thumbnail
                )
            )

            UserPhotosV3PostRequestItem(
                isPrimary = isMain,
                caption = "",
                data = base64,
                url = "",
                photoImageSource = photoImageSource,
                crops = crops
            )
        }

    /**
     * These must be set before upload() for rotation and photo replacement to take effect.
     */
    fun setUploadParams(
        imageUrl: String?,
        mainCrop: Rect?,
        rotation: Int,
        fbUserId: String?,
        photoIdToReplace: String?,
    ) {
        this.imageUrl = imageUrl
        this.mainCrop = mainCrop
        this.rotation = rotation
        this.fbUserId = fbUserId
        this.photoIdToReplace = photoIdToReplace
    }

    suspend fun handleUploadResponse(response: ApiResponse<UserPhotosV2PostResponse>): ApiResponse<UserPhotosV2PostResponse> {
        if (!response.isSuccessful()) {
            Logger.error(Exception("UploadPhotoTask Error - ${response.error()?.message}"))
        } else {
            Logger.info("UploadPhotoTask Success")
            // The replaced photo is deleted only after a successful upload. Nothing is deleted
            // when there is no id or no repository.
            photoIdToReplace?.let { id -> photosRepo?.deletePhoto(id) }
        }
        return response
    }

    suspend fun upload(
        context: Context,
        imagesWithCrops: List<ImageWithCrops>,
        photoImageSource: MediaSelectionOption,
        isUserPhotoListEmpty: Boolean,
    ): ApiResponse<UserPhotosV2PostResponse> {

        // The flag is read once per call, so the whole batch goes through V2 or V3. Both paths
        // return the V2 response type.
        val isPhotoV3Enabled = appConfiguration.isPhotoV3Enabled().awaitValue()

        val response = if (!isPhotoV3Enabled){
            val requests = buildPhotoRequestsV2(
                context, imagesWithCrops, photoImageSource, isUserPhotoListEmpty
            )
            uploadPhotoRequestV2(requests)
        }else{
            val requests = buildPhotoRequestsV3(
                context, imagesWithCrops, photoImageSource, isUserPhotoListEmpty
            )
            uploadPhotoRequestV2.uploadV3(requests)
        }
        return handleUploadResponse(response)
    }

}
