/*
 * Shows the prompts a member can pick as plain one-line text rows and turns a tap on a row into a
 * PromptSelected action on the shared SelectPromptViewModel, which decides which screen the pick
 * opens. Each call to setPromptsItems replaces the whole list. The rows keep no state of their
 * own, because each bind sets both the text and a listener that holds that row's prompt.
 */
package com.aa.swipe.prompts.selectprompt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.network.domains.profile.model.setting.SelectPrompt
import com.aa.swipe.prompts.selectprompt.model.SelectPromptAction
import com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel

/**
 * One row per prompt the member can pick; a tap reports the prompt to the view model.
 */
class SelectPromptsAdapter(
    private val viewModel: SelectPromptViewModel,
) : RecyclerView.Adapter<SelectPromptsAdapter.PromptViewHolder>() {

    /**
     * Stays empty until the first setPromptsItems, so no rows show before the prompts load.
     */
    private var promptsItems: List<SelectPrompt> = emptyList()

    fun setPromptsItems(promptsItems: List<SelectPrompt>) {
        this.promptsItems = promptsItems
        // The whole list is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = promptsItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder =
        PromptViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
        )

    override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
        val prompt = promptsItems[position]
        holder.text.text = prompt.text
        // The listener is set again on every bind, so a recycled row reports the prompt now at its
        // position, not the one it showed before.
        holder.text.setOnClickListener {
            viewModel.dispatchAction(SelectPromptAction.PromptSelected(prompt))
        }
    }

    class PromptViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
