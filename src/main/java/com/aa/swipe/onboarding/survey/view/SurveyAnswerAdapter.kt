/*
 * Lists the survey answers through a diffing list adapter. The chosen row is the one equal to the
 * current value of the selectedAnswer LiveData, so the choice is held there and not in the
 * adapter. The adapter watches that LiveData only while attached to a RecyclerView. Each change
 * redraws every row, so the old choice and the new one both rebind.
 */
package com.aa.swipe.onboarding.survey.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswer
import com.aa.swipe.widget.recyclerview.BaseListAdapter
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.elvodex.databinding.SurveyAnswerBindingBase

/**
 * The survey's answers as radio rows; the chosen one is checked and, when it asks for it, shows
 * the free-text field.
 */
class SurveyAnswerAdapter(private val selectedAnswer: LiveData<SurveyAnswer?>) :
    BaseListAdapter<SurveyAnswer, SurveyAnswerAdapter.AnswerViewHolder>(DIFF) {

    class AnswerViewHolder(binding: SurveyAnswerBindingBase) : BaseViewHolder<SurveyAnswer, SurveyAnswerBindingBase>(binding) {
        override fun bind(newEntity: SurveyAnswer?, newSelected: Boolean) {
            super.bind(newEntity, newSelected)
            binding.setModel(newEntity)
            binding.setSelected(newSelected)
            // The free-text field shows only on the chosen row, and only when its answer asks for
            // more info; a null entity counts as not asking.
            binding.setResponseVisible(newSelected && newEntity?.askForAdditionalInfo == true)
            // Each rebind clears the error, so a redraw after a new choice hides any earlier error
            // mark.
            binding.setError(false)
            binding.executePendingBindings()
        }
    }

    /**
     * Any change of the selection, even to null, redraws every row, because the previously checked
     * row must uncheck too.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val selectionObserver = Observer<SurveyAnswer?> { notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(SurveyAnswerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // Selection is matched by equals against the LiveData's value, so with no choice (null) no
        // row is checked.
        holder.bind(item, item == selectedAnswer.value)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever is tied to no lifecycle, so the observer must be removed in
        // onDetachedFromRecyclerView.
        selectedAnswer.observeForever(selectionObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removed before super, pairing the registration made on attach.
        selectedAnswer.removeObserver(selectionObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** The row of the chosen answer; -1 with none. */
    fun getSelectedPosition(): Int = currentList.indexOf(selectedAnswer.value)

    private companion object {
        // Rows match by id; contents match by equals, so a changed field of the same answer
        // rebinds that row.
        val DIFF = object : DiffUtil.ItemCallback<SurveyAnswer>() {
            override fun areItemsTheSame(oldItem: SurveyAnswer, newItem: SurveyAnswer) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SurveyAnswer, newItem: SurveyAnswer) = oldItem == newItem
        }
    }
}
