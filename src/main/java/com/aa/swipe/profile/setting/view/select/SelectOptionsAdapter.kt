package com.aa.swipe.profile.setting.view.select

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.aa.swipe.model.SelectableDefinition
import com.elvodex.databinding.CheckmarkBindingBase
import profile.attributes.mapping.EmojiIconFormatter

/**
 * The checkable option rows of a BaseSelectActivity: each row shows the option's icon or emoji and
 * its name, with a check mark when selected. A tap toggles the option; with [maxSelections] 1 a
 * tap replaces the selection, and with a higher limit taps beyond it are ignored (0 means no
 * limit). Every change is reported through [onPickerListUpdate] with the selection in the order
 * it was made.
 */
class SelectOptionsAdapter<T : SelectableDefinition>(
    private val maxSelections: Int,
    private val boldWhenSelected: Boolean,
    private val selectionColorResId: Int,
) : RecyclerView.Adapter<SelectOptionsAdapter.OptionViewHolder>() {

    class OptionViewHolder(val binding: CheckmarkBindingBase) : RecyclerView.ViewHolder(binding.root)

    private val options = mutableListOf<T>()
    private val selected = mutableListOf<T>()

    var onPickerListUpdate: ((List<T>) -> Unit)? = null

    /** Shows [allOptions], selecting those whose name is in [selectedNames]. */
    fun setupPickerList(allOptions: List<T>, selectedNames: List<String>) {
        options.clear()
        options.addAll(allOptions)
        selected.clear()
        selected.addAll(allOptions.filter { it.name != null && it.name in selectedNames })
        notifyDataSetChanged()
    }

    fun getAllSelectedOptions(): List<T> = selected.toList()

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(CheckmarkBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        val isSelected = option in selected
        holder.binding.apply {
            // A drawable icon wins over the emoji, as in the other pickers.
            val resId = option.drawable ?: 0
            if (resId > 0) mainMessageEmoji.setImageResource(resId)
            mainMessageEmoji.visibility = if (resId > 0) View.VISIBLE else View.GONE
            val emoji = EmojiIconFormatter.convertUnicodeToEmoji(option.emojiDrawable)
            viewholderGenericPickerEmojiTextView3.text = emoji
            viewholderGenericPickerEmojiTextView3.visibility =
                if (resId <= 0 && emoji.isNotEmpty()) View.VISIBLE else View.GONE
            mainTextView.text = option.name
            mainTextView.typeface = if (isSelected && boldWhenSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            val selectedColor = if (selectionColorResId > 0) selectionColorResId else R.color.selection_default
            mainTextView.setTextColor(
                ContextCompat.getColor(root.context, if (isSelected) selectedColor else R.color.aa_grey_25)
            )
            vhGenericCheckMark.setColorFilter(ContextCompat.getColor(root.context, selectedColor))
            setCheckmarkVisible(isSelected)
            executePendingBindings()
            root.setOnClickListener { toggle(holder.bindingAdapterPosition) }
        }
    }

    private fun toggle(position: Int) {
        val option = options.getOrNull(position) ?: return
        if (!option.canBeSelected) return
        when {
            option in selected -> selected.remove(option)
            maxSelections == 1 -> {
                selected.clear()
                selected.add(option)
            }
            maxSelections > 0 && selected.size >= maxSelections -> return
            else -> selected.add(option)
        }
        notifyDataSetChanged()
        onPickerListUpdate?.invoke(getAllSelectedOptions())
    }
}
