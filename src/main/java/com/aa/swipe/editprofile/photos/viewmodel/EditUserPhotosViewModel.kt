/*
 * Keeps an in-memory list of the user's photos for an edit screen and sends it to the view through
 * LoadPhotoList commands and MVI states. Fetching, deleting and uploading go through a shared
 * photo manager built on this view model's scope. Reordering goes straight to the repository with
 * the full ordered id list. photoList is the state every method reads and swaps, and delete and
 * reorder change it only after the server call succeeds. Replacing a photo fetches the list again
 * and finds the new id; in the first two slots it is moved there by a reorder, not written in
 * place.
 */
package com.aa.swipe.editprofile.photos.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.editprofile.photos.model.EditUserPhotosAction
import com.aa.swipe.editprofile.photos.model.EditUserPhotosCommand
import com.aa.swipe.editprofile.photos.model.EditUserPhotosState
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.photo.repo.PhotoRepository
import com.aa.swipe.photoshared.PhotoSharedManager
import com.aa.swipe.photoshared.PhotoSharedManagerImpl
import com.elvodex.util.ImageUtils2
import com.elvodex.util.setLiveDataValue
import livedata.MutableEventLiveData
import kotlinx.coroutines.launch

class EditUserPhotosViewModel(private val photosRepo: PhotoRepository, private val imageUtilV2: ImageUtils2, sharedViewModelFactory: PhotoSharedManagerImpl.PhotoSharedManagerFactory) : MviViewModel<EditUserPhotosState>(EditUserPhotosState.Loading) {

    /**
     * Fetch and reorder replace the whole list, while delete and replace edit it in place; the
     * view gets this same instance through LoadPhotoList.
     */
    var photoList: MutableList<UserPhotosV2GetResponse> = mutableListOf()
    val progressIndicatorVisibility: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Set to the batch size when an upload starts and back to 0 after a fetch or a replace.
     */
    val photosBeingUploaded = MutableEventLiveData<Int>(0)
    /**
     * deletePhoto refuses when the photo count is at or below this value.
     */
    val minimumPhotosRequired = MutableEventLiveData<Int>(1)
    /**
     * Built by the factory from viewModelScope, so the manager's work runs in this view model's
     * scope.
     */
    private val photosSharedUseCase: PhotoSharedManager = sharedViewModelFactory.create(viewModelScope)

    fun refreshPhotos(user: User) {
        viewModelScope.launch {
            fetchUserPhotos(user)
            // Loaded is dispatched only after the fetch has finished and the list command has been
            // sent.
            dispatchState(EditUserPhotosState.Loaded)
        }
    }

    private suspend fun deletePhoto(position: Int, photoId: String?) {
        // With the minimum of 1 and one photo, 1 <= 1, so the dialog is shown and no delete
        // request is sent.
        if (photoList.size <= minimumPhotosRequired.getValue()!!.toInt()) {
            dispatchCommand(EditUserPhotosCommand.DisplayRequiredPhotosDialog(minimumPhotosRequired.getValue()!!.toInt(), photoId))
            return
        }
        dispatchState(EditUserPhotosState.DeleteInProgress)
        // The inner launch lets this suspend function return before the server answers, and the
        // state stays DeleteInProgress until the response arrives.
        viewModelScope.launch {
            val response = photosSharedUseCase.deletePhoto(photoList, position)
            // Only a 204 code counts as success, and a null response is treated as a failure.
            if (response == null || response.code != 204) {
                AppLogger.logWarning("Delete photo failed", "Could not delete photo from grid view")
                dispatchState(EditUserPhotosState.Loaded)
            } else {
                // If position is no longer inside the list, nothing is removed and no further
                // state is dispatched.
                if (position < photoList.size) {
                    val deletePhoto = photoList[position]
                    photoList.remove(deletePhoto)
                    dispatchCommand(EditUserPhotosCommand.LoadPhotoList(photoList))
                    dispatchState(EditUserPhotosState.Loaded)
                    AppLogger.logWarning("Delete photo success", "Successfully deleted photo from grid view")
                }
            }
        }
    }

