package com.aa.swipe.prompts.written.write_prompt_answer.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptAction
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptAnswerState
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptCommand
import com.app.swipe.main.PreferenceFlows

/**
 * Writes the answer to one written prompt: the prompt's question as the title, the answer typed
 * (two-way bound), and on done saves it — replacing the answer of the slot the member is
 * changing, or adding a new one — and hands the answered prompt back.
 */
class WritePromptAnswerViewModel(
    private val profileRepo: ProfileRepository,
    private val appConfiguration: PreferenceFlows,
    resources: Resources,
) : MviViewModel<WritePromptAnswerState>(WritePromptAnswerState.Editing(doneEnabled = false)) {

    val answerText = MutableLiveData("")

    private val _selectedPromptTitle = MutableLiveData<String>()
    val selectedPromptTitle: LiveData<String> = _selectedPromptTitle

    val hint: LiveData<String> = MutableLiveData(resources.getString(R.string.written_prompt_answer_hint))

    val maxLength: Int
        get() = appConfiguration.writtenPromptsMaxChars.value

    private var prompt: EditUserPrompt? = null

    /**
     * A prompt just picked from the list starts with an empty answer; an answered one opens with
     * its answer. The launcher passes the slot's position as existingAttributeToReplace (-1 when
     * none); the answer replaced is the slot's own saved attribute (the prompt's attributeType).
     */
    fun initPrompt(prompt: EditUserPrompt, fromSelectPrompt: Boolean, existingAttributeToReplace: Int) {
        this.prompt = prompt
        _selectedPromptTitle.value = prompt.promptText.orEmpty()
        answerText.value = if (fromSelectPrompt) "" else prompt.answer.orEmpty()
        setSubmitEnabled(!answerText.value.isNullOrBlank())
    }

    fun setSubmitEnabled(enabled: Boolean) {
        dispatchState(WritePromptAnswerState.Editing(enabled))
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is WritePromptAction.BackAction -> dispatchCommand(WritePromptCommand.BackCommand)
            is WritePromptAction.DoneAction -> submitAnswer()
        }
    }

    private suspend fun submitAnswer() {
        val prompt = prompt ?: return
        val promptId = prompt.promptId ?: return
        val answer = answerText.value.orEmpty().trim()
        dispatchState(WritePromptAnswerState.Saving)
        val essay = ProfileEditSelfEssayDTO(essayID = promptId, answer = answer)
        val replaced = prompt.attributeType
        val response = if (replaced != null) {
            profileRepo.updateProfileAttribute(replaced, essay)
        } else {
            profileRepo.updateSelfEssay(essay)
        }
        if (response.isSuccessful) {
            // The cached self user still has the old answers: the edit screen reads the saved one afresh.
            profileRepo.clearCachedSelfUser()
            dispatchCommand(WritePromptCommand.ReturnToEditProfile(prompt.copy(answer = answer)))
        } else {
            dispatchState(WritePromptAnswerState.Error)
        }
    }
}
