package com.aa.swipe.user.report

/** The report dialog's buttons (bound by the dialog layout as its interactor). */
interface ReportDialogActions {
    fun handleReason(reason: ReportReason)

    fun submitReport()

    fun submit() = submitReport()

    fun cancel()
}
