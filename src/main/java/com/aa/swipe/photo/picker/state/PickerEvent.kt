package com.aa.swipe.photo.picker.state

import com.aa.swipe.model.FacebookAlbum
import com.aa.swipe.model.FacebookPhoto
import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder

/**
 * What the photo picker's view models tell PhotoPickerActivity: the device folders and photos,
 * the Facebook login, albums and photos, and the photo picked for cropping.
 */
sealed class PickerEvent {
    /** Nothing loaded yet. */
    class Initial : PickerEvent()

    class DeviceFolderList(val folders: List<Folder>) : PickerEvent()

    class DevicePhotoListLoaded(val folderName: String, val photos: List<FileImage>) : PickerEvent()

    class DevicePhotoSelected(val image: FileImage) : PickerEvent()

    /** The Facebook login has to run (no token, or the photo permission was declined). */
    class FacebookLoginRequired : PickerEvent()

    /** The Facebook login was cancelled, failed or did not grant the photo permission. */
    class PermissionFailed : PickerEvent()

    class FacebookAlbumList(val albums: List<FacebookAlbum>) : PickerEvent()

    class TitleChanged(val title: String?) : PickerEvent()

    class FacebookPhotoList(val photos: List<FacebookPhoto>) : PickerEvent()

    class FacebookPhotoSelected(val facebookPhoto: FacebookPhoto) : PickerEvent()
}
