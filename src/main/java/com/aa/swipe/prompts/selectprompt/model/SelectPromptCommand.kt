package com.aa.swipe.prompts.selectprompt.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.SelectPrompt

sealed class SelectPromptCommand : MviCommand() {
    object CloseCommand : SelectPromptCommand()

    /** Answer [prompt] in writing (the member is choosing a written prompt). */
    class GoToWritePromptCommand(val prompt: SelectPrompt) : SelectPromptCommand()

    /** Record an answer to [prompt] (the member is choosing a voice prompt). */
    class GoToVoiceRecordCommand(val prompt: SelectPrompt) : SelectPromptCommand()
}
