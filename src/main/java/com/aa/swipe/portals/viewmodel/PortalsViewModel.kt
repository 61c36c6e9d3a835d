/*
 * Drives the portals screen: it loads one portal into [portals], sends card reactions into
 * [reactionResponse], and pushes requested member profiles through a buffered channel read as
 * [selectedUser]. Report, remove and block actions arrive through handleAction, which stores the
 * member's card position in removalPositions before any network call. sendConnectionsCommand later
 * reads that position back, turning a successful close into a pager update. Failures end either as
 * an Error state or as a connection error command, depending on the path.
 */
package com.aa.swipe.portals.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.portals.model.PortalUser
import com.aa.swipe.portals.model.PortalsAction
import com.aa.swipe.portals.model.PortalsCommand
import com.aa.swipe.portals.model.PortalsReactionResponse
import com.aa.swipe.portals.model.PortalsResponse
import com.aa.swipe.portals.model.PortalsState
import com.aa.swipe.portals.repository.PortalsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.SourceOrigin

@HiltViewModel
class PortalsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val portalsRepository: PortalsRepository,
    private val profileRepository: ProfileRepository,
    private val interactionsRepository: InteractionsRepository,
) : MviViewModel<PortalsState>(PortalsState.Default) {

    private val _portals = MutableLiveData<PortalsResponse?>()

    /** The loaded portal, which the screen hands to its pager. */
    val portals: LiveData<PortalsResponse?> = _portals

    private val _reactionResponse = MutableLiveData<PortalsReactionResponse?>()

    /** The outcome of each reaction sent, which starts the screen's reaction animation. */
    val reactionResponse: LiveData<PortalsReactionResponse?> = _reactionResponse

    /**
     * Buffered, so a profile sent while nothing collects waits here instead of being lost;
     * receiveAsFlow gives each value to a single collector.
     */
    private val selectedUserChannel = Channel<User?>(Channel.BUFFERED)

    /** Each member whose profile was asked for, delivered once to the screen that opens it. */
    val selectedUser: Flow<User?> = selectedUserChannel.receiveAsFlow()

    /** The card positions of members being reported or blocked, so closing them removes their card. */
    private val removalPositions = mutableMapOf<String, Int>()

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is PortalsAction.BackAction -> dispatchCommand(PortalsCommand.BackCommand)
            is PortalsAction.ReportTapped -> dispatchCommand(PortalsCommand.Report(action.portalUser, action.position))
            is PortalsAction.ReportConfirmed -> {
                // Stored before the call, because a successful close reads it back in
                // sendConnectionsCommand.
                removalPositions[action.userId] = action.position
                reportAndRemoveUser(action.reason, action.userId, action.trackingId, action.details)
            }
            is PortalsAction.BlockTapped -> {
                removalPositions[action.userId] = action.position
                // The block itself waits for ConfirmBlockTapped, and the stored position stays
                // until then.
                dispatchCommand(ConnectionsOptionsCommand.ShowBlockConfirmation(action.userId, action.username))
            }
            is PortalsAction.ConfirmBlockTapped -> {
                // Example: BlockTapped for "u1" at position 3 stored u1 -> 3. A successful block
                // sends CloseConnection(u1), which becomes UpdatePager(3) and drops the entry; on
                // failure the entry is kept and ErrorBlocking is sent.
                val response = interactionsRepository.blockUser(action.userId)
                sendConnectionsCommand(
                    if (response.isSuccessful) ConnectionsOptionsCommand.CloseConnection(action.userId)
                    else ConnectionsOptionsCommand.ErrorBlocking(action.userId),
                )
            }
        }
    }

    /** Loads the portal [portalId] (null: the one open now); a failure closes the screen after telling. */
    fun loadPortals(portalId: String?) {
        viewModelScope.launch {
            // On failure no later state is set, so the state stays Loading while the failure
            // command is handled.
            dispatchState(PortalsState.Loading)
            val response = portalsRepository.fetchPortals(portalId)
            val body = response.body
            // A successful call with no body counts as a failure.
            if (response.isSuccessful && body != null) {
                _portals.value = body
                dispatchState(PortalsState.Loaded)
            } else {
                dispatchCommand(PortalsCommand.FailedToFetchPortals)
            }
        }
    }

    /** Sends the reaction [reactionValue] on [user]'s card of the loaded portal. */
    fun react(user: PortalUser, reactionValue: Int?) {
        viewModelScope.launch {
            // Uses the portal loaded now, passing null if none has loaded. On failure
            // reactionResponse keeps its last value.
            val response = portalsRepository.react(_portals.value?.portal?.id, user, reactionValue)
            val body = response.body
            if (response.isSuccessful && body != null) {
                _reactionResponse.value = body
            } else {
                dispatchState(PortalsState.Error)
            }
        }
    }

    /** Loads the member [userId]'s profile and hands it to [selectedUser]. */
    fun fetchUser(userId: String) {
        viewModelScope.launch {
            val user = profileRepository.fetchUser(userId).data
            // A null data result sets the Error state, and nothing is sent to selectedUser.
            if (user != null) selectedUserChannel.send(user) else dispatchState(PortalsState.Error)
        }
    }

    /**
     * Sends a connection command to the screen; a closed connection instead removes the member's
     * card.
     */
    private suspend fun sendConnectionsCommand(command: ConnectionsOptionsCommand) =
        dispatchCommand(
            if (command is ConnectionsOptionsCommand.CloseConnection) {
                // remove both reads and clears the entry; a member with no recorded position gives
                // UpdatePager a null.
                PortalsCommand.UpdatePager(removalPositions.remove(command.userId))
            } else {
                command
            },
        )

    fun reportAndRemoveUser(
        reason: Int,
        userId: String,
        trackingId: String,
        details: String?
    ) {
        viewModelScope.launch {
            // remove user
            if (reason == -1) {
                val response = interactionsRepository.registerDecisionWithOrigin(userId, trackingId, SourceOrigin.PORTALS)
                if (response.isSuccess) {
                    sendConnectionsCommand(ConnectionsOptionsCommand.CloseConnection(userId))
                } else {
                    sendConnectionsCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
                }
                return@launch
            }

            // report user
            val reportResponse = interactionsRepository.reportUser(userId, reason, details.orEmpty())
            if (reportResponse.isSuccess) {
                // After a successful report the member is also blocked; the block outcome is only
                // logged, and the card is closed either way.
                val blockResponse = interactionsRepository.blockUser(userId)
                if (blockResponse.isSuccess) {
                    AppLogger.logDebug(SWIPER_VM, "Successfully removed a user after reporting.")
                } else {
                    AppLogger.logDebug(SWIPER_VM, "Failed to remove a user after reporting.")
                }
                sendConnectionsCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            } else {
                // Only a failed report, not a failed block, keeps the card.
                sendConnectionsCommand(ConnectionsOptionsCommand.ErrorReporting(userId))
            }
        }
    }

    companion object {
        private const val SWIPER_VM = "SwiperViewModel"
    }
}
