package com.aa.swipe.editprofile.photos.model

import android.view.View
import com.aa.swipe.mvi.vm.MviAction

sealed class EditUserPhotosAction : MviAction() {
    /** A photo cell (or an empty slot) at [index] was tapped; [viewHolder] is its view. */
    class PhotoClicked(val index: Int, val viewHolder: View?) : EditUserPhotosAction()

    /** Delete the photo at position [selectedPhoto]. */
    class DeletePhotoClicked(val selectedPhoto: Int) : EditUserPhotosAction()
}
