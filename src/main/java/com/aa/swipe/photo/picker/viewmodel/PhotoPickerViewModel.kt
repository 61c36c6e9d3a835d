/*
 * Holds the photo picker's current screen state in one LiveData that starts as an empty gallery
 * item. Loading lists the device folders from the repository. Tapping an album shows its images,
 * and tapping an image selects that image. Each of these replaces the previous state instead of
 * adding to it.
 */
package com.aa.swipe.photo.picker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.picker.GalleryItem
import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder
import com.aa.swipe.photo.picker.AlbumAdapter
import com.aa.swipe.photo.picker.FileImageAdapter
import com.aa.swipe.photo.picker.repo.FolderRepository
import livedata.MutableEventLiveData
import com.elvodex.util.setLiveDataValue
import kotlinx.coroutines.launch

class PhotoPickerViewModel(
    private val photoPickerRepo: FolderRepository
) : ViewModel(),
    AlbumAdapter.AlbumClickListener,
    FileImageAdapter.FileImageClickListener {

    private val _photoPickerState =
        MutableEventLiveData<GalleryItem>(GalleryItem.Empty())
    val photoPickerState: LiveData<GalleryItem> = _photoPickerState

    override fun onAlbumClicked(album: AlbumAdapter.Album) {
        // Only albums that are Folder instances may be passed here; any other album type throws
        // ClassCastException.
        val folder = album as Folder
        _photoPickerState.setLiveDataValue(
            GalleryItem.PhotoFolder(
                folder.folderName.orEmpty(),
                folder.images
            )
        )
    }

    /**
     * Load the local collections and update the live data
     * @see photoPickerState
     */
    fun loadPhotos() {
        // The coroutine is tied to this ViewModel, so a load still running when the ViewModel is
        // cleared is cancelled and posts nothing.
        viewModelScope.launch {
            val folders = photoPickerRepo.loadFolders()
            _photoPickerState.setLiveDataValue(GalleryItem.AlbumList(folders))
        }
    }

    override fun onFileImageClicked(fileImage: FileImage) {
        _photoPickerState.setLiveDataValue(
            GalleryItem.SingleImage(fileImage)
        )
    }

    fun reload() {
        // Each call starts a new load, and overlapping loads are not merged, so the last one to
        // finish sets the state.
        loadPhotos()
    }
}
