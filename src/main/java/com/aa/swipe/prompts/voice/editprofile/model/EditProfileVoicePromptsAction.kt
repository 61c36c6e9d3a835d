/*
 * Covers opening, replacing or deleting, and playing or pausing the member's voice prompt; a
 * confirmed delete carries the guid of the profile attribute to remove.
 */
package com.aa.swipe.prompts.voice.editprofile.model

import com.aa.swipe.mvi.vm.MviAction

/** Taps on the edit-profile voice prompt row. */
sealed class EditProfileVoicePromptsAction : MviAction() {
    object OnVoicePromptTapped : EditProfileVoicePromptsAction()

    object OnVoicePromptReplaceOrDeleteTapped : EditProfileVoicePromptsAction()

    class OnVoicePromptDeleteClicked(val userPromptGuid: String) : EditProfileVoicePromptsAction()

    object OnVoicePromptPlayTapped : EditProfileVoicePromptsAction()

    object OnVoicePromptPauseTapped : EditProfileVoicePromptsAction()
}
