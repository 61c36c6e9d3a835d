package com.aa.swipe.prompts.written.write_prompt_answer.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt

sealed class WritePromptCommand : MviCommand() {
    object BackCommand : WritePromptCommand()

    /** The answer is saved: hand [prompt], with its new answer, back to the caller. */
    class ReturnToEditProfile(val prompt: EditUserPrompt) : WritePromptCommand()
}
