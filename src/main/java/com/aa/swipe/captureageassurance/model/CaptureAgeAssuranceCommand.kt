package com.aa.swipe.captureageassurance.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureAgeAssuranceCommand : MviCommand() {
    /** Ask for the photo source (camera or gallery). */
    object SelectPhoto : CaptureAgeAssuranceCommand()

    object OpenContactCarePage : CaptureAgeAssuranceCommand()
}
