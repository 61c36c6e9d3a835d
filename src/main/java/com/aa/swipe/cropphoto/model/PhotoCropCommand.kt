package com.aa.swipe.cropphoto.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class PhotoCropCommand : MviCommand() {
    /** Hand the photos and their crops back. */
    object DoneCommand : PhotoCropCommand()

    object CancelCommand : PhotoCropCommand()

    class InvalidBitmapSizeCommand(val invalidPhotoCount: Int) : PhotoCropCommand()
}
