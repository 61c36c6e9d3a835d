/*
 * Progress of the report dialog: not started, loading, succeeded, or failed with an optional
 * message.
 */
package com.aa.swipe.user.report

sealed class ReportUserDialogUiState {
    data object Initial : ReportUserDialogUiState()
    data object Loading : ReportUserDialogUiState()
    data object Success : ReportUserDialogUiState()
    class Error(val message: String? = null) : ReportUserDialogUiState()
}
