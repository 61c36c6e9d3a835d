/*
 * Drives a match screen that shows a matched user and lets the viewer send them a first message or
 * leave. loadUser stores the user and a gem flag, then publishes one UserLoaded state built from
 * the helper getters, which read those two fields. Actions from the screen are routed through
 * handleAction. Sending may first ask the screen to check moderation consents. A successful send
 * is tracked, the thread is marked as viewed and the screen is told to exit.
 */
package com.aa.swipe.spotlight.match.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

import analytics.AnalyticsEventBuilder

import messaging.ChatType
import types.MessageType as CommunicationType
import types.MessageType2

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.viewModelScope

import app.logging2.AppLogger
import app.notes.visibility.NotesVisibility

import com.app.swipe.main.PreferenceFlows

import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.spotlight.match.model.GemMatchAction
import com.aa.swipe.spotlight.match.model.GemMatchCommand
import com.aa.swipe.spotlight.match.model.GemMatchState

import features.FeatureFlags

import kotlinx.coroutines.launch

import java.util.Date

class GemMatchViewModel(
    private val appConfiguration: PreferenceFlows,
    private val interactionsRepo: InteractionsRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val resources: Resources,
    private val notesHelper: NotesVisibility,
) : MviViewModel<GemMatchState>(
    initialState = GemMatchState.Loading,
) {

    /**
     * Set only by loadUser. Until then the getters see a null user and a false gem flag.
     */
    private var user: User? = null
    private var isGemMatch: Boolean = false

    /**
     * Holds the message being typed. proceedToSendMessage reads it at send time and getSendIconRes
     * reads it when asked for an icon.
     */
    val mutualMatchText = MutableStateFlow("")

    private suspend fun markThreadAsRead() {
        // With no user no request is made, so the log below prints null.
        val response =
            user?.let { interactionsRepo.markAsViewed(it.id, Date()) }
        AppLogger.logWarning("SwipeApplication", "Thread marked as read: ${response?.isSuccessful()}")
    }

    private suspend fun onSendClicked() {
        // Both the feature flag and the current configuration value must be true. On that path
        // nothing is sent here, and sending continues only when a ProceedToSendMessage action
        // reaches handleAction.
        val fs36Enabled =
            FeatureFlags.MessageModerationConsentEnabled.isEnabled() && appConfiguration.isModerationConsentRequired.value
        if (fs36Enabled) {
            dispatchCommand(GemMatchCommand.CheckModerationConsents)
        } else {
            proceedToSendMessage()
        }
    }

    private suspend fun proceedToSendMessage() {
        val user = user ?: run {
            dispatchCommand(GemMatchCommand.ShowError)
            return
        }
        val response = interactionsRepo.sendMessage(
            SendMessageDto(
                recipientUserId = user.id,
                content = mutualMatchText.value,
                featureOrigin = ChatType.MutualMatch,
                messageType = MessageType2.Message,
                deleteReceivedLike = false,
                useFreeMessage = false,
                trackingId = null,
                contextTrackingId = "",
            ),
        )
        // On failure the screen stays open and nothing is tracked or marked as viewed, so the user
        // can try again.
        if (!response.isSuccessful()) {
            dispatchCommand(GemMatchCommand.ShowError)
            return
        }
        val keysValueMap = hashMapOf(
            "sourceOrigin" to "SpotlightMatchActivity",
            "PublicUserId" to user.id,
        )
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .eventName("MUTUAL_MATCH_MESSAGE_SENT")
                .properties(keysValueMap)
                .build(),
        )
        // Runs before Exit, so the thread is marked even though the screen is leaving.
        markThreadAsRead()
        dispatchCommand(GemMatchCommand.Exit)
    }

    fun loadUser(user: User, isGemMatch: Boolean) {
        // Both fields must be assigned before the launch, because every getter used in the state
        // reads them.
        this.user = user
        this.isGemMatch = isGemMatch
        viewModelScope.launch {
            dispatchState(
                GemMatchState.UserLoaded(
                    imageUrl = user.photos.firstOrNull()?.url,
                    isGemMatch = isGemMatch,
                    topTextVisibility = getPrimaryVisibility(),
                    canSendLikePlus = getSecondaryVisibility(),
                    subTitle = getSubtitle(),
                    note = notesHelper.getUserNote(user),
                    backgroundRes = getBackgroundRes(),
                    notePillVisibility = getNoteVisibility(),
                    name = user.name,
                ),
            )
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            GemMatchAction.KeepLookingClicked -> {
                dispatchCommand(GemMatchCommand.Exit)
            }

            GemMatchAction.SendClicked -> {
                onSendClicked()
            }

            GemMatchAction.ProceedToSendMessage -> {
                proceedToSendMessage()
            }
        }
    }

    fun getBackgroundRes(): Int =
        if (isGemMatch) {
            R.drawable.bg_drawable_light_orchid_solid
        } else {
            R.color.calm_gray_c
        }

    /**
     * Blank includes whitespace-only text. For example, "  " with isGemMatch true gives
     * arrow_send_inactive_gem, and "hi" with isGemMatch false gives arrow_send_active_selector.
     */
    fun getSendIconRes(): Int =
        when {
            mutualMatchText.value.isBlank() && !isGemMatch -> R.drawable.arrow_send_inactive_selector
            mutualMatchText.value.isBlank() && isGemMatch -> R.drawable.arrow_send_inactive_gem
            isGemMatch -> R.drawable.arrow_send_active_gem
            else -> R.drawable.arrow_send_active_selector
        }

    /**
     * A gem match shows the bare name, which is null when no user is loaded. Otherwise the name is
     * formatted into one of two strings, depending on whether the user super-liked.
     */
    fun getSubtitle(): String? =
        if (isGemMatch) {
            user?.name
        } else {
            if (user?.isSuperLikedYou() == true) {
                resources.getString(
                    R.string.superliked_message_popup_title,
                    user?.name,
                )
            } else {
                resources.getString(
                    R.string.liked_message_popup_title_male,
                    user?.name,
                )
            }
        }

    /**
     * getPrimaryVisibility and getSecondaryVisibility always return opposite values, so exactly
     * one of the two views shows.
     */
    fun getPrimaryVisibility(): Int =
        if (isGemMatch) {
            View.VISIBLE
        } else {
            View.GONE
        }

    fun getSecondaryVisibility(): Int =
        if (isGemMatch) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // The note pill is shown only for a super like that did not already come with a note.
    fun getNoteVisibility(): Int = if (user?.superLiked ?:
        user?.interactionHistory?.likePlusReceived == true) {
                if (user?.interactionHistory?.communicationType == CommunicationType.Note.value)
                    View.GONE
                else
                    View.VISIBLE
    } else {
        View.GONE
    }
}
