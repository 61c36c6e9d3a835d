package com.aa.swipe.prompts.selectprompt.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.prompts.model.UserPrompt
import com.aa.swipe.prompts.selectprompt.model.SelectPromptAction
import com.aa.swipe.prompts.selectprompt.model.SelectPromptCommand
import com.aa.swipe.prompts.selectprompt.model.SelectPromptState
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import kotlinx.coroutines.launch

/**
 * The prompts a member can pick for one profile prompt slot: written prompts for a written slot,
 * voice prompts for a voice slot, less the ones the member already answers (promptIdsToFilter).
 * A pick opens the matching answer screen.
 */
class SelectPromptViewModel(
    private val profileRepo: ProfileRepository,
) : MviViewModel<SelectPromptState>(SelectPromptState.Loading) {

    /** The profile prompt being chosen for: an EditUserPrompt or a VoicePrompt. */
    var editUserPrompt: UserPrompt? = null
        private set

    fun loadPrompts(prompt: UserPrompt, promptIdsToFilter: List<Int>) {
        editUserPrompt = prompt
        dispatchState(SelectPromptState.Loading)
        viewModelScope.launch {
            val response = profileRepo.fetchSelectPrompts()
            val prompts = response.data?.prompts
            if (!response.isSuccessful || prompts == null) {
                dispatchState(SelectPromptState.SelectPromptError)
                return@launch
            }
            val isVoice = prompt is VoicePrompt
            dispatchState(
                SelectPromptState.SelectPromptLoaded(
                    prompts.filter { it.isVoice == isVoice && it.id !in promptIdsToFilter },
                ),
            )
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SelectPromptAction.CloseAction -> dispatchCommand(SelectPromptCommand.CloseCommand)
            is SelectPromptAction.PromptSelected -> dispatchCommand(
                if (editUserPrompt is VoicePrompt) {
                    SelectPromptCommand.GoToVoiceRecordCommand(action.prompt)
                } else {
                    SelectPromptCommand.GoToWritePromptCommand(action.prompt)
                },
            )
        }
    }
}
