package com.aa.swipe.portals.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.SourceOrigin

@HiltViewModel
class PortalsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val portalsRepository: PortalsRepository,
    private val msgRepository: MsgRepository,
    profileRepository: ProfileRepository,
    interactionsRepository: InteractionsRepository,
    val pushRepository: PushRepository,
    bishopRepository: BishopRepository,
    prioritiesLikesRepository: PriorityLikesRepository,
    premiumRepository: PremiumRepository,
) : ConnectionsViewModel(
        context,
        portalsRepository,
        msgRepository,
        profileRepository,
        interactionsRepository,
        pushRepository,
        bishopRepository,
        prioritiesLikesRepository,
        premiumRepository,
    ) {

    /**
     * Runs in viewModelScope, so the work is cancelled with the ViewModel; the outcome reaches the
     * UI only through connection commands.
     */
    fun reportAndRemoveUser(
        reason: Int,
        userId: String,
        trackingId: String,
        details: String?
    ) {
        viewModelScope.launch {
            // remove user
            if (reason == -1) {
                // A reason of -1 skips reporting: the user is only removed through a decision
                // recorded with the PORTALS origin.
                val response = interactionsRepository.registerDecisionWithOrigin(userId, trackingId, SourceOrigin.PORTALS)
                if (response.isSuccess()) {
                    sendConnectionsCommand(ConnectionsOptionsCommand.CloseConnection(userId))
                } else {
                    sendConnectionsCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
                }
                // Return so the removal path never falls through into reporting.
                return@launch
            }

            // report user
            val reportResponse = interactionsRepository.reportUser(userId, reason, details)
            if (reportResponse.isSuccess()) {
                // Blocking is attempted only after a successful report; a failed block is just
                // logged and the connection is still closed.
                val blockResponse = interactionsRepository.blockUser(userId)
                if (blockResponse.isSuccess()) {
                    AppLogger.logDebug(SWIPER_VM, "Successfully removed a user after reporting.")
                } else {
                    AppLogger.logDebug(SWIPER_VM, "Failed to remove a user after reporting.")
                }
                sendConnectionsCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            } else {
                // A failed report skips blocking and sends ErrorReporting instead of closing the
                // connection.
                sendConnectionsCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
            }
        }
    }

    companion object {
        private const val SWIPER_VM = "SwiperViewModel"
    }
}
