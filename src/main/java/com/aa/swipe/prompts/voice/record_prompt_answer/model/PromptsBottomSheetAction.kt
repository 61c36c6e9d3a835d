package com.aa.swipe.prompts.voice.record_prompt_answer.model

import com.aa.swipe.mvi.vm.MviAction

/** The redo sheet's two buttons (and its dismissal, reported as NeverMind). */
sealed class PromptsBottomSheetAction : MviAction() {
    object DeleteVoicePrompt : PromptsBottomSheetAction()

    object NeverMind : PromptsBottomSheetAction()
}
