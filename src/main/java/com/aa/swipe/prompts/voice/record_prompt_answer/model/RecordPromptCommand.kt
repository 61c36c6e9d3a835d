package com.aa.swipe.prompts.voice.record_prompt_answer.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class RecordPromptCommand : MviCommand() {
    object BackCommand : RecordPromptCommand()

    /** The answer is saved on the profile. */
    object ReturnToEditProfile : RecordPromptCommand()

    /** Offer to delete the recording and record again. */
    object RedoRecord : RecordPromptCommand()

    /** Keep the recording: close the redo sheet. */
    object NeverMind : RecordPromptCommand()

    /** Throw the recording away so a new one can be made. */
    object DeleteRecording : RecordPromptCommand()
}
