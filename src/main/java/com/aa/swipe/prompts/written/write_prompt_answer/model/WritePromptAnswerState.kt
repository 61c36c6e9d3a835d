package com.aa.swipe.prompts.written.write_prompt_answer.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The answer screen: done is enabled once the answer has text; the progress shows while saving.
 */
sealed class WritePromptAnswerState(
    val progressVisibility: Int,
    val doneEnabled: Boolean,
) : MviState() {
    class Editing(doneEnabled: Boolean) : WritePromptAnswerState(View.GONE, doneEnabled)

    object Saving : WritePromptAnswerState(View.VISIBLE, false)

    /** The save failed; the answer stays and can be sent again. */
    object Error : WritePromptAnswerState(View.GONE, true)
}