    private suspend fun fetchUserPhotos(user: User? = null) {
        // A null result becomes an empty list, so getPhotoCount returns 0.
        photoList = photosSharedUseCase.fetchUserPhotos(user)?.toMutableList() ?: mutableListOf()
        photosBeingUploaded.setLiveDataValue(0)
        dispatchCommand(EditUserPhotosCommand.LoadPhotoList(photoList))
    }

    private suspend fun refreshReplacedPhoto(photoId: String?, user: User? = null) {
        val newPhotoList = photosSharedUseCase.fetchUserPhotos(user)?.toMutableList() ?: mutableListOf()
        val existingPhotoIds = photoList.map { it.photoId }
        // The new photo is found as the id missing from the current list: with current [a,b,c] and
        // fetched [a,d,c], filteredPhotos is [d].
        val filteredPhotos = newPhotoList.filterNot { it.photoId in existingPhotoIds }
        // When no new id turns up, photoList and the upload counter are left unchanged.
        if (filteredPhotos.isEmpty()) return
        val replacePosition = photoList.indexOfFirst { it.photoId == photoId }
        val isLockedPosition = replacePosition == 0 || replacePosition == 1
        if (isLockedPosition) {
            // Passes the freshly fetched list, so a successful reorder makes that list the new
            // photoList.
            restorePhotoPosition(replacePosition, newPhotoList)
            return
        }
        // Only the first new photo is used, and it takes over the replaced photo's index.
        val replacedPhoto = filteredPhotos[0]
        photoList[replacePosition] = replacedPhoto
        photosBeingUploaded.setLiveDataValue(0)
        dispatchCommand(EditUserPhotosCommand.LoadPhotoList(photoList))
    }

    fun getRemainingPhotoSlots(): Int {
        // Six slots in total; for example, 4 photos leave 2.
        return if (photoList.isEmpty()) 6
        else 6 - photoList.size
    }

    fun onPhotoClicked(index: Int, viewHolder: View?) {
        viewModelScope.launch {
            dispatchCommand(EditUserPhotosCommand.PhotoClicked(index, viewHolder))
        }
    }

    fun getPhotoCount(): Int = photoList.size

    fun onPhotoLongClicked(index: Int, viewHolder: View): Boolean {
        // Returns true only for an index inside the list, so a long press is consumed only on an
        // existing photo.
        return if (photoList.getOrNull(index) != null) {
            viewModelScope.launch {
                dispatchCommand(EditUserPhotosCommand.PhotoLongClicked(index, viewHolder))
            }
            true
        } else false
    }

    fun reorderPhotos(
        oldPosition: Int,
        newPosition: Int,
        replacedPhotoList: MutableList<UserPhotosV2GetResponse>,
        fromReplacePhoto: Boolean = false
    ) {
        progressIndicatorVisibility.setLiveDataValue(true)
        // The replace path reorders the freshly fetched list, and every other path reorders
        // photoList.
        val listToReorder = if (!fromReplacePhoto) photoList else replacedPhotoList
        viewModelScope.launch {
            val movedPhoto = listToReorder.getOrNull(oldPosition)?.copy()
            // An out-of-range oldPosition stops here, and the progress indicator is hidden again.
            if (movedPhoto == null) {
                progressIndicatorVisibility.setLiveDataValue(false)
                return@launch
            }
            // Works on a copy so that photoList stays unchanged if the server rejects the order:
            // moving 3 to 0 in [a,b,c,d] gives [d,a,b,c].
            val updatedPhotoList = listToReorder.toMutableList().apply {
                removeAt(oldPosition)
                // Clamps to the end, so newPosition 10 on the three photos left after removal
                // inserts at index 3.
                add(newPosition.coerceAtMost(size), movedPhoto)
            }
            // Photos without an id are left out of the order sent to the server.
            val reorderedPhotoIds = updatedPhotoList.mapNotNull { it.photoId }
            val response = photosRepo.reorderPhotos(reorderedPhotoIds)
            if (!response.isSuccessful) {
                AppLogger.logWarning("Reorder failed", "Failed to reorder photos")
            } else {
                photoList = updatedPhotoList
                dispatchCommand(EditUserPhotosCommand.LoadPhotoList(photoList))
            }
            progressIndicatorVisibility.setLiveDataValue(false)
        }
    }
    fun restorePhotoPosition(position: Int, replacedPhotoList: MutableList<UserPhotosV2GetResponse>) {
        when (position) {
            // Index 2 of the fetched list is taken as the new photo for either locked slot (its last, with fewer than 3 photos).
            0 -> reorderPhotosFromReplace(minOf(2, replacedPhotoList.lastIndex), 0,replacedPhotoList)
            1 -> reorderPhotosFromReplace(minOf(2, replacedPhotoList.lastIndex), 1, replacedPhotoList)
        }
    }

