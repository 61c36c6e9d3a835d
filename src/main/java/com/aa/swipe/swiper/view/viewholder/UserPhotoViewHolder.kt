/*
 * Binds one photo card: it sets the item and both view models on the data binding and applies
 * horizontal padding chosen by the addSocialPadding flag.
 */
package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemPhotoBinding
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.PhotoItem

class UserPhotoViewHolder(private val itemUserPhotoItemBinding: ItemPhotoBinding) :
    RecyclerView.ViewHolder(itemUserPhotoItemBinding.root) {

    fun bind(
        photoItem: PhotoItem,
        viewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
        addSocialPadding: Boolean,
    ) {
        // Padding comes from the dp5 or dp0 dimension resources, converted to pixels. It is set on
        // every bind, so a recycled card never keeps the previous item's padding. Only the left
        // and right edges get it; top and bottom are always 0.
        val padding = if (addSocialPadding) {
            itemUserPhotoItemBinding.photoCardRoot.context.resources.getDimensionPixelSize(R.dimen.dp5)
        } else {
            itemUserPhotoItemBinding.photoCardRoot.context.resources.getDimensionPixelSize(R.dimen.dp0)
        }
        itemUserPhotoItemBinding.photoCardRoot.setPadding(
            padding, 0, padding, 0,
        )
        itemUserPhotoItemBinding.item = photoItem
        itemUserPhotoItemBinding.viewModel = viewModel
        itemUserPhotoItemBinding.reactionDrawerViewModel = reactionDrawerViewModel
    }
}
