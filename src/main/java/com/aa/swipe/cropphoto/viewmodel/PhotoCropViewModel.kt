/*
 * Holds the data behind the crop screen. loadPhotos decodes each URI, skips images that are too
 * small, and for each accepted one appends a starting rectangle to both the primary and the
 * secondary list, along with the URI to display. currentThumbnailIndex selects which list entry
 * updateCropRects overwrites and getCurrentCropRect returns. handleAction turns each action into
 * the matching command for the activity, so a too-small count leaves as InvalidBitmapSizeAction
 * and comes back as InvalidBitmapSizeCommand.
 */
package com.aa.swipe.cropphoto.viewmodel

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.cropphoto.model.PhotoCropAction
import com.aa.swipe.cropphoto.model.PhotoCropCommand
import com.aa.swipe.cropphoto.model.PhotoCropState
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.ImageUtils2
import com.elvodex.util.setLiveDataValue
import photos.CropType
import app.crop.CropConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging2.AppLogger
import java.io.File
import java.io.IOException

class PhotoCropViewModel(
    private val imageUtilV2: ImageUtils2,
    appConfiguration: PreferenceFlows
) : MviViewModel<PhotoCropState>(PhotoCropState.Loading) {
    private val squareCropperEnabled: StateFlow<Boolean> = appConfiguration.squareCropperEnabled
    /**
     * Starts from the CropConfiguration defaults and is replaced whole by setCropTypes.
     */
    private val _cropConfiguration = MutableStateFlow(CropConfiguration())
    val cropConfiguration = _cropConfiguration.asStateFlow()

    val photos: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    val count = MutableLiveData<String>()
    /**
     * Both lists receive the same Rect object for each accepted photo. Entries are later
     * overwritten independently by updateCropRects.
     */
    private val primaryCropRectLists: ArrayList<Rect> = arrayListOf()
    private val secondaryCropRectLists: ArrayList<Rect> = arrayListOf()

    val currentThumbnailIndex: MutableLiveData<Int> = MutableLiveData<Int>(0)

    /**
     * These are read-only views of the backing lists, not copies.
     */
    val primaryCropRects: List<Rect>
        get() = primaryCropRectLists

    val secondaryCropRects: List<Rect>
        get() = secondaryCropRectLists

    val photoList: List<String>?
        get() = photos.value

    init {
        // Moves straight from the Loading initial state to Loaded. Photo loading never changes the
        // state.
        dispatchState(PhotoCropState.Loaded())
    }

    /**
     * Each action maps to the command of the same kind, and the invalid count is carried over
     * unchanged.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is PhotoCropAction.DoneAction -> {
                dispatchCommand(PhotoCropCommand.DoneCommand)
            }
            is PhotoCropAction.CancelAction -> {
                dispatchCommand(PhotoCropCommand.CancelCommand)
            }

            is PhotoCropAction.InvalidBitmapSizeAction -> {
                dispatchCommand(PhotoCropCommand.InvalidBitmapSizeCommand(action.count))
            }
        }
    }

    fun selectThumbnail(thumbnailIndex: Int) {
        // Only the index and the label change, e.g. index 2 of five photos shows "3 of 5".
        currentThumbnailIndex.setLiveDataValue(thumbnailIndex)
        updateCountLabel()
    }

    fun loadPhotos(uriList: List<String>?) {
        val accumulatedPhotos: MutableList<String> = mutableListOf()

        var invalidBitmapCount = 0

        uriList?.forEach { uri ->
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val source = ImageDecoder.createSource(SwipeApplication.getInstance().contentResolver, Uri.parse(uri))
                    ImageDecoder.decodeBitmap(source)
                } catch (e: IOException) {
                    AppLogger.logError("PhotoCropV2ViewModel", e, e.message ?: "")
                    null
                }
            } else {
                val bitmapImg = BitmapFactory.decodeFile(File(uri).absolutePath)
                imageUtilV2.applyExifRotation(bitmapImg, Uri.fromFile(File(uri)).toString(), SwipeApplication.getInstance().contentResolver)
            }

            bitmap?.let {
                // Too small images are counted and skipped
                if (imageUtilV2.isImageTooSmall(it.width, it.height)) {
                    invalidBitmapCount++
                    return@let
                }

                val rect = imageUtilV2.getScaledRect(SwipeApplication.getInstance().contentResolver, it.width, it.height, uri)
                val rotation = imageUtilV2.getExifRotation(uri)
                // When the EXIF rotation is non-zero, the decoded bitmap is saved to a temporary
                // URI, which replaces the original. Otherwise pre-R paths become file URIs and
                // newer ones keep the given string.
                val newUri = if (rotation != 0) {
                    imageUtilV2.saveBitmapToTempUri(it).toString()
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Uri.fromFile(File(uri)).toString()
                    } else {
                        uri
                    }
                }
                primaryCropRectLists.add(rect)
                secondaryCropRectLists.add(rect)

                accumulatedPhotos.add(newUri)
            }
        }
        // If no image is accepted, photos keeps its previous value, or null on the first load.
        if (accumulatedPhotos.isNotEmpty()) {
            photos.setLiveDataValue(accumulatedPhotos.toList())
        }

        // Reported once per call with the total, e.g. two small images out of five give
        // InvalidBitmapSizeAction(2).
        if (invalidBitmapCount > 0) {
            dispatchAction(PhotoCropAction.InvalidBitmapSizeAction(invalidBitmapCount))
        }
    }

    fun setCropTypes(primary: CropType, secondary: CropType?) {
        _cropConfiguration.value = CropConfiguration(primary, secondary)
    }

    fun updateCountLabel() {
        if (!photos.value.isNullOrEmpty()) {
            // The label is the index plus one over the list size, e.g. index 0 with three photos
            // gives "1 of 3".
            count.setLiveDataValue("${currentThumbnailIndex.value?.plus(1)} of ${photos.value?.size}")
        } else {
            count.setLiveDataValue("")
        }
    }

    /**
     * The selected index must lie within the lists, or the assignment throws. A null secondary
     * rect leaves the stored secondary entry unchanged.
     */
    fun updateCropRects(primaryRect: Rect, secondaryRect: Rect?) {
        currentThumbnailIndex.value?.let {
            if (primaryCropRectLists.isNotEmpty()) {
                primaryCropRectLists[it] = primaryRect
            }
            if (secondaryRect != null && secondaryCropRectLists.isNotEmpty()) {
                secondaryCropRectLists[it] = secondaryRect
            }
        }
    }

    /**
     * Throws if no entry exists at the selected index, e.g. when no photo has been accepted yet.
     */
    fun getCurrentCropRect(): Rect? = currentThumbnailIndex.value?.let { primaryCropRectLists[it] }
}
