/*
 * Runs a screen for sending a note to one user. loadUser stores the target user, may record a
 * viewed event, and publishes the loaded state. The CTA action then calls sendNote, which reads
 * the text held in message, sends it through the repository and turns the result into an exit
 * command. loadUser must run before any send, because user is lateinit.
 */
package com.aa.swipe.spotlight.sendnote.viewmodel

import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.spotlight.sendnote.model.SendNoteAction
import com.aa.swipe.spotlight.sendnote.model.SendNoteCommand
import com.aa.swipe.spotlight.sendnote.model.SendNoteState
import com.elvodex.util.FeatureFlags as ActionDebouncer
import features.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import app.notes.spotlight.NotesSpotlightBadge
import java.util.Date

class SendNoteViewModel(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val interactionsRepo: InteractionsRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val configManager: ConfigManager
) : MviViewModel<SendNoteState>(initialState = SendNoteState.Default) {

    /**
     * Set only by loadUser; if sendNote reads it before loadUser has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    /**
     * Holds the note text as typed, starting empty; sendNote reads and trims it only at the moment
     * of sending.
     */
    val message = MutableStateFlow("")

    /**
     * Exit is forwarded straight as a command; any other action type falls through the when and is
     * ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SendNoteAction.ExitClicked -> dispatchCommand(SendNoteCommand.Exit)
            is SendNoteAction.CTAClicked -> sendNote()
        }
    }

    fun loadUser(user: User) {
        this.user = user

        // The viewed event depends on this repository's notes check, while the CTA flag below is
        // read from FeatureFlags instead.
        if (!notesSpotlightConfigRepository.isNotesEnabled()) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .withName("SPOTLIGHT_SEND_GEM_VIEWED")
                    .build()
            )
        }

        // A user with no photos gets an empty image URL, and a null name gives an empty title.
        dispatchState(
            SendNoteState.UserLoaded(
                cta = !FeatureFlags.NotesEnabled.isEnabled(),
                profileImage = user.photos.firstOrNull()?.url ?: "",
                screenTitle = user.name.orEmpty()
            )
        )
    }

    suspend fun sendNote() {
        // Nothing is sent when the action is not allowed right now or the trimmed message is blank
        if (!ActionDebouncer.isClickAllowed("SEND_NOTE") ||
            message.value.trim().isBlank()
        ) {
            return
        }

        // The animation command goes out before the request, so it starts whether or not the send
        // later succeeds.
        dispatchCommand(SendNoteCommand.StartSuccessAnimation)
        // A missing tracking ID is sent as an empty string, and the date is the moment of sending.
        val response = interactionsRepo.sendNote(
            publicUserId = user.id,
            trackingId = user.trackingId ?: "",
            message = message.value.trim(),
            dateTime = Date()
        )
        // Both branches end the screen; only the command differs with the outcome.
        if (response.isSuccessful()) {
            dispatchCommand(SendNoteCommand.ExitOnSuccess)
        } else {
            dispatchCommand(SendNoteCommand.ExitOnError)
        }
    }
}
