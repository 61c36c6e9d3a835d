package com.aa.swipe.prompts.written.editprofile.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class EditProfileWrittenPromptsCommand : MviCommand() {
    object ContinueTapped : EditProfileWrittenPromptsCommand()
    object Skip : EditProfileWrittenPromptsCommand()

    /** An empty slot was tapped: choose a question for this position. */
    class GoToSelectPrompt(val promptPosition: Int) : EditProfileWrittenPromptsCommand()

    /** A written prompt was tapped: change its answer. */
    class EditExistingPromptResponse(val prompt: EditUserPrompt) : EditProfileWrittenPromptsCommand()

    class ReplaceOrDeletePrompt(val prompt: EditUserPrompt) : EditProfileWrittenPromptsCommand()
}
