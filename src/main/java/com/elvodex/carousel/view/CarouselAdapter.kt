/*
 * Lists given to submitList are compared with DIFF, and ListAdapter does that comparison off the
 * main thread. Each item's layout resource id serves as its view type. onCreateViewHolder turns
 * that type into a user card holder or the recap holder, and onBindViewHolder passes the item to
 * that holder's bind. The same listener instance goes to both holder kinds, so taps from either
 * kind of page reach one object.
 */
package com.elvodex.carousel.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.elvodex.databinding.ItemSwlyCarouselRecapBinding
import com.elvodex.databinding.ProfileCardBinding2

/**
 * The pages of the likes carousel: one profile card per member who liked you, then the recap
 * page, which leads to the rate card.
 */
class CarouselAdapter(
    private val imageLoader: ImageLoader2,
    private val listener: CarouselAdapterListener,
    private val swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory,
) : ListAdapter<CarouselAdapter.CarouselItem, CarouselItemViewHolder>(DIFF) {

    /**
     * Implemented by the screen that owns the carousel; RecapViewHolder calls onRateCardClicked
     * when its page is tapped.
     */
    interface CarouselAdapterListener {
        fun onUserClicked(user: User)
        fun onRateCardClicked()
    }

    /**
     * Sealed, so getItemViewType's when covers both cases without an else branch.
     */
    sealed class CarouselItem {
        data class UserItem(val user: User) : CarouselItem()
        data object Footer : CarouselItem()
    }

    private class RecapViewHolder(
        binding: ItemSwlyCarouselRecapBinding,
        private val listener: CarouselAdapterListener,
    ) : CarouselItemViewHolder(binding.root) {
        /**
         * The item is not read; each bind replaces the click listener on the whole page, so a
         * recycled view never keeps an earlier one.
         */
        override fun bind(item: CarouselItem) {
            itemView.setOnClickListener { listener.onRateCardClicked() }
        }
    }

    /**
     * Using layout ids as view types lets onCreateViewHolder tell the two holders apart with a
     * single comparison.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CarouselItem.UserItem -> R.layout.profile_card
        CarouselItem.Footer -> R.layout.item_swly_carousel_recap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the profile card layout builds the recap holder.
        return if (viewType == R.layout.profile_card) {
            val binding = ProfileCardBinding2.inflate(inflater, parent, false)
            CarouselUserViewHolder(binding, imageLoader, listener, swiperUserUtilFactory)
        } else {
            RecapViewHolder(ItemSwlyCarouselRecapBinding.inflate(inflater, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CarouselItem>() {
            // User items match by id, so a user whose other fields changed is updated in place
            // rather than removed and re-added; Footer matches only Footer, and a user never
            // matches it.
            override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean =
                if (oldItem is CarouselItem.UserItem && newItem is CarouselItem.UserItem) {
                    oldItem.user.id == newItem.user.id
                } else {
                    oldItem == newItem
                }

            // Data class equality: a UserItem counts as unchanged only when its User compares
            // equal.
            override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean = oldItem == newItem
        }
    }
}
