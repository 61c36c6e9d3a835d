package com.aa.swipe.capturenotification.viewmodel

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureNotificationAction : MviAction() {
    /** "Turn on notifications" was tapped: ask for the permission. */
    object EnableNotificationsTapped : CaptureNotificationAction()

    /** "Not now" was tapped: go on without notifications. */
    object NotNowTapped : CaptureNotificationAction()

    /** The app holds the notification permission. */
    object NotificationsAccepted : CaptureNotificationAction()
}
