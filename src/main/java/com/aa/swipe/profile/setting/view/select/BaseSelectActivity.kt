package com.aa.swipe.profile.setting.view.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.model.SelectableDefinition
import com.elvodex.databinding.ActivityBaseSelectBinding
import com.elvodex.util.setDebouncedClickListener

/**
 * Base of the full-screen option pickers (a profile setting's answers): a header and subheader,
 * the options as a checkable list, a footer the screen may fill, and Done / back that return
 * [buildResultIntent]. It reads the picker extras its subclasses' createIntent writes: HEADER,
 * SUBHEADER, MAX_SELECTIONS, SHOW_DONE, HIDE_DONE_WHEN_NO_SELECTION, SELECTION_COLOR_RES_ID,
 * BOLD_WHEN_SELECTED and SELECTED_LIST (the names of the options selected on entry).
 */
abstract class BaseSelectActivity<T> : BaseSwipeActivity() where T : Parcelable, T : SelectableDefinition {

    /** Options shown on entry; a subclass may instead fill the list through listAdapter.setupPickerList. */
    abstract val pickerList: List<T>

    /** The result returned with RESULT_OK when the member leaves with Done or back. */
    abstract fun buildResultIntent(): Intent

    /** The first access inflates the layout and sets it as the content view (in onCreate). */
    val binding: ActivityBaseSelectBinding by lazy {
        ActivityBaseSelectBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /** Built on first access from the extras, so it must not be touched before onCreate. */
    val listAdapter: SelectOptionsAdapter<T> by lazy {
        SelectOptionsAdapter(
            intent.getIntExtra(MAX_SELECTIONS, 0),
            intent.getBooleanExtra(BOLD_WHEN_SELECTED, false),
            selectionColorResId,
        )
    }

    private val selectionColorResId: Int get() = intent.getIntExtra(SELECTION_COLOR_RES_ID, 0)
    private val showDoneButton: Boolean get() = intent.getBooleanExtra(SHOW_DONE, false)
    private val hideDoneWhenNoSelection: Boolean get() = intent.getBooleanExtra(HIDE_DONE_WHEN_NO_SELECTION, false)

    /** The names of the options selected when the screen opened; empty when none were passed. */
    fun getSelectedOptions(): List<String> = intent.getStringArrayListExtra(SELECTED_LIST) ?: emptyList()

    /** Done can be tapped (the selection is complete). Only applies when the screen shows Done. */
    fun showDone() {
        if (!showDoneButton) return
        binding.doneText.setTextColor(
            ContextCompat.getColor(this, if (selectionColorResId > 0) selectionColorResId else R.color.aa_blue)
        )
        if (hideDoneWhenNoSelection) {
            binding.doneText.visibility = View.VISIBLE
        } else {
            binding.doneText.isEnabled = true
        }
    }

    /** Nothing is selected: Done is hidden or greyed out, depending on HIDE_DONE_WHEN_NO_SELECTION. */
    fun showWarning() {
        if (!showDoneButton) return
        binding.doneText.setTextColor(
            ContextCompat.getColor(this, R.color.aa_grey_75)
        )
        if (hideDoneWhenNoSelection) {
            binding.doneText.visibility = View.GONE
        } else {
            binding.doneText.isEnabled = false
        }
    }

    fun finishWithResult() {
        setResult(Activity.RESULT_OK, buildResultIntent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding sets the content view.
        binding.pickerRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pickerRecyclerView.adapter = listAdapter
        intent.getStringExtra(HEADER)?.let { binding.toolbarHeader.text = it }
        intent.getStringExtra(SUBHEADER)?.let { binding.subheader.text = it }
        binding.doneText.visibility = if (showDoneButton) View.VISIBLE else View.GONE
        binding.doneText.setDebouncedClickListener { finishWithResult() }
        binding.headerBack.setDebouncedClickListener { onBackPressed() }
        if (pickerList.isNotEmpty()) {
            listAdapter.setupPickerList(pickerList, getSelectedOptions())
        }
    }

    /**
     * Without a Done button, back is the way to confirm, so it returns the selection. With Done
     * shown, back leaves without a result.
     */
    override fun onBackPressed() {
        if (!showDoneButton) {
            finishWithResult()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val SELECTED_LIST = "SELECTED_LIST"
        const val MAX_SELECTIONS = "MAX_SELECTIONS"
        const val SHOW_DONE = "SHOW_DONE"
        const val HIDE_DONE_WHEN_NO_SELECTION = "HIDE_DONE_WHEN_NO_SELECTION"
        const val SELECTION_COLOR_RES_ID = "SELECTION_COLOR_RES_ID"
        const val BOLD_WHEN_SELECTED = "BOLD_WHEN_SELECTED"
        const val SUBHEADER = "SUBHEADER"
        const val HEADER = "HEADER"
    }
}
