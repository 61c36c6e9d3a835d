/*
 * Hosts the Compose page for the written prompts step and carries out its navigation commands.
 * Empty slots and replacements open SelectPromptActivity, and existing answers open
 * WritePromptAnswerActivity. Both routes return through one result launcher that hands the prompt
 * back to the view model. Continue and Skip pass control to the activity-wide CreateUserViewModel,
 * which loads the next step. Rule overrides from the create-user state are applied once the view
 * exists.
 */
package com.aa.swipe.prompts.written.write_prompt_answer.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.prompts.written.capturewrittenprompts.view.CaptureWrittenPromptsPage
import com.aa.swipe.prompts.written.capturewrittenprompts.viewmodel.EditProfileWrittenPromptsViewModel
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsCommand
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt

/**
 * The written prompts step of account creation (CaptureWrittenPromptsPage): up to three prompts,
 * each a question picked in SelectPromptActivity and answered in WritePromptAnswerActivity;
 * Continue once enough are written, or Skip where allowed.
 */
class WrittenPromptsFragment : BaseFragment() {

    /**
     * Serves as the fragment tag and is also passed to TaggedLazy for the view model.
     */
    private val TAG = "WrittenPromptsFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Shared with the host activity, so the next step and the rule overrides come from the whole
     * sign-up flow.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than to the activity, unlike createUserViewModel.
     */
    val writtenPromptsViewModel: EditProfileWrittenPromptsViewModel by TaggedLazy(TAG, viewModels<EditProfileWrittenPromptsViewModel>())

    /** The page collects the view model's commands itself (MviView), so none are bound here twice. */
    override fun getViewModels(): List<MviViewModel<*>> = emptyList()

    /** The written (or changed) prompt comes back under PROMPT_ANSWER_EXTRA. */
    private val promptResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK change nothing. A result with no data, or with no
            // extra, gives null, which is still dispatched as OnPromptsUpdated.
            val prompt = result.data?.getParcelableExtra<EditUserPrompt>(WritePromptAnswerActivity.PROMPT_ANSWER_EXTRA)
            writtenPromptsViewModel.dispatchAction(EditProfileWrittenPromptsAction.OnPromptsUpdated(prompt))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment view's lifecycle, not when the view
            // detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Passing handleCommand to the page is how commands reach this fragment, since
                // getViewModels returns none.
                CaptureWrittenPromptsPage(viewModel = writtenPromptsViewModel, commandHandler = ::handleCommand)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the create-user state's current value once, after onCreateView, so later changes
        // to the overrides are not applied here.
        writtenPromptsViewModel.applyRuleOverride(createUserViewModel.state.value.stateRulesOverride, true)
    }

    /** The questions already answered are left out of the choice. */
    private fun answeredPromptIds(): ArrayList<Int> =
        ArrayList(writtenPromptsViewModel.getUserPrompts().mapNotNull { it.promptId })

    /**
     * An empty slot opens the select screen with a placeholder EditUserPrompt that holds only the
     * position, so GoToSelectPrompt(1) sends position 1 with no question and no id. A replacement
     * sends the existing prompt instead. Both pass answeredPromptIds, so on a replace the slot's
     * current question is also left out. All three screens return through promptResult.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is EditProfileWrittenPromptsCommand.ContinueTapped,
            is EditProfileWrittenPromptsCommand.Skip,
            -> createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)

            is EditProfileWrittenPromptsCommand.GoToSelectPrompt -> promptResult.launch(
                SelectPromptActivity.createWrittenIntent(
                    requireContext(),
                    EditUserPrompt(null, null, null, null, null, command.promptPosition),
                    answeredPromptIds(),
                ),
            )

            is EditProfileWrittenPromptsCommand.EditExistingPromptResponse -> promptResult.launch(
                WritePromptAnswerActivity.createIntent(requireContext(), command.prompt),
            )

            // Replacing keeps the slot and its answer screen; the member picks another question.
            is EditProfileWrittenPromptsCommand.ReplaceOrDeletePrompt -> promptResult.launch(
                SelectPromptActivity.createWrittenIntent(requireContext(), command.prompt, answeredPromptIds()),
            )
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads what it needs from the shared activity view
         * model.
         */
        fun newInstance() = WrittenPromptsFragment()
    }
}