    /**
     * With fromReplacePhoto left false, reorderPhotos reads photoList itself.
     */
    fun movePhoto(oldPosition: Int, newPosition: Int) {
        reorderPhotos(oldPosition, newPosition,photoList)
    }

    fun reorderPhotosFromReplace(oldPosition: Int, newPosition: Int, replacePhotoList: MutableList<UserPhotosV2GetResponse>) {
        reorderPhotos(oldPosition, newPosition, replacePhotoList, true)
    }

    fun uploadImages(imagesWithCrops: List<ImageWithCrops>, mediaSelectionOption: Int) = viewModelScope.launch {
        progressIndicatorVisibility.setLiveDataValue(true)
        // Checked before the upload starts and passed to startUpload.
        val isListEmpty = getPhotoCount() == 0
        val image_source = photosSharedUseCase.getPhotoImageSource(mediaSelectionOption)
        photosBeingUploaded.setLiveDataValue(imagesWithCrops.size)
        val context = SwipeApplication.getInstance().applicationContext
        photosSharedUseCase.startUpload(
            context,
            imagesWithCrops,
            image_source,
            isListEmpty
        )
        // Called with no user, and it resets photosBeingUploaded to 0.
        fetchUserPhotos()
        // The folder is deleted however the upload turned out.
        imageUtilV2.deleteFolder("rotated_images")
        progressIndicatorVisibility.setLiveDataValue(false)
    }

    fun replacePhotoWithImages(imagesWithCrops: List<ImageWithCrops>, photoIdToReplace: String?, mediaSelectionOption: Int) = viewModelScope.launch {
        progressIndicatorVisibility.setLiveDataValue(true)
        val response = photosSharedUseCase.uploadPhotos(imagesWithCrops, photoIdToReplace, mediaSelectionOption)
        // A null or unsuccessful response is only logged, and photoList is kept as it is.
        if (response?.isSuccessful != true) {
            AppLogger.logWarning("Error", "Error replacing only photo")
        } else {
            // Here the folder is deleted only after a successful replace.
            refreshReplacedPhoto(photoIdToReplace)
            imageUtilV2.deleteFolder("rotated_images")
        }
        progressIndicatorVisibility.setLiveDataValue(false)
    }

    override suspend fun handleAction(action: MviAction) {
        // DeletePhotoClicked reads the photo id from photoList at the selected index before
        // deleting, and other actions are ignored.
        when (action) {
            is EditUserPhotosAction.PhotoClicked -> onPhotoClicked(action.index, action.viewHolder)
            is EditUserPhotosAction.DeletePhotoClicked -> deletePhoto(action.selectedPhoto, photoList[action.selectedPhoto].photoId)
        }
    }

    // Returns the given photo id unchanged.
    fun resolvePhotoId(photoId: String?): String? {
        return photoId
    }

}
