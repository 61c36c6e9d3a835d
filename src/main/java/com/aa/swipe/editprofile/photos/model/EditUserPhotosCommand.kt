package com.aa.swipe.editprofile.photos.model

import android.view.View
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse

sealed class EditUserPhotosCommand : MviCommand() {
    /** Show [photos] in the grid, in order. */
    class LoadPhotoList(val photos: List<UserPhotosV2GetResponse>) : EditUserPhotosCommand()

    /** The photo at [index] was tapped: open its options (or the picker for an empty slot). */
    class PhotoClicked(val index: Int, val viewHolder: View?) : EditUserPhotosCommand()

    /** The photo at [index] was long pressed: start dragging it. */
    class PhotoLongClicked(val index: Int, val viewHolder: View) : EditUserPhotosCommand()

    /** Deleting [photoId] would leave fewer than [minimumPhotos] photos: explain instead. */
    class DisplayRequiredPhotosDialog(val minimumPhotos: Int, val photoId: String?) : EditUserPhotosCommand()
}
