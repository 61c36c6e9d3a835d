package com.aa.swipe.cropphoto.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/** The crop screen: the progress indicator shows until the photos are loaded. */
sealed class PhotoCropState(val progressVisibility: Int) : MviState() {
    object Loading : PhotoCropState(View.VISIBLE)

    class Loaded : PhotoCropState(View.GONE)
}
