package com.aa.swipe.captureageassurance.model

import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureAgeAssuranceAction : MviAction() {
    /** Upload was tapped, on the button (fromButton) or on the photo icon. */
    class PhotoUploadTapped(val fromButton: Boolean) : CaptureAgeAssuranceAction()

    object ContactCareTapped : CaptureAgeAssuranceAction()

    /** The camera is about to write the photo to this file. */
    class CapturedPhoto(val photoPath: String) : CaptureAgeAssuranceAction()

    /** The cropped photo to upload, and the media source it came from. */
    class UploadPhoto(val imagesWithCrops: List<ImageWithCrops>, val mediaSelectionOption: Int) : CaptureAgeAssuranceAction()
}
