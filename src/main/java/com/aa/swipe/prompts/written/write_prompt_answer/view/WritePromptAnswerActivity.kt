/*
 * The activity hosts the editor for writing a prompt answer. createIntent packs three extras: the
 * prompt, whether the user came from prompt selection, and an attribute type to replace. onCreate
 * reads them back and passes them to the view model's initPrompt. A text watcher keeps the view
 * model's submit flag in step with whether the answer holds non-blank text. The view model answers
 * with commands that close the screen, either cancelled or with the resulting prompt under
 * PROMPT_ANSWER_EXTRA, and with an Error state that shows a dialog.
 */
package com.aa.swipe.prompts.written.write_prompt_answer.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.WritePromptAnswerBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptAnswerState
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptCommand
import com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.sticker.details.view.BaseMviActivity

@Suppress("TooManyFunctions", "LargeClass")
class WritePromptAnswerActivity : BaseMviActivity() {
    override val TAG: String = "WritePromptAnswerActivity"

    private val viewModel by TaggedLazy(TAG, viewModels<WritePromptAnswerViewModel>())
    /**
     * The first access calls setContentView. Touching binding in onCreate after super.onCreate is
     * therefore what puts the layout on screen.
     */
    private val binding by lazy { inflateBinding() }

    private fun inflateBinding(): WritePromptAnswerBinding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.write_prompt_answer,
        )
    }

    override fun onRegisterViewModels(): List<WritePromptAnswerViewModel> {
        return listOf(viewModel)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // noop
        }

        // Text made only of whitespace counts as empty. For example, "   " trims to "" and
        // disables submit, while "  hi " trims to "hi" and enables it.
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (!charSequence?.trim().isNullOrEmpty()) {
                if ((charSequence?.trim()?.count() ?: 0) > 0) {
                    viewModel.setSubmitEnabled(true)
                    return
                }
            }

            viewModel.setSubmitEnabled(false)
        }

        override fun afterTextChanged(editable: Editable?) {
            // noop
        }
    }

    /**
     * The root view's window token identifies the window whose soft keyboard is hidden.
     */
    private fun hideKeyboard() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Both closing commands hide the keyboard first, so the one raised by the focused answer field
     * goes away with the screen. Back returns RESULT_CANCELED with no data. Any other command is
     * ignored here.
     */
    override fun handleCommand(command: MviCommand) {
        if (command is WritePromptCommand.BackCommand) {
            hideKeyboard()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        if (command is WritePromptCommand.ReturnToEditProfile) {
            hideKeyboard()
            val data = Intent()
            // The prompt from the command goes back to the caller as the result data under
            // PROMPT_ANSWER_EXTRA.
            data.putExtra(PROMPT_ANSWER_EXTRA, command.prompt)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun handleState(state: MviState) {
        // Every Error state builds and shows a new dialog whose OK button has no listener, so
        // pressing it only dismisses the dialog. All other states are left to the data binding.
        if (state is WritePromptAnswerState.Error) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.express_yourself_error_dialog_title))
                .setMessage(R.string.prompt_submit_error_message)
                .setPositiveButton(R.string.ok_label, null)
                .create()
                .show()
        }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting a lifecycle owner lets the layout observe lifecycle-aware data from the bound
        // view model.
        binding.lifecycleOwner = this@WritePromptAnswerActivity
        binding.viewModel = viewModel

        with(binding) {
            // The answer field takes focus at once, so typing can start without a tap.
            writePromptsAnswerEt.requestFocus()

            writePromptsAnswerEt.addTextChangedListener(textWatcher)
        }

        // If the prompt extra is missing, initPrompt is never called. When their extras are
        // absent, the selection flag falls back to false and the attribute type to -1.
        intent.getParcelableExtra<EditUserPrompt>(EDIT_USER_PROMPT_EXTRA)?.let {
            viewModel.initPrompt(
                it,
                intent.getBooleanExtra(FROM_SELECT_PROMPT, false),
                intent.getIntExtra(EDIT_USER_EXISTING_ATTRIBUTE_TO_REPLACE, -1),
            )
        }
    }

    companion object {
        const val PROMPT_ANSWER_EXTRA = "writtenPromptExtra"
        const val EDIT_USER_PROMPT_EXTRA = "EDIT_USER_PROMPT_EXTRA"
        const val FROM_SELECT_PROMPT = "FROM_SELECT_PROMPT"
        const val EDIT_USER_EXISTING_ATTRIBUTE_TO_REPLACE = "EDIT_USER_EXISTING_ATTRIBUTE_TO_REPLACE"
        const val WRITE_PROMPT_ANSWER_REQUEST_CODE: Int = 1437

        /**
         * existingAttributeTypeToReplace defaults to null. In that case onCreate reads the
         * attribute type back as -1.
         */
        fun createIntent(
            context: Context,
            prompt: EditUserPrompt,
            existingAttributeTypeToReplace: Int? = null,
            fromSelectPrompt: Boolean = false,
        ): Intent {
            val intent = Intent(context, WritePromptAnswerActivity::class.java)
            intent.putExtra(EDIT_USER_PROMPT_EXTRA, prompt)
            intent.putExtra(FROM_SELECT_PROMPT, fromSelectPrompt)
            intent.putExtra(EDIT_USER_EXISTING_ATTRIBUTE_TO_REPLACE, existingAttributeTypeToReplace)
            return intent
        }
    }
}
