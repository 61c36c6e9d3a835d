/*
 * Requests from the location step: show the permission prompt, or open the app settings.
 */
package com.aa.swipe.capturelocation.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureLocationCommand : MviCommand() {
    object PromptForPermissionsCommand : CaptureLocationCommand()

    object LaunchSettingsCommand : CaptureLocationCommand()
}
