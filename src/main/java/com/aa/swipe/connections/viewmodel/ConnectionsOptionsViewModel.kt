package com.aa.swipe.connections.viewmodel

import app.logging2.AppLogger
import com.aa.swipe.connections.model.ConnectionsOptionsCommand

class ConnectionsOptionsViewModel {

    private suspend fun reportUserCoroutine(
        reasonId: Int,
        reportedUserId: String,
        otherUserReason: String
    ) {
        // A reason id of -1 dismisses instead of reporting, so nothing is sent to the report
        // endpoint.
        if (reasonId == -1) {
            // not really a report but a dismiss
            dismissConnection(reportedUserId)
            return
        }

        val result =
            interactionsRepository.reportUser(reportedUserId, reasonId, otherUserReason)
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
            // The close is sent whether or not the block succeeded; only the log line differs.
            submitCommand(ConnectionsOptionsCommand.CloseConnection(reportedUserId))
        } else {
            // A failed report never attempts the block.
            submitCommand(ConnectionsOptionsCommand.ErrorReporting(reportedUserId))
        }
    }

    companion object {
        private const val TAG = "SwiperViewModel"
    }
}
