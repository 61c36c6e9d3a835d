package com.aa.swipe.captureageassurance.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The age assurance step: upload is possible until a photo is being sent; the contact-care text
 * shows as configured; currentPhotoPath is the camera file of a photo being taken.
 */
sealed class CaptureAgeAssuranceState(
    careTextVisibility: Boolean,
    val isUploadEnabled: Boolean = true,
    val currentPhotoPath: String? = null,
) : MviState() {
    val contactCareVisibility: Boolean = careTextVisibility

    object Default : CaptureAgeAssuranceState(false)

    class Loaded(careTextVisibility: Boolean) : CaptureAgeAssuranceState(careTextVisibility)

    class PhotoCaptured(careTextVisibility: Boolean, photoPath: String) :
        CaptureAgeAssuranceState(careTextVisibility, currentPhotoPath = photoPath)

    class Loading(careTextVisibility: Boolean) : CaptureAgeAssuranceState(careTextVisibility, isUploadEnabled = false)

    class Done(careTextVisibility: Boolean) : CaptureAgeAssuranceState(careTextVisibility, isUploadEnabled = false)
}
