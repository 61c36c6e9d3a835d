package com.aa.swipe.editprofile.photos.model

import com.aa.swipe.mvi.vm.MviState

sealed class EditUserPhotosState : MviState() {
    object Loading : EditUserPhotosState()

    object Loaded : EditUserPhotosState()

    /** A delete is on its way to the backend. */
    object DeleteInProgress : EditUserPhotosState()
}
