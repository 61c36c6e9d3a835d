/*
 * Provides the screen with a stream of PickerEvent values for choosing a photo from on-device
 * folders, starting at PickerEvent.Initial. The screen calls loadDevicePhotos, or
 * reloadDevicePhotos, to get the folder list. Album and image clicks from the adapters then post
 * the chosen folder's images or the selected image to that same LiveData.
 */
package com.aa.swipe.photo.picker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder
import livedata.MutableEventLiveData
import com.aa.swipe.photo.picker.AlbumAdapter
import com.aa.swipe.photo.picker.FileImageAdapter
import com.aa.swipe.photo.picker.state.PickerEvent
import com.aa.swipe.photo.picker.repo.FolderRepository
import app.swipe.core.util.LiveDataUtils
import kotlinx.coroutines.launch

class DevicePhotoPickerViewModel(
    private val photoPickerRepo: FolderRepository
) :
    ViewModel(),
    AlbumAdapter.AlbumClickListener,
    FileImageAdapter.FileImageClickListener {
    private val mPhotoPickerState =
        MutableEventLiveData<PickerEvent>(PickerEvent.Initial())
    val photoPickerState: LiveData<PickerEvent> = mPhotoPickerState

    fun reloadDevicePhotos() {
        loadDevicePhotos()
    }

    /**
     * Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared. Repeated calls
     * start separate loads, and each one posts its result when it finishes.
     */
    fun loadDevicePhotos() {
        viewModelScope.launch {
            val folders = photoPickerRepo.loadFolders()

            LiveDataUtils.post(mPhotoPickerState, PickerEvent.DeviceFolderList(folders))
        }
    }

    override fun onAlbumClicked(album: AlbumAdapter.Album) {
        // The cast is unchecked, so any Album that is not a Folder throws ClassCastException.
        val folder = album as Folder
        LiveDataUtils.post(
            mPhotoPickerState,
            PickerEvent.DevicePhotoListLoaded(
                folder.folderName,
                folder.images
            )
        )
    }

    override fun onFileImageClicked(fileImage: FileImage) {
        LiveDataUtils.post(mPhotoPickerState, PickerEvent.DevicePhotoSelected(fileImage))
    }
}
