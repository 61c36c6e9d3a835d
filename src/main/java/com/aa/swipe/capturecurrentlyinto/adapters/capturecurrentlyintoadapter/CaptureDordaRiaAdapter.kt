/*
 * Feeds a RecyclerView of category cards from a working list that shrinks as the user picks
 * categories and grows back when a pick is undone. replaceCategories fills the list,
 * removeCategory and removeSelectedCategories trim it, and restoreCategory refills it from the
 * constructor's original list, using that list's positions to decide where an item goes back. Each
 * bound card loads its photo and icon through the image loader and is coloured by the
 * fromOnboarding flag. A click asks the view model to navigate to subcategory suggestions, but
 * only while the view model's selection count is below the limit from canAddMore.
 */
package com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaAction
import com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel
import com.elvodex.databinding.CategoryCardBindingBase
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.dordaria.model.DordaRiaCategories
import selection.UserSelection

class CaptureDordaRiaAdapter(
    private val captureDordaRiaViewModel: CaptureDordaRiaViewModel,
    private val imageLoader: ImageLoader2,
    private val originalDordaRiaCategoryList: List<DordaRiaCategories> = ArrayList(),
    private val fromOnboarding: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the list the adapter displays. It is edited in place, while
     * originalDordaRiaCategoryList stays fixed and is the only source restoreCategory can take
     * items from.
     */
    private var dordaRiaCategoryList: MutableList<DordaRiaCategories> = mutableListOf()

    /**
     * Replaces Currently into category list with new currently into category list
     *
     * @param items list of Currently into category
     */
    fun replaceCategories(items: List<DordaRiaCategories>) {
        // toMutableList gives a new list, so after the clear and addAll the adapter holds its own
        // copy of items, and later removals do not touch the caller's list.
        dordaRiaCategoryList = items.toMutableList()
        dordaRiaCategoryList.clear()
        dordaRiaCategoryList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Removes category which is selected from currently into main categories list
     */
    fun removeCategory(selectedCategory: Int) {
        // indexOfFirst returns -1 when no category has the id, so the range check below turns an
        // unknown id into a no-op.
        val indexToRemove =
            dordaRiaCategoryList.indexOfFirst { item -> item.id == selectedCategory }
        if (indexToRemove in dordaRiaCategoryList.indices) {
            dordaRiaCategoryList.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
            // Rebinds the rows that moved up by one after the removal, starting at the removed
            // position.
            notifyItemRangeChanged(indexToRemove, dordaRiaCategoryList.size)
        }
    }

    /**
     * Removes category from dordaRiaCategoryList which are already selected
     *
     * @param existingUserSelectionList list of user selected categories
     */
    fun removeSelectedCategories(existingUserSelectionList: List<UserSelection>) {
        // Collecting the ids into a set keeps each membership check in removeAll constant-time,
        // and duplicate selections collapse into one id.
        val selectedIds = existingUserSelectionList.map { it.categoryId }.toSet()

        dordaRiaCategoryList.removeAll { category -> category.id in selectedIds }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dordaRiaCategoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        val itemBinding = (holder as ViewHolder).itemBinding
        val categoryList = dordaRiaCategoryList[position]

        val categoryUrl = categoryList.photoUrl
        imageLoader.load(
            itemBinding.icCategoryPhoto,
            tag = "GenericImageBindingAdapterImage",
            url = categoryUrl
        )

        val iconUrl = categoryList.iconUrl
        imageLoader.load(
            itemBinding.categoryIcon,
            tag = "GenericImageBindingAdapterImage",
            url = iconUrl
        )

        itemBinding.categoryTitle.text = categoryList.title
        // Onboarding cards get a teal stroke, brand-blue title and black icon tint; the other
        // cards get the grey palette. Both branches set every colour, so a recycled card never
        // keeps the palette of the other mode.
        if (fromOnboarding) {
            itemBinding.dordaRiaCategoryCard.setStrokeColor(
                holder.itemView.resources.getColor(
                    R.color.teal
                )
            )
            itemBinding.categoryTitle.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.brand_blue
                )
            )
            itemBinding.categoryIcon.setColorFilter(
                holder.itemView.resources.getColor(
                    R.color.black
                )
            )
        } else {
            itemBinding.dordaRiaCategoryCard.setStrokeColor(
                holder.itemView.resources.getColor(
                    R.color.color_e5e5e5
                )
            )
            itemBinding.categoryTitle.setTextColor(
                holder.itemView.resources.getColor(R.color.grey)
            )
            itemBinding.categoryIcon.setColorFilter(
                holder.itemView.resources.getColor(R.color.light_grey)
            )
        }

         // The listener is set again on each bind, so it always captures the category now shown at
         // this position.
         holder.itemView.setOnClickListener {
                onCategoryClicked(categoryList, it)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.category_card,
                parent,
                false
            )
        )
    }

    /**
     * Adds back any item removed from the list while deleting
     * @param dordaRiaUserSelection for which the item is removed from list
     */
    fun restoreCategory(dordaRiaUserSelection: UserSelection) {
        // A category that is already shown is not added a second time.
        if (dordaRiaCategoryList.any { it.id == dordaRiaUserSelection.categoryId }) {
            return
        }
        val indexToAdd = originalDordaRiaCategoryList.indexOfFirst { item ->
            item.id == dordaRiaUserSelection.categoryId
        }
        if (indexToAdd < 0) {
            return
        }
        // The item goes back at its index in the original list when that index is still inside the
        // working list. For example, with original [1,2,3] and working [1,3], restoring 2 gives
        // index 1, which is less than size 2, so it is inserted at 1. With working [1], restoring
        // 3 gives index 2, which is past the end, so it is appended and the list is re-sorted by
        // id.
        if (indexToAdd in 0 until dordaRiaCategoryList.size) {
            dordaRiaCategoryList.add(indexToAdd, originalDordaRiaCategoryList[indexToAdd])
            notifyItemInserted(indexToAdd)
            notifyItemRangeChanged(indexToAdd, dordaRiaCategoryList.size)
        } else {
            dordaRiaCategoryList.add(originalDordaRiaCategoryList[indexToAdd])
            if (dordaRiaCategoryList.size > 1) {
                dordaRiaCategoryList.sortWith(compareBy { it.id })
            }
            notifyDataSetChanged()
        }
    }

    /**
     *
     * @param fromOnboarding variable to track whether its from onboarding or not
     *
     * */
    fun canAddMore(fromOnboarding: Boolean): Boolean {
        // The count comes from the view model, not from this adapter's list. During onboarding
        // three selections stop further picks, so with 3 already chosen the result is false;
        // elsewhere the limit is six.
        val maxAllowed = if (fromOnboarding) 3 else 6
        return captureDordaRiaViewModel.getSelectionCount() < maxAllowed
    }

    inner class ViewHolder(private val itemDordaRiaBinding: CategoryCardBindingBase) :
        RecyclerView.ViewHolder(itemDordaRiaBinding.root) {
        val itemBinding: CategoryCardBindingBase
            get() = itemDordaRiaBinding
    }

    private fun onCategoryClicked(
        categoryList: DordaRiaCategories,
        it: View?
    ) {
        // When the limit is reached a click does nothing.
        if(canAddMore(fromOnboarding)){
            captureDordaRiaViewModel.dispatchAction(
                CaptureDordaRiaAction.NavigateToSubCategorySuggestions(
                    categoryList.id,
                    categoryList.iconUrl.orEmpty(),
                    categoryList.name,
                    categoryList.title
                )
            )
        }
    }

}
