package com.aa.swipe.prompts.selectprompt.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.setting.SelectPrompt

sealed class SelectPromptAction : MviAction() {
    /** The top bar's close button. */
    object CloseAction : SelectPromptAction()

    /** A prompt row was tapped. */
    class PromptSelected(val prompt: SelectPrompt) : SelectPromptAction()
}
