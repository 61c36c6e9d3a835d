package com.aa.swipe.prompts.voice.editprofile.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The edit-profile voice prompt row: hidden while loading, then the member's prompt (or the
 * placeholder inviting one).
 */
sealed class EditProfileVoicePromptsState(
    val voicePrompt: VoicePrompt?,
    val voicePromptsLayoutVisibility: Int,
) : MviState() {
    object Loading : EditProfileVoicePromptsState(null, View.GONE)

    class VoicePromptsLoaded(prompt: VoicePrompt) : EditProfileVoicePromptsState(prompt, View.VISIBLE)
}
