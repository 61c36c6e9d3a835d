package com.aa.swipe.prompts.written.write_prompt_answer.model

import com.aa.swipe.mvi.vm.MviAction

sealed class WritePromptAction : MviAction() {
    /** The top bar's done button: save the answer. */
    object DoneAction : WritePromptAction()

    /** The top bar's back button. */
    object BackAction : WritePromptAction()
}
