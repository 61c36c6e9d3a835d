/*
 * The view model turns a loaded prompts response into a three-slot screen state and maps taps on
 * each slot to navigation commands. loadPrompts has to run first, because it stores the Resources
 * and the prompt list that findPrompt, getPromptOrPlaceholder and the tap handlers read later.
 * Before that, a slot tap goes to prompt selection and a replace-or-delete tap does nothing. Slot
 * positions 0 to 2 index straight into userPrompts, so a list shorter than three leaves its
 * trailing slots filled with placeholders. Commands go out through dispatchCommand, and the loaded
 * screen goes out through dispatchState.
 */
package com.aa.swipe.prompts.written.editprofile.viewmodel

import android.content.res.Resources
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.prompts.model.EditUserPromptResponse
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsCommand
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsState
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt

class EditProfileWrittenPromptsViewModel(
    private val profileRepo: ProfileRepository,
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<EditProfileWrittenPromptsState>(EditProfileWrittenPromptsState.Loading) {
    /**
     * Set only by loadPrompts. While it is null, the placeholder label and value are null too.
     */
    private var resources: Resources? = null
    /**
     * Other classes can read it, but only loadPrompts replaces it. It is null before loading and
     * an empty list when the response was null.
     */
    public var userPrompts: MutableList<EditUserPrompt>? = null
        private set

    /**
     * getOrNull turns an out-of-range position into null instead of throwing. For example,
     * position 2 on a two-item list gives null.
     */
    private fun findPrompt(promptPosition: Int): EditUserPrompt? =
        userPrompts?.getOrNull(promptPosition)

    /**
     * Each "one", "two" and "three" action is fixed to position 0, 1 or 2, matching the slots
     * built in loadPrompts.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EditProfileWrittenPromptsAction.OnWrittenPromptOneTapped -> {
                onPromptTapped(0)
            }

            is EditProfileWrittenPromptsAction.OnWrittenPromptTwoTapped -> {
                onPromptTapped(1)
            }

            is EditProfileWrittenPromptsAction.OnWrittenPromptThreeTapped -> {
                onPromptTapped(2)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptOne -> {
                replaceOrDeletePrompt(0)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptTwo -> {
                replaceOrDeletePrompt(1)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptThree -> {
                replaceOrDeletePrompt(2)
            }

            is EditProfileWrittenPromptsAction.OnDeletePromptClicked -> {
                deletePrompt(action.userPromptGuid)
            }
        }
    }

    // Deleting a prompt from this screen currently does nothing.
    private suspend fun deletePrompt(userProfileAttributeGuid: String) {
    }

    /**
     * A filled slot opens the editor for that prompt. A null or empty list, or a position past the
     * end, sends the position to prompt selection so the chosen prompt lands in that slot. With
     * two prompts, tapping the third slot finds nothing at index 2 and dispatches
     * GoToSelectPrompt(2).
     */
    private suspend fun onPromptTapped(promptPosition: Int) {
        // A local copy of the mutable property lets the null check and the later use see the same
        // list.
        val userPrompts = userPrompts
        if (userPrompts.isNullOrEmpty()) {
            dispatchCommand(EditProfileWrittenPromptsCommand.GoToSelectPrompt(promptPosition))
            return
        }

        val prompt = findPrompt(promptPosition)

        if (prompt != null) {
            dispatchCommand(EditProfileWrittenPromptsCommand.EditExistingPromptResponse(prompt))
            return
        }

        dispatchCommand(EditProfileWrittenPromptsCommand.GoToSelectPrompt(promptPosition))
    }

    /**
     * The placeholder carries only the empty-slot label and value strings. Its other four fields
     * are null.
     */
    fun getPromptOrPlaceholder(promptPosition: Int): EditUserPrompt {
        return findPrompt(promptPosition) ?: EditUserPrompt(
            resources?.getString(R.string.empty_written_prompt_label),
            null,
            resources?.getString(R.string.empty_written_prompt_value),
            null,
            null,
            null,
        )
    }

    /**
     * Unlike a tap, an empty or missing slot dispatches nothing here, so a placeholder slot never
     * reaches the replace-or-delete flow.
     */
    suspend fun replaceOrDeletePrompt(promptPosition: Int) {
        val userPrompts = userPrompts
        if (userPrompts.isNullOrEmpty()) {
            return
        }

        val prompt = findPrompt(promptPosition)

        if (prompt != null) {
            dispatchCommand(EditProfileWrittenPromptsCommand.ReplaceOrDeletePrompt(prompt))
        }
    }

    fun loadPrompts(
        editProfileResources: Resources,
        editUserPromptsResponse: EditUserPromptResponse?,
    ) {
        // This is stored before the getPromptOrPlaceholder calls below so that the placeholders
        // get their strings.
        resources = editProfileResources

        userPrompts = if (editUserPromptsResponse != null) {
            editUserPromptsResponse.prompts as MutableList<EditUserPrompt>
        } else {
            mutableListOf()
        }

        val promptOne = getPromptOrPlaceholder(0)
        val promptTwo = getPromptOrPlaceholder(1)
        val promptThree = getPromptOrPlaceholder(2)

        // The badge needs both the feature flag and at least one loaded prompt. A null response
        // therefore never shows it.
        val displayBadge = AppBehaviorAccessor.appBehavior.isPromptsBadgeEnabled() && !userPrompts.isNullOrEmpty()

        // On a first load there is no action result to report, so actionText and isSuccess are
        // null.
        dispatchState(
            EditProfileWrittenPromptsState.WrittenPromptsLoaded(
                promptOne = promptOne,
                promptTwo = promptTwo,
                promptThree = promptThree,
                narrationStringRes = R.string.edit_profile_loaded_narration,
                actionText = null,
                isSuccess = null,
                displayBadge = displayBadge,
            ),
        )
    }

    companion object {
        const val DELETE_SUCCESS = 204

        const val PROMPT_POSITION_ONE = 0
        const val PROMPT_POSITION_TWO = 1
        const val PROMPT_POSITION_THREE = 2
    }
}
