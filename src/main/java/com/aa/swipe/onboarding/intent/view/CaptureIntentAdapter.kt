/*
 * Shows a list of profile setting options as selectable cards in a RecyclerView and reports each
 * tap to a CaptureIntentViewModel. setOptions replaces the whole list and redraws it. Selection is
 * kept as adapter positions shared between the adapter and its inner view holders: a click records
 * the new position, refreshes the old and new cards, and dispatches the tapped option.
 */
package com.aa.swipe.onboarding.intent.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemOptionBinding
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.onboarding.intent.model.CaptureIntentAction
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import profile.attributes.mapping.EmojiIconFormatter

class CaptureIntentAdapter(private val captureIntentViewModel: CaptureIntentViewModel, val tag: String) : RecyclerView.Adapter<CaptureIntentAdapter.OptionViewHolder>() {

    private var options: List<ProfileSettingOption> = emptyList()
    /**
     * Position of the selected card, or -1 before any click. updateCardBackground compares against
     * it to pick the selected drawable.
     */
    private var currentItemPosition = -1
    /**
     * Position selected before the latest click. After each click handler finishes it equals
     * currentItemPosition, so it is only "previous" while the next click runs.
     */
    private var previousItemPosition = -1

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // getOrNull skips binding if the list was replaced and the position is now out of range.
        options.getOrNull(position)?.let {
            // The background must be reset on every bind because recycled holders keep whatever
            // drawable they showed last.
            holder.updateCardBackground(position)
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding, captureIntentViewModel)
    }

    fun setOptions(options: List<ProfileSettingOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Inner class so its click handler can read and update the adapter's selection positions and
     * call its notify methods.
     */
    inner class OptionViewHolder(
        private val binding: ItemOptionBinding,
        private val captureIntentViewModel: CaptureIntentViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        private val localContext: Context = binding.root.context

        init {
            itemView.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(it: View) {
            // Example: the first click on position 3 sets current and previous to 3 and refreshes
            // card 3. A later click on 5 refreshes card 3 (now unselected) and card 5, leaving
            // both positions at 5.
            currentItemPosition = bindingAdapterPosition
            previousItemPosition = if (previousItemPosition == -1) currentItemPosition else {
                notifyItemChanged(previousItemPosition)
                currentItemPosition
            }
            notifyItemChanged(currentItemPosition)
            // Reads previousItemPosition, which now equals the clicked position. If
            // bindingAdapterPosition was -1, getOrNull returns null and no action is dispatched.
            options.getOrNull(previousItemPosition)?.let {
                captureIntentViewModel.dispatchAction(CaptureIntentAction.IntentOptionSelected(it))
            }
        }

        fun bind(option: ProfileSettingOption) {
            val textContent = option.name
            binding.itemOptionEmojiName.apply {
                text = textContent
                if(!isDatingIntent()) {
                    setTextColor(ContextCompat.getColor(localContext, R.color.intent_option_text))
                }
            }

            val emojiContent = EmojiIconFormatter.convertUnicodeToEmoji(option.iconUnicodes.orEmpty())
            binding.itemOptionEmoji.apply {
                text = emojiContent
            }
            binding.executePendingBindings()
        }

        /**
         * Returns true only when the adapter's tag differs from this string. DatingIntentFragment
         * passes exactly this string, so there it returns false: the text color override is
         * applied and unselected cards get the stroke background.
         */
        fun isDatingIntent() = tag != "DatingIntentFragment"

        fun updateCardBackground(position: Int) {
            when (position) {
                currentItemPosition -> {
                    binding.itemOptionCard.background = ContextCompat.getDrawable(localContext, R.drawable.selected_background)
                }
                else -> binding.itemOptionCard.background = ContextCompat.getDrawable(
                    localContext,
                    if (!isDatingIntent()) R.drawable.gradient_primary_stroke_background else R.drawable.gradient_primary_background
                )
            }
        }
    }
}
