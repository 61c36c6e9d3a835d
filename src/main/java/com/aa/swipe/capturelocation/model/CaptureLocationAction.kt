package com.aa.swipe.capturelocation.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureLocationAction : MviAction() {
    /** "Allow location" was tapped: ask for the permission. */
    object PromptForPermissionsTapped : CaptureLocationAction()

    /** "Open settings" was tapped (the permission was denied for good). */
    object LaunchSettingsTapped : CaptureLocationAction()

    /** The permission was denied once: explain why it is needed. */
    object ShowRationaleState : CaptureLocationAction()

    /** The permission can only be given in the app settings. */
    object ShowSettingsState : CaptureLocationAction()

    /** The permission is granted: read the location. */
    object AttemptToCaptureLocation : CaptureLocationAction()
}
