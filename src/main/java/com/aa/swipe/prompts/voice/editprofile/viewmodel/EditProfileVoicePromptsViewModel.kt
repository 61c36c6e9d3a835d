/*
 * Drives the edit-profile voice prompt section as an MVI view model. User actions arrive in
 * handleAction and become one-off commands through dispatchCommand, while loadVoicePrompts
 * publishes screen state through dispatchState. loadVoicePrompts also stores the Resources used
 * for the placeholder prompt, so it must run before getDisplayedVoicePrompt can return localized
 * text. getDisplayedVoicePrompt and replaceOrDeleteVoicePrompt look only at the first prompt in
 * userVoicePrompts.
 */
package com.aa.swipe.prompts.voice.editprofile.viewmodel

import android.content.res.Resources
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.prompts.model.EditUserPromptResponse
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsCommand
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsState
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt

class EditProfileVoicePromptsViewModel(
    private val eventTrackingManager: EventTrackingManager
) : MviViewModel<EditProfileVoicePromptsState>(
    initialState = EditProfileVoicePromptsState.Loading
) {
    private var resources: Resources? = null
    /**
     * Null until loadVoicePrompts runs, then a non-null list that may be empty; only this class
     * can reassign it.
     */
    var userVoicePrompts: MutableList<VoicePrompt>? = null
        private set

    companion object {
        const val DELETE_SUCCESS = 204
        const val VOICE_PROMPT_POSITION_ZERO = 0
    }

    /**
     * Any action not matched below is ignored, so a new action type does nothing until it gets a
     * branch here.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EditProfileVoicePromptsAction.OnVoicePromptTapped -> {
                selectVoicePrompt()
            }

            is EditProfileVoicePromptsAction.OnVoicePromptReplaceOrDeleteTapped -> {
                replaceOrDeleteVoicePrompt()
            }

            is EditProfileVoicePromptsAction.OnVoicePromptDeleteClicked -> {
                deleteVoicePrompt(action.userPromptGuid)
            }

            is EditProfileVoicePromptsAction.OnVoicePromptPlayTapped -> {
                playVoicePrompt()
            }

            is EditProfileVoicePromptsAction.OnVoicePromptPauseTapped -> {
                pauseVoicePrompt()
            }

            else -> Unit
        }
    }

    /**
     * When there is no prompt, returns a placeholder built from string resources; if resources
     * were never set, the placeholder's text fields are null.
     */
    fun getDisplayedVoicePrompt(): VoicePrompt {
        return userVoicePrompts?.firstOrNull() ?: VoicePrompt(
            resources?.getString(R.string.voice_prompt_edit_prompt_uninitialized),
            null,
            resources?.getString(R.string.voice_prompt_error_edit_prompt),
            null,
            null,
            null,
            null
        )
    }

    suspend fun replaceOrDeleteVoicePrompt() {
        // Returns without dispatching anything when the list was never loaded or is empty.
        val prompt = userVoicePrompts?.firstOrNull() ?: return
        dispatchCommand(
            EditProfileVoicePromptsCommand.ReplaceOrDeleteVoicePrompt(
                prompt = prompt
            )
        )
    }

    suspend fun selectVoicePrompt() {
        // A tap opens prompt selection only while the user has no voice prompt; when a prompt
        // exists, the tap does nothing here.
        if (userVoicePrompts.isNullOrEmpty()) {
            dispatchCommand(
                EditProfileVoicePromptsCommand.GoToSelectVoicePrompt(
                    selectedPrompt = 0
                )
            )
        }
    }

    // Deletion is a no-op.
    suspend fun deleteVoicePrompt(userProfileAttributeGuid: String) {
    }

    suspend fun playVoicePrompt() {
        dispatchCommand(EditProfileVoicePromptsCommand.PlayVoicePrompt)
    }

    suspend fun pauseVoicePrompt() {
        dispatchCommand(EditProfileVoicePromptsCommand.PauseVoicePrompt)
    }

    fun loadVoicePrompts(editProfileResources: Resources, editUserPromptsResponse: EditUserPromptResponse?) {
        resources = editProfileResources
        // A missing response and an empty list both end as a new empty mutable list, so
        // userVoicePrompts is non-null afterwards; a non-empty list is used through a cast.
        userVoicePrompts = editUserPromptsResponse?.voicePrompts.orEmpty().takeUnless {
            it.isEmpty()
        }?.let { it as MutableList<VoicePrompt> } ?: mutableListOf()
        // Dispatched after resources and the list are set, so getDisplayedVoicePrompt sees the
        // loaded values and returns either the first prompt or the placeholder.
        dispatchState(
            EditProfileVoicePromptsState.VoicePromptsLoaded(
                prompt = getDisplayedVoicePrompt()
            )
        )
    }
}
