/*
 * Every state passes the three slots and the capture step's controls to the base constructor,
 * where each has a default. Loading therefore has all slots empty, Continue disabled, no subtext
 * and Skip hidden. WrittenPromptsLoaded adds the edit-profile section's extras. Its secondary
 * constructor maps the capture step's argument names onto the primary constructor.
 */
package com.aa.swipe.prompts.written.editprofile.model

import android.view.View
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState

/**
 * The three written prompt slots (null: empty). The capture step also has Continue (enabled once
 * enough prompts are written), its subtext ("write N prompts") and Skip; the edit-profile section
 * has its narration and badge.
 */
sealed class EditProfileWrittenPromptsState(
    val promptOne: EditUserPrompt? = null,
    val promptTwo: EditUserPrompt? = null,
    val promptThree: EditUserPrompt? = null,
    val continueBtnEnabled: Boolean = false,
    val subtextRes: Int? = null,
    val subtextCount: Int? = null,
    val skipButtonTextRes: Int? = R.string.skip,
    val skipVisible: Boolean = false,
) : MviState() {
    /**
     * The userPrompt properties are aliases of the prompt properties, so either name reads the
     * same slot.
     */
    val userPromptOne: EditUserPrompt? get() = promptOne
    val userPromptTwo: EditUserPrompt? get() = promptTwo
    val userPromptThree: EditUserPrompt? get() = promptThree
    /**
     * Only Loading hides the section; every loaded state shows it, even when all three slots are
     * empty.
     */
    val writtenPromptsLayoutVisibility: Int get() = if (this is Loading) View.GONE else View.VISIBLE

    object Loading : EditProfileWrittenPromptsState()

    /**
     * Narration, action text, success flag and badge belong to the edit-profile section and
     * default to none. skipButtonTextRes is fixed to R.string.skip here, so a loaded state cannot
     * change the Skip label. The capture constructor sends subHeaderString to subtextRes,
     * requiredNumberOfPrompts to subtextCount and headerString to headerRes, so a required count
     * of 2 fills the subtext's count with 2.
     */
    class WrittenPromptsLoaded(
        promptOne: EditUserPrompt?,
        promptTwo: EditUserPrompt?,
        promptThree: EditUserPrompt?,
        val narrationStringRes: Int? = null,
        val actionText: String? = null,
        val isSuccess: Boolean? = null,
        val displayBadge: Boolean = false,
        continueBtnEnabled: Boolean = false,
        subtextRes: Int? = null,
        subtextCount: Int? = null,
        skipVisible: Boolean = false,
        val headerRes: Int? = null,
    ) : EditProfileWrittenPromptsState(promptOne, promptTwo, promptThree, continueBtnEnabled, subtextRes, subtextCount, R.string.skip, skipVisible) {

        /** The capture step's form. */
        constructor(
            writtenPromptOne: EditUserPrompt?,
            writtenPromptTwo: EditUserPrompt?,
            writtenPromptThree: EditUserPrompt?,
            isContinueButtonEnabled: Boolean,
            subHeaderString: Int,
            headerString: Int,
            requiredNumberOfPrompts: Int,
            isSkipButtonAvailable: Boolean,
        ) : this(
            promptOne = writtenPromptOne,
            promptTwo = writtenPromptTwo,
            promptThree = writtenPromptThree,
            continueBtnEnabled = isContinueButtonEnabled,
            subtextRes = subHeaderString,
            subtextCount = requiredNumberOfPrompts,
            skipVisible = isSkipButtonAvailable,
            headerRes = headerString,
        )
    }
}
