package com.aa.swipe.prompts.voice.editprofile.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class EditProfileVoicePromptsCommand : MviCommand() {
    /** Offer to replace or delete the member's voice prompt. */
    class ReplaceOrDeleteVoicePrompt(val prompt: VoicePrompt) : EditProfileVoicePromptsCommand()

    /** Open the voice prompt list for the slot at [selectedPrompt]. */
    class GoToSelectVoicePrompt(val selectedPrompt: Int) : EditProfileVoicePromptsCommand()

    object PlayVoicePrompt : EditProfileVoicePromptsCommand()

    object PauseVoicePrompt : EditProfileVoicePromptsCommand()
}
