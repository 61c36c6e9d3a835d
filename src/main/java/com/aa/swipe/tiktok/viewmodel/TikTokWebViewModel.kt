/*
 * Turns mute taps and volume reports into the video page's state and audio commands. updateVolume
 * sets the title, hides the spinner and picks the visible button from the mute flag; volume
 * reports keep lastVolume, the last nonzero level, so unmute can return to it.
 */
package com.aa.swipe.tiktok.viewmodel

import android.view.View
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.tiktok.model.web.TikTokWebAction
import com.aa.swipe.tiktok.model.web.TikTokWebCommand
import com.aa.swipe.tiktok.model.web.TikTokWebState

/**
 * The TikTok video page: mute shows while sound plays, unmute while muted; unmuting restores the
 * volume heard before muting.
 */
class TikTokWebViewModel : MviViewModel<TikTokWebState>(TikTokWebState()) {
    /**
     * Last level above zero seen in a volume report; 0 until one arrives.
     */
    private var lastVolume = 0
    /**
     * Set by updateVolume; the fallback for unmute when no level is known.
     */
    private var maxVolume = 0

    fun updateVolume(title: String, isMuted: Boolean, maxVolume: Int) {
        this.maxVolume = maxVolume
        dispatchState(state.value.copy(title = title, loadingVisility = View.GONE).withMuted(isMuted))
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            TikTokWebAction.CloseAction -> dispatchCommand(TikTokWebCommand.CloseCommand)
            TikTokWebAction.MuteAction -> {
                dispatchState(state.value.withMuted(true))
                dispatchCommand(TikTokWebCommand.MuteAudioCommand)
            }
            TikTokWebAction.UnmuteAction -> {
                // With no report yet and maxVolume 15, unmute asks for 7; with maxVolume 0 or 1 it
                // asks for 1, so unmuting never asks for silence.
                val volume = if (lastVolume > 0) lastVolume else (maxVolume / 2).coerceAtLeast(1)
                dispatchState(state.value.withMuted(false))
                dispatchCommand(TikTokWebCommand.UnmuteAudioCommand(volume))
            }
            is TikTokWebAction.VolumeChangeAction -> {
                // A zero report is not stored, so turning the volume down to mute keeps the level
                // to restore.
                if (action.volume > 0) lastVolume = action.volume
                dispatchState(state.value.withMuted(action.volume == 0))
            }
        }
    }

    /**
     * Exactly one of the two buttons is visible: muted shows unmute, otherwise mute shows.
     */
    private fun TikTokWebState.withMuted(muted: Boolean) =
        copy(
            muteVisibility = if (muted) View.GONE else View.VISIBLE,
            unmuteVisibility = if (muted) View.VISIBLE else View.GONE,
        )
}
