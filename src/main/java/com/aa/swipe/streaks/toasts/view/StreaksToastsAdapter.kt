/*
 * Shows a fixed row of seven streak day toasts in a RecyclerView. Callers supply the day items
 * with setItems and the current streak with setStreak. The streak's count chooses which slot uses
 * the lottie layout, and every other slot uses the default toast layout. Neither setter notifies
 * the adapter, so new values appear only when rows are next bound.
 */
package com.aa.swipe.streaks.toasts.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.BaseLottieStatusBinding
import com.elvodex.databinding.ItemStreaksToastBinding
import com.aa.swipe.network.domains.streaks.model.Streak
import app.streak.StreakItem

/**
 * Adapter for streaks toasts.
 */
class StreaksToastsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var streak: Streak? = null
    private var items: List<StreakItem> = emptyList()

    fun setItems(items: List<StreakItem>) {
        this.items = items
    }

    fun setStreak(streak: Streak?) {
        this.streak = streak
    }

    /**
     * ViewHolder for the default toast layout.
     */
    inner class StreakViewHolder(
        private val itemStreaksToastBinding: ItemStreaksToastBinding
    ) : RecyclerView.ViewHolder(itemStreaksToastBinding.root) {
        fun bind(streak: StreakItem) {
            itemStreaksToastBinding.hasAchieved = streak.hasAchieved
            itemStreaksToastBinding.toastDay.text = streak.day.toString()
            // Wraps the position into the range 0 to 6; with exactly seven rows it equals the
            // position, so slot 6 always shows coins whether or not that day is achieved.
            val streakDayIndex = bindingAdapterPosition.mod(ITEM_LIMIT)

            itemStreaksToastBinding.toastImage.setImageResource(
                when {
                    streakDayIndex == LAST_ITEM -> R.drawable.ic_streak_coins
                    streak.hasAchieved -> R.drawable.ic_streak_donut
                    else -> R.drawable.ic_streak_donut_chain
                }
            )
        }
    }

    /**
     * ViewHolder for the lottie toast layout.
     */
    inner class LottieStreakViewHolder(
        private val itemLottieStreaksToastBinding: BaseLottieStatusBinding
    ) : RecyclerView.ViewHolder(itemLottieStreaksToastBinding.root) {
        fun bind(streak: StreakItem) {
            itemLottieStreaksToastBinding.toastDay.text = streak.day.toString()
        }
    }

    /**
     * The count is fixed at seven whatever the size of items, so items must hold at least seven
     * entries or items[position] throws while binding.
     */
    override fun getItemCount(): Int = ITEM_LIMIT

    override fun getItemViewType(position: Int): Int {
        // Turns the count into a zero-based slot: a count of 3 puts the lottie on slot 2. A count
        // of 0 gives -1, which matches no slot. A count of 7 gives slot 6, which is excluded, so
        // that slot keeps its coins icon.
        val streakCount = streak?.count?.minus(1)
        return when {
            streakCount == null -> VIEW_TYPE_DEFAULT
            position == streakCount && position != LAST_ITEM -> VIEW_TYPE_LOTTIE
            else -> VIEW_TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Uses the same rule as onCreateViewHolder, so each cast matches the layout inflated for
        // that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_DEFAULT -> (holder as StreakViewHolder).bind(item)
            VIEW_TYPE_LOTTIE -> (holder as LottieStreakViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the lottie type falls back to the default toast layout.
        return when (viewType) {
            VIEW_TYPE_LOTTIE -> {
                val binding = BaseLottieStatusBinding.inflate(inflater, parent, false)
                LottieStreakViewHolder(binding)
            }

            else -> {
                val binding = ItemStreaksToastBinding.inflate(inflater, parent, false)
                StreakViewHolder(binding)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_LOTTIE = 1
        const val ITEM_LIMIT = 7
        /**
         * The final zero-based index among the ITEM_LIMIT slots.
         */
        const val LAST_ITEM = 6
    }
}
