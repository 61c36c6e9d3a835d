package com.aa.swipe.capturephoto.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse

sealed class CapturePhotoCommand : MviCommand() {
    /** Open the photo source choice (camera, gallery...). */
    object AddPhotoClicked : CapturePhotoCommand()

    /** The step is done (or skipped): move on. */
    object Finish : CapturePhotoCommand()

    object DisplayErrorDialog : CapturePhotoCommand()

    /** A photo can't be deleted below the minimum; photoId is the one the member tried to delete. */
    class DisplayRequiredPhotosDialog(val requiredPhotos: Int, val photoId: String?) : CapturePhotoCommand()

    /** Show these photos in the grid, in order. */
    class LoadPhotoList(val photoList: List<UserPhotosV2GetResponse>) : CapturePhotoCommand()
}
