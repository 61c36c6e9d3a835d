package com.aa.swipe.cropphoto.model

import com.aa.swipe.mvi.vm.MviAction

sealed class PhotoCropAction : MviAction() {
    object DoneAction : PhotoCropAction()

    object CancelAction : PhotoCropAction()

    /** count photos were too small to use and were left out. */
    class InvalidBitmapSizeAction(val count: Int) : PhotoCropAction()
}
