/*
 * Shows a list of prompts for the user to choose from while editing either a written prompt or a
 * voice prompt. After a choice, it opens the matching answer screen and passes that screen's
 * result back to its own caller. A caller launches it with createWrittenIntent or
 * createVoiceIntent. onCreate reads the prompt from the intent extras and asks
 * SelectPromptViewModel to load prompts, leaving out the filtered ids. handleState fills the
 * adapter or shows an error dialog. handleCommand turns list events into closing the screen or
 * starting an answer activity for a result, and quick repeated commands are dropped.
 * onActivityResult finishes with RESULT_OK only after an answer screen reports success.
 */
package com.aa.swipe.prompts.selectprompt.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvodex.databinding.ActivitySelectPromptBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.prompts.selectprompt.adapter.SelectPromptsAdapter
import com.aa.swipe.prompts.selectprompt.model.SelectPromptCommand
import com.aa.swipe.prompts.selectprompt.model.SelectPromptState
import com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.prompts.voice.record_prompt_answer.view.RecordPromptAnswerActivity
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.prompts.written.write_prompt_answer.view.WritePromptAnswerActivity
import app.mvi.lazy.TaggedLazy

class SelectPromptActivity : BaseSelectPromptActivity() {
    /**
     * These extra keys are shared by the intent builders and by onCreate, which reads them back.
     */
    companion object {
        const val EDIT_USER_WRITTEN_PROMPT_EXTRA = "EDIT_USER_WRITTEN_PROMPT_EXTRA"
        const val EDIT_USER_VOICE_PROMPT_EXTRA = "EDIT_USER_VOICE_PROMPT_EXTRA"
        const val PROMPT_IDS_TO_FILTER_EXTRA = "PROMPT_IDS_TO_FILTER"

        const val SELECT_PROMPT_ANSWER_REQUEST_CODE = 1436

        fun createVoiceIntent(
            context: Context,
            voicePrompt: VoicePrompt,
            promptIds: ArrayList<Int>?,
        ) = Intent(context, SelectPromptActivity::class.java).apply {
            putExtra(EDIT_USER_VOICE_PROMPT_EXTRA, voicePrompt)
            // promptIds may be null; onCreate then treats the filter as an empty list.
            putIntegerArrayListExtra(PROMPT_IDS_TO_FILTER_EXTRA, promptIds)
        }

        fun createWrittenIntent(
            context: Context,
            writtenPrompt: EditUserPrompt,
            promptIds: ArrayList<Int>?,
        ) = Intent(context, SelectPromptActivity::class.java).apply {
            putExtra(EDIT_USER_WRITTEN_PROMPT_EXTRA, writtenPrompt)
            putIntegerArrayListExtra(PROMPT_IDS_TO_FILTER_EXTRA, promptIds)
        }
    }

    override val TAG = "SelectPromptActivity"

    private val selectPromptViewModel by TaggedLazy(TAG, viewModels<SelectPromptViewModel>())

    /**
     * The first access inflates the layout through setContentView. onCreate touches binding before
     * anything else uses the views, so the layout exists from that point on.
     */
    private val binding: ActivitySelectPromptBinding by lazy {
        DataBindingUtil.setContentView<ActivitySelectPromptBinding>(this, 2131558454)
    }

    private val selectPromptsAdapter by lazy { SelectPromptsAdapter(selectPromptViewModel) }

    private var lastClickedTime: Long = 0

