package com.aa.swipe.connections.model

import com.aa.swipe.model.Report as ReportModel
import com.aa.swipe.mvi.vm.MviAction

/** The choices of the connection options dialog (unmatch, block, report) and the filed report. */
sealed class ConnectionsOptionsAction : MviAction() {
    class UnmatchUser(val userId: String, val onDismiss: () -> Unit = {}) : ConnectionsOptionsAction()
    class BlockUser(val userId: String, val onDismiss: () -> Unit = {}) : ConnectionsOptionsAction()
    class ShowReportDialog(val userId: String) : ConnectionsOptionsAction()
    class Report(val report: ReportModel) : ConnectionsOptionsAction()
}
