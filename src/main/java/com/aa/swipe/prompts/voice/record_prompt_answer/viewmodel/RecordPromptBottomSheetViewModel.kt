package com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.prompts.voice.record_prompt_answer.model.PromptsBottomSheetAction
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptCommand

/**
 * The redo sheet of the record screen: delete the recording to record again, or keep it.
 */
class RecordPromptBottomSheetViewModel : MviViewModel<MviState>(object : MviState() {}) {

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is PromptsBottomSheetAction.DeleteVoicePrompt -> dispatchCommand(RecordPromptCommand.DeleteRecording)
            is PromptsBottomSheetAction.NeverMind -> dispatchCommand(RecordPromptCommand.NeverMind)
        }
    }
}
