package com.aa.swipe.capturenotification.viewmodel

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureNotificationCommand : MviCommand() {
    /** Show the system's notification permission request. */
    object DisplayNotificationPermission : CaptureNotificationCommand()

    /** The step is done: move on. */
    object LeavePage : CaptureNotificationCommand()
}
