/*
 * State, inputs and commands of the TikTok video page. The state's fields feed view visibilities;
 * actions are taps and volume reports, and commands close the page or change the audio.
 */
package com.aa.swipe.tiktok.model.web

import android.view.View
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState

/**
 * The TikTok video page: its title and which of the mute/unmute buttons shows.
 */
data class TikTokWebState(
    val title: String = "",
    val muteVisibility: Int = View.GONE,
    val unmuteVisibility: Int = View.GONE,
    val loadingVisility: Int = View.VISIBLE,
    val webviewVisibility: Int = View.VISIBLE,
) : MviState()

sealed class TikTokWebAction : MviAction() {
    data object CloseAction : TikTokWebAction()

    data object MuteAction : TikTokWebAction()

    data object UnmuteAction : TikTokWebAction()

    /**
     * volume is the reported audio level; TikTokWebViewModel treats 0 as muted.
     */
    data class VolumeChangeAction(val volume: Int) : TikTokWebAction()
}

sealed class TikTokWebCommand : MviCommand() {
    data object CloseCommand : TikTokWebCommand()

    data object MuteAudioCommand : TikTokWebCommand()

    /**
     * currentVolume is the level to set when sound comes back.
     */
    data class UnmuteAudioCommand(val currentVolume: Int) : TikTokWebCommand()
}
