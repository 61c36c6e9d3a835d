/*
 * View model for the notes intro interstitial. handleAction turns a close tap into a Close
 * command. A CTA tap records an analytics event and then sends a Continue command. loadAnimation
 * marks the intro as seen, picks a Lottie animation resource from a feature flag tied to the
 * current user id, and publishes it as the Loaded state.
 */
package com.aa.swipe.spotlight.notesintro.viewmodel

import abtest.FacePhotoFlag
import analytics.AnalyticsEventBuilder
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialAction
import com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialCommand
import com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialState
import kotlinx.coroutines.launch
import app.notes.spotlight.NotesSpotlightBadge

class NotesIntroInterstitialViewModel(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val eventTrackingManager: EventTrackingManager,
    private val userIdProvider: UserIdProvider,
) : MviViewModel<NotesIntroInterstitialState>(NotesIntroInterstitialState.Default) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            NotesIntroInterstitialAction.CloseTapped -> dispatchCommand(NotesIntroInterstitialCommand.Close)
            NotesIntroInterstitialAction.CtaTapped -> {
                // The event is tracked before Continue is dispatched.
                eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("NOTES_INTERSTITIAL_TAPPED").build())
                dispatchCommand(NotesIntroInterstitialCommand.Continue)
            }
        }
    }

    fun loadAnimation() {
        // The intro is marked seen as soon as the animation loads, whether the user later closes
        // it or taps the CTA.
        notesSpotlightConfigRepository.setHasSeenNotesIntro(true)

        // When the flag is on for this user, the clear animation is used; otherwise the blurred
        // one is used.
        val lottieRes = if (FacePhotoFlag.NotesUnblur.isEnabled(userIdProvider.getUserId())) {
            R.raw.animation_notes_intro_clear
        } else {
            R.raw.animation_notes_intro_blur
        }

        // State is dispatched from a coroutine in viewModelScope, so it is cancelled together with
        // the view model.
        viewModelScope.launch {
            dispatchState(
                NotesIntroInterstitialState.Loaded(lottieRes),
            )
        }
    }
}
