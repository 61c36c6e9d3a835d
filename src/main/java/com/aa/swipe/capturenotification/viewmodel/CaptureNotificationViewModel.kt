package com.aa.swipe.capturenotification.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * The notification step of account creation: asks for the notification permission, and leaves
 * the step once it is held or the member declines.
 */
class CaptureNotificationViewModel : MviViewModel<CaptureNotificationState>(CaptureNotificationState.Prompt) {

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureNotificationAction.EnableNotificationsTapped -> dispatchCommand(CaptureNotificationCommand.DisplayNotificationPermission)
            is CaptureNotificationAction.NotNowTapped -> dispatchCommand(CaptureNotificationCommand.LeavePage)
            is CaptureNotificationAction.NotificationsAccepted -> dispatchCommand(CaptureNotificationCommand.LeavePage)
        }
    }
}
