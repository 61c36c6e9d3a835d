package com.aa.swipe.prompts.voice.record_prompt_answer.model

import com.aa.swipe.mvi.vm.MviAction

sealed class RecordPromptAction : MviAction() {
    object BackAction : RecordPromptAction()

    /** Save the recorded answer. */
    object DoneAction : RecordPromptAction()

    /** Ask to record again (opens the delete-recording sheet). */
    object RedoRecordAction : RecordPromptAction()
}
