/*
 * Actions from the written prompt slots: a tap and a replace-or-delete for each of the three
 * slots, Continue and Skip on the capture step, a prompt returned from its answer screen, and a
 * delete.
 */
package com.aa.swipe.prompts.written.editprofile.model

import com.aa.swipe.mvi.vm.MviAction

sealed class EditProfileWrittenPromptsAction : MviAction() {
    object OnContinueTapped : EditProfileWrittenPromptsAction()
    object OnSkipTapped : EditProfileWrittenPromptsAction()
    object OnWrittenPromptOneTapped : EditProfileWrittenPromptsAction()
    object OnWrittenPromptTwoTapped : EditProfileWrittenPromptsAction()
    object OnWrittenPromptThreeTapped : EditProfileWrittenPromptsAction()
    object OnReplaceOrDeletePromptOne : EditProfileWrittenPromptsAction()
    object OnReplaceOrDeletePromptTwo : EditProfileWrittenPromptsAction()
    object OnReplaceOrDeletePromptThree : EditProfileWrittenPromptsAction()

    /** A prompt was written or changed (its answer screen returned it). */
    class OnPromptsUpdated(val writtenPrompt: EditUserPrompt?) : EditProfileWrittenPromptsAction()

    /**
     * userPromptGuid is the id of the saved profile attribute to remove.
     */
    class OnDeletePromptClicked(val userPromptGuid: String) : EditProfileWrittenPromptsAction()
}