    private fun setupRecyclerView() {
        (binding.selectPromptRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.selectPromptRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.selectPromptRecyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.selectPromptRecyclerView.context,
                DividerItemDecoration.VERTICAL,
            ),
        )
        binding.selectPromptRecyclerView.adapter = selectPromptsAdapter
    }

    override fun handleCommand(command: MviCommand) {
        // Ignore command if last click was less than 500ms apart
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) return
        lastClickedTime = SystemClock.elapsedRealtime()

        when (command) {
            is SelectPromptCommand.CloseCommand -> {
                setResult(RESULT_CANCELED)
                finish()
            }

            is SelectPromptCommand.GoToWritePromptCommand -> {
                // position is read before promptId and promptText are overwritten on the shared
                // editUserPrompt. The safe cast makes position null when the object is not an
                // EditUserPrompt.
                val position = (selectPromptViewModel.editUserPrompt as? EditUserPrompt)?.position
                selectPromptViewModel.editUserPrompt?.promptId = command.prompt.id
                selectPromptViewModel.editUserPrompt?.promptText = command.prompt.text
                selectPromptViewModel
                    .editUserPrompt
                    ?.let { writtenPrompt ->
                        startActivityForResult(
                            WritePromptAnswerActivity.createIntent(this, writtenPrompt as EditUserPrompt, position, true),
                            WritePromptAnswerActivity.WRITE_PROMPT_ANSWER_REQUEST_CODE,
                        )
                    }
            }

            is SelectPromptCommand.GoToVoiceRecordCommand -> {
                // Unlike the written branch, this uses a hard cast, so editUserPrompt must be a
                // VoicePrompt here.
                selectPromptViewModel.editUserPrompt?.promptId = command.prompt.id
                selectPromptViewModel.editUserPrompt?.promptText = command.prompt.text
                selectPromptViewModel
                    .editUserPrompt
                    ?.let { voicePrompt ->
                        startActivityForResult(
                            RecordPromptAnswerActivity.createIntent(this, voicePrompt as VoicePrompt, true),
                            RecordPromptAnswerActivity.RECORD_VOICE_PROMPT_ANSWER_REQUEST_CODE,
                        )
                    }
            }
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is SelectPromptState.SelectPromptError -> {
                // The positive button has no listener, so pressing it only dismisses the dialog.
                AlertDialog.Builder(this).run {
                    setMessage(getString(2131952638))
                    setTitle(2131952640)
                    setPositiveButton(2131952503, null)
                    create().show()
                }
            }
            is SelectPromptState.SelectPromptLoaded ->
                selectPromptsAdapter.setPromptsItems(state.promptsItems)

            else -> Unit
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only a successful result from one of the two answer screens closes this screen. Any
        // other result sets RESULT_CANCELED but leaves the screen open.
        if (resultCode == RESULT_OK &&
            (
                requestCode == WritePromptAnswerActivity.WRITE_PROMPT_ANSWER_REQUEST_CODE ||
                    requestCode == RecordPromptAnswerActivity.RECORD_VOICE_PROMPT_ANSWER_REQUEST_CODE
            )
        ) {
            super.onActivityResult(requestCode, resultCode, data)
            // For both request codes the extra is read under the same key as an EditUserPrompt and
            // copied into a new Intent, so the caller receives only that one extra, which may be
            // null.
            val writtenPrompt = data?.getParcelableExtra<EditUserPrompt>("writtenPromptExtra")
            val resultIntent = Intent()
            resultIntent.putExtra("writtenPromptExtra", writtenPrompt)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            setResult(RESULT_CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setViewModel(selectPromptViewModel)

        val promptIdsToFilter = intent.getIntegerArrayListExtra(PROMPT_IDS_TO_FILTER_EXTRA) ?: emptyList()

        // Both extras are checked. If both were present, the voice block runs second, so its title
        // and its loadPrompts call come last.
        intent
            .getParcelableExtra<EditUserPrompt>(EDIT_USER_WRITTEN_PROMPT_EXTRA)
            ?.let {
                binding.selectPromptTitle.text = getString(2131953325)
                selectPromptViewModel.loadPrompts(it, promptIdsToFilter)
            }

        intent
            .getParcelableExtra<VoicePrompt>(EDIT_USER_VOICE_PROMPT_EXTRA)
            ?.let {
                binding.selectPromptTitle.text = getString(2131953324)
                selectPromptViewModel.loadPrompts(it, promptIdsToFilter)
            }

        // The adapter and its view model are attached after loading has been requested; list
        // contents arrive later through handleState.
        setupRecyclerView()
    }

    /**
     * Only selectPromptViewModel is returned for the base class.
     */
    override fun onRegisterViewModels(): List<SelectPromptViewModel> = listOf(selectPromptViewModel)
}
