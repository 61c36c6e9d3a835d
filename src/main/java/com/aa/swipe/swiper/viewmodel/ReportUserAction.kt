/*
 * Carries out a remove-or-report request for one user. A reason of -1 either dismisses a match or
 * registers a decision, and any other reason reports the user and then blocks them. Each path ends
 * with a CloseConnection or ErrorReporting command sent to the view model. The user id is added to
 * swipedUsers whatever the outcome.
 */
package com.aa.swipe.swiper.viewmodel

import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import app.logging2.AppLogger

class ReportUserAction(
    private val reason: Int,
    private val viewModel: SwiperViewModel,
    private val userId: String,
    private val trackingId: String,
    private val details: String
) {
    suspend operator fun invoke() {
        // A reason of -1 means the user is only removed, not reported.
        if (reason == -1) {
            // Connections are dismissed as matches. Other users instead get a decision registered
            // with the view model's origin override; that result is not checked, so they always
            // close.
            if (viewModel.isConnection) {
                val dismissMatchResult = viewModel.interactionsRepo.dismissMatch(userId)
                if (dismissMatchResult.isSuccessful()) {
                    viewModel.dispatchCommand(ConnectionsOptionsCommand.CloseConnection(userId))
                } else {
                    viewModel.dispatchCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
                }
            } else {
                viewModel.interactionsRepo.registerDecisionWithOrigin(
                    userId, trackingId, viewModel.sourceOriginOverride
                )
                viewModel.dispatchCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            }
        } else {
            val reportResult =
                viewModel.interactionsRepo.reportUser(userId, reason, details)
            // The block result only changes the log message. A failed block still closes the
            // connection, because the report itself succeeded.
            if (reportResult.isSuccessful()) {
                val blockResult = viewModel.interactionsRepo.blockUser(userId)
                if (blockResult.isSuccessful()) {
                    AppLogger.logDebug(viewModel.tag, "Successfully removed a user after reporting.")
                } else {
                    AppLogger.logDebug(viewModel.tag, "Failed to remove a user after reporting.")
                }
                viewModel.dispatchCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            } else {
                viewModel.dispatchCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
            }
        }

        viewModel.swipedUsers.add(userId)
    }

}
