/*
 * Runs the options menu for one connection. handleAction takes each MviAction, calls
 * InteractionsRepository, and emits a ConnectionsOptionsCommand for the UI through
 * dispatchCommand. For unmatch and block, success sends CloseConnection and failure sends an error
 * command for that action. The action's onDismiss callback runs afterwards. Reporting first sends
 * the report and then blocks the user; the block outcome is only logged. A reason id of -1 takes
 * the unmatch path instead.
 */
package com.aa.swipe.connections.viewmodel

import app.logging2.AppLogger
import com.aa.swipe.connections.model.ConnectionsOptionsAction
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.connections.model.ConnectionsOptionsState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository

class ConnectionsOptionsViewModel(
    private val interactionsRepository: InteractionsRepository,
) : MviViewModel<ConnectionsOptionsState>(ConnectionsOptionsState.Default) {

    /**
     * Actions not matched by any branch fall through the when and have no effect.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ConnectionsOptionsAction.UnmatchUser -> {
                dismissConnection(action.userId)
                // onDismiss runs after the command has been dispatched, whether the unmatch
                // succeeded or failed.
                action.onDismiss()
            }
            is ConnectionsOptionsAction.BlockUser -> {
                val result = interactionsRepository.blockUser(action.userId)
                submitCommand(
                    if (result.isSuccessful) ConnectionsOptionsCommand.CloseConnection(action.userId)
                    else ConnectionsOptionsCommand.ErrorBlocking(action.userId),
                )
                // As with unmatch, the dialog is dismissed on both outcomes, after CloseConnection
                // or ErrorBlocking has been sent.
                action.onDismiss()
            }
            is ConnectionsOptionsAction.ShowReportDialog -> submitCommand(ConnectionsOptionsCommand.Report(action.userId))
            is ConnectionsOptionsAction.Report ->
                reportUserCoroutine(action.report.concern?.reportType ?: 0, action.report.userId, action.report.concern?.detail ?: "")
        }
    }

    private suspend fun submitCommand(command: ConnectionsOptionsCommand) = dispatchCommand(command)

    /** Unmatches [userId]: the match is removed on the backend and the connection closes. */
    private suspend fun dismissConnection(userId: String) {
        val result = interactionsRepository.dismissMatch(userId)
        submitCommand(
            if (result.isSuccessful) ConnectionsOptionsCommand.CloseConnection(userId)
            else ConnectionsOptionsCommand.ErrorUnmatching(userId),
        )
    }

    /**
     * A report with no concern arrives here with reason 0 and an empty detail, so it goes to the
     * backend as a report, not an unmatch.
     */
    private suspend fun reportUserCoroutine(
        reasonId: Int,
        reportedUserId: String,
        otherUserReason: String
    ) {
        if (reasonId == -1) {
            // not really a report but a dismiss
            dismissConnection(reportedUserId)
            return
        }

        val result =
            interactionsRepository.reportUser(reportedUserId, reasonId, otherUserReason)
        // Only an accepted report triggers the block; a rejected report sends ErrorReporting and
        // blocks no one.
        if (result.isSuccessful) {
            // remove this user from deck
            val blockResult =
                interactionsRepository.blockUser(reportedUserId)
            if (blockResult.isSuccessful) {
                AppLogger.logDebug(
                    TAG,
                    "Successfully removed a user after reporting."
                )
            } else {
                AppLogger.logDebug(
                    TAG,
                    "Failed to remove a user after reporting."
                    )
            }
            // This is sent even when the block failed, so the row closes once the report itself is
            // accepted.
            submitCommand(ConnectionsOptionsCommand.CloseConnection(reportedUserId))
        } else {
            submitCommand(ConnectionsOptionsCommand.ErrorReporting(reportedUserId))
        }
    }

    companion object {
        private const val TAG = "SwiperViewModel"
    }
}
