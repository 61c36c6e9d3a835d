package com.aa.swipe.capturenotification.viewmodel

import com.aa.swipe.mvi.vm.MviState

/** The notification step has one look: the prompt with its two buttons. */
sealed class CaptureNotificationState : MviState() {
    object Prompt : CaptureNotificationState()
}
