/*
 * Shows a list with one fixed filter row at adapter position 0, followed by one row per Category,
 * so adapter positions run one ahead of list indices. Both holder kinds give the shared view model
 * and the adapter's lifecycle owner to their data-binding layouts. Tapping a category row records
 * its position and has RecyclerView rebind the previously tapped row and the tapped row. It then
 * dispatches SwlyCategorySelected with the bound category's id and name. A row's selected styling
 * comes only from Category.isSelected at bind time, never from the stored positions.
 */
package com.aa.swipe.swly.categories.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.CategoryItemBinding
import com.elvodex.databinding.FilterItemBinding
import com.aa.swipe.swly.categories.model.Category
import com.aa.swipe.swly.categories.model.SwlyFiltersAction
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel
import com.elvodex.util.Preferences
import androidx.appcompat.content.res.AppCompatResources

class CategoryAdapter(
    private val prefs: Preferences,
    private val viewModel: SwlyFiltersViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The category at index i is shown at adapter position i + 1; an empty list still leaves the
     * filter row.
     */
    private var items: List<Category> = listOf()
    /**
     * -1 means no category row has been tapped yet; the click handler reads these and no other
     * code does.
     */
    private var currentItemPosition = -1
    private var previousItemPosition = -1
    companion object {
        const val VIEW_TYPE_FILTER = 0
        const val VIEW_TYPE_CATEGORY = 1
    }

    /**
     * Stores the given list as is and rebinds every row, including the filter row; the stored
     * click positions are not reset.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<Category>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra one is the filter row, so three categories give a count of 4 and an empty list
        // gives 1.
        return items.size + 1
    }

    /**
     * Only position 0 is the filter row; every later position is a category row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_FILTER
            else -> VIEW_TYPE_CATEGORY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The filter row has nothing per-position to bind, because its layout reads everything
        // from the view model set in its init.
        if (holder !is CategoryViewHolder) return
        // Subtracting one maps the adapter position to a list index, e.g. position 3 binds
        // items[2]; if the index is out of range, nothing is bound and the holder keeps its
        // earlier content.
        items.getOrNull(position - 1)?.let(holder::bindCategory)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than VIEW_TYPE_FILTER builds a category row.
        return when (viewType) {
            VIEW_TYPE_FILTER -> {
                val binding = FilterItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                FilterViewHolder(binding, viewModel)
            }

            else -> {
                val binding = CategoryItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CategoryViewHolder(binding, viewModel)
            }
        }
    }
    /**
     * Declared inner so it can read the adapter's lifecycleOwner.
     */
    inner class FilterViewHolder(
        private val binding: FilterItemBinding,
        private val viewModel: SwlyFiltersViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.viewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    inner class CategoryViewHolder(
        private val binding: CategoryItemBinding,
        private val viewModel: SwlyFiltersViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.lifecycleOwner = lifecycleOwner
            binding.viewModel = viewModel

            // The listener is set once per holder, so it follows the holder through recycling and
            // reads its position and category at tap time.
            itemView.setOnClickListener { view -> handleItemClick(this@CategoryAdapter, this@CategoryViewHolder, view) }
        }

        private fun handleItemClick(adapter: CategoryAdapter, holder: CategoryViewHolder, view: View) {
            // bindingAdapterPosition counts the filter row, so tapping the first category stores
            // 1, not 0.
            adapter.currentItemPosition = holder.bindingAdapterPosition
            // On the first click both fields take the clicked position. Later clicks pass the old
            // position to notifyItemChanged before overwriting it, so afterwards both fields always equal the
            // clicked position.
            adapter.previousItemPosition = if (adapter.previousItemPosition == -1) {
                adapter.currentItemPosition
            } else {
                adapter.notifyItemChanged(adapter.previousItemPosition)
                adapter.currentItemPosition
            }
            adapter.notifyItemChanged(adapter.currentItemPosition)
            // A holder with no category yet still has notifyItemChanged called above but dispatches nothing.
            val clickedCategory = holder.binding.category ?: return
            // Restyling after a tap only changes if the rebound Category reports a different
            // isSelected, since bindCategory reads nothing else.
            holder.viewModel.dispatchAction(
                SwlyFiltersAction.SwlyCategorySelected(
                    clickedCategory.id,
                    clickedCategory.name
                )
            )
        }

        /**
         * The category is set on the binding before the view is styled, and executePendingBindings
         * at the end applies both together.
         */
        fun bindCategory(category: Category) {
            val context = itemView.context
            val isSelected = category.isSelected

            binding.category = category

            // item selection
            binding.categoryView.apply {
                // The background drawable is chosen by isSelected alone; text colour also depends
                // on the id.
                background = AppCompatResources.getDrawable(
                    context,
                    if (isSelected) {
                        R.drawable.swly_guide_category_selected
                    } else {
                        R.drawable.swly_guide_category_background
                    }
                )
                // category 9 always keeps black text
                setTextColor(
                    if (category.id == 9) context.getColor(android.R.color.black) else if (isSelected) {
                        context.getColor(R.color.swly_guide_category_selected_text)
                    } else {
                        context.getColor(R.color.swly_guide_category_unselected_text)
                    }
                )
            }
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous category.
            binding.executePendingBindings()
        }
    }
}
