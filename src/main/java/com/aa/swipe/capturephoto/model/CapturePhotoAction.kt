package com.aa.swipe.capturephoto.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CapturePhotoAction : MviAction() {
    object AddPhotoClicked : CapturePhotoAction()

    /** The delete mark of the photo at this grid position was tapped. */
    class DeletePhotoClicked(val selectedPhoto: Int) : CapturePhotoAction() {
        companion object {
            @JvmStatic
            fun build(selectedPhoto: Int) = DeletePhotoClicked(selectedPhoto)
        }
    }

    object ContinueSelected : CapturePhotoAction()

    object SkipSelected : CapturePhotoAction()
}
