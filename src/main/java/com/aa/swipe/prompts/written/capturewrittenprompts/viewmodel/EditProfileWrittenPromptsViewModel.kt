/*
 * Backs a screen where the user edits up to three written profile prompts, each shown in a
 * numbered slot. applyRuleOverride records the new-user flag and any text-prompt rule, then loads
 * the user's prompts in the background. Loading renumbers and sorts them and publishes a loaded
 * state. handleAction routes slot taps to edit or select commands, and merges updated prompts
 * before republishing. userPrompts, ruleOverride and isNewUser are shared by all methods, and
 * publishState reads all three to build the header, the slots and the button states.
 */
package com.aa.swipe.prompts.written.capturewrittenprompts.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsCommand
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsState
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import features.PhoenixFeatureProvider
import kotlinx.coroutines.launch
import profile.quality.ProfileQualityStep
import profile.quality.RuleType

class EditProfileWrittenPromptsViewModel(
    private val appConfiguration: PreferenceFlows,
    private val profileRepo: ProfileRepository,
    private val profileQualityFacade: ProfileQualityRepository,
    private val phoenixFeatureProvider: PhoenixFeatureProvider
) : MviViewModel<EditProfileWrittenPromptsState>(EditProfileWrittenPromptsState.Loading) {

    /**
     * Kept sorted by each prompt's position field, and replaced wholesale on each fetch;
     * getUserPrompts hands out this same live list.
     */
    private var userPrompts: MutableList<EditUserPrompt> = mutableListOf()
    /**
     * Set only for TextPrompts rules and never cleared here; when present it switches the header
     * and subheader texts, and its minCount and skippable take precedence in publishState.
     */
    private var ruleOverride: ProfileQualityStep? = null
    private var isNewUser = false

    override suspend fun handleAction(action: MviAction) {
        when (action) {

            is EditProfileWrittenPromptsAction.OnContinueTapped -> {
                // Passes a null type when no rule override was applied.
                profileQualityFacade.onStepCompleted(ruleOverride?.type)

                dispatchCommand(EditProfileWrittenPromptsCommand.ContinueTapped)
            }

            is EditProfileWrittenPromptsAction.OnSkipTapped -> {
                profileQualityFacade.onStepDismissed(ruleOverride?.type)

                dispatchCommand(EditProfileWrittenPromptsCommand.Skip)
            }

            is EditProfileWrittenPromptsAction.OnWrittenPromptOneTapped -> {
                onWrittenPromptTapped(0)
            }

            is EditProfileWrittenPromptsAction.OnWrittenPromptTwoTapped -> {
                onWrittenPromptTapped(1)
            }

            is EditProfileWrittenPromptsAction.OnWrittenPromptThreeTapped -> {
                onWrittenPromptTapped(2)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptOne -> {
                onReplaceOrDeletePrompt(0)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptTwo -> {
                onReplaceOrDeletePrompt(1)
            }

            is EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptThree -> {
                onReplaceOrDeletePrompt(2)
            }

            is EditProfileWrittenPromptsAction.OnPromptsUpdated -> {
                // Upsert, sort, then publish: a new prompt gets a position first, sorting then
                // places it, and only then do the slots reflect it.
                upsertPrompt(action.writtenPrompt)

                sortPrompts()

                publishState()
            }
        }
    }

    private fun getHeaderRes(): Int {
        return if (ruleOverride != null) {
            R.string.edit_profile_prompts_header_override
        } else {
            R.string.edit_profile_prompts_header
        }
    }

    fun getSubheaderRes(): Int {
        return when {
            ruleOverride != null -> {
                R.string.edit_profile_prompts_subheader_override
            }

            // Precedence is the rule override first, then the feature flag combined with a new
            // user, then the default text.
            phoenixFeatureProvider.isEnabled() && isNewUser -> {
                R.string.edit_profile_prompts_subheader_phoenix_new_user
            }

            else -> {
                R.string.edit_profile_prompts_subheader
            }
        }
    }

    suspend fun onWrittenPromptTapped(promptPosition: Int) {
        // A filled slot opens its existing response; an empty list or an empty slot both lead to
        // choosing a prompt for that position.
        if (userPrompts.isNotEmpty()) {
            val prompt = getPromptAt(promptPosition)

            if (prompt != null) {
                dispatchCommand(EditProfileWrittenPromptsCommand.EditExistingPromptResponse(prompt))
                return
            }
            dispatchCommand(EditProfileWrittenPromptsCommand.GoToSelectPrompt(promptPosition))
        } else {
            dispatchCommand(EditProfileWrittenPromptsCommand.GoToSelectPrompt(promptPosition))
        }
    }

    suspend fun onReplaceOrDeletePrompt(promptPosition: Int) {
        // Tapping replace or delete on an empty slot dispatches nothing.
        if (userPrompts.isNotEmpty()) {
            val prompt = getPromptAt(promptPosition)

            if (prompt != null) {
                dispatchCommand(
                    EditProfileWrittenPromptsCommand.ReplaceOrDeletePrompt(
                        prompt
                    )
                )
            }
        }
    }

    fun getPromptOrNull(promptPosition: Int): EditUserPrompt? {
        return userPrompts.getOrNull(promptPosition)
    }

    fun getPromptAt(promptPosition: Int): EditUserPrompt? {
        return userPrompts.getOrNull(promptPosition)
    }

    fun sortPrompts() {
        userPrompts.sortWith(compareBy { it.position })
    }

    // Replaces the prompt with the same id, or appends it at the end of the list
    fun upsertPrompt(writtenPrompt: EditUserPrompt?) {
        // With a null argument nothing is replaced or added, whatever the lookup finds.
        val index = userPrompts.indexOfFirst { it.id == writtenPrompt?.id }

        if (index != -1) {
            if (writtenPrompt != null) {
                userPrompts[index] = writtenPrompt
            }
        } else {
            if (writtenPrompt != null) {
                // With two prompts held, a new prompt gets position 2 and sorts after them; a
                // replaced prompt keeps the position it already carries.
                writtenPrompt.position = userPrompts.size
                userPrompts.add(writtenPrompt)
            }
        }
    }

    fun getUserPrompts(): List<EditUserPrompt> {
        return userPrompts
    }

    suspend fun fetchUserPrompts() {
        val currentUser = profileRepo.getSelfUser()

        // A missing body or a missing prompt list both end up as an empty list.
        val newUserPrompts = currentUser.body?.userPrompts?.prompts?.toMutableList()

        userPrompts = newUserPrompts ?: mutableListOf()

        // Positions are reset to list order, so the sort that follows keeps the order the server
        // returned.
        for (i in 0 until userPrompts.size) {
            userPrompts[i].position = i
        }

        sortPrompts()
        publishState()
    }

    fun applyRuleOverride(ruleOverride: ProfileQualityStep?, isNewUser: Boolean) {
        this.isNewUser = isNewUser

        // Only text prompt rules override the default requirements
        if (ruleOverride?.type == RuleType.TextPrompts) {
            this.ruleOverride = ruleOverride
        }

        // Runs asynchronously, so the state stays Loading until the fetch publishes.
        viewModelScope.launch {
            fetchUserPrompts()
        }
    }

    fun publishState() {
        // Holds a minimum-required count, taken from the onboarding setting for new users and from
        // the general setting otherwise; it is also published as requiredNumberOfPrompts.
        val maximumNumberOfCarouselItems = if (isNewUser) {
            appConfiguration.onboardingMinimumProfilePromptsRequired.value
        } else {
            appConfiguration.writtenPromptsMinRequired.value
        }

        // An override with minCount 2 requires 2 prompts even if the setting is 3; without an
        // override the setting applies.
        val spotlightRequirements = ruleOverride?.minCount
            ?: maximumNumberOfCarouselItems

        // True only when zero prompts are required and the app behavior marks onboarding prompts
        // as skippable; it decides skip availability whenever there is no override.
        val hideSkipButton = maximumNumberOfCarouselItems == 0 &&
                AppBehaviorAccessor.appBehavior.onboardingWrittenPromptsSkippable

        val skippable = ruleOverride?.skippable ?: hideSkipButton

        // A requirement of 0 still needs at least one prompt; with a requirement of 3, holding 2
        // prompts leaves Continue disabled.
        val isContinueButtonEnabled = userPrompts.size >= spotlightRequirements &&
                userPrompts.isNotEmpty()

        // Slots past the list end are null, and prompts beyond the third are not shown.
        val promptOneDisplayable = getPromptOrNull(0)
        val promptTwoDisplayable = getPromptOrNull(1)
        val promptThreeDisplayable = getPromptOrNull(2)

        val subHeaderStringResId = getSubheaderRes()
        val headerStringResId = getHeaderRes()

        dispatchState(
            EditProfileWrittenPromptsState.WrittenPromptsLoaded(
                writtenPromptOne = promptOneDisplayable,
                writtenPromptTwo = promptTwoDisplayable,
                writtenPromptThree = promptThreeDisplayable,
                isContinueButtonEnabled = isContinueButtonEnabled,
                subHeaderString = subHeaderStringResId,
                headerString = headerStringResId,
                requiredNumberOfPrompts = maximumNumberOfCarouselItems,
                isSkipButtonAvailable = skippable
            )
        )
    }
}
