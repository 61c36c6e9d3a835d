/*
 * Fills a RecyclerView with one swipe card per user. submitUsers replaces the whole list, and each
 * row's holder receives the shared listener, image loader and card factory to bind with.
 */
package com.aa.swipe.spotlight.main.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.elvodex.databinding.SwipeCardBinding

/** The spotlight carousel: one swipe card a user, in the order the view model gives them. */
class SpotlightAdapter(
    private val listener: SpotlightListener,
    private val imageLoader: ImageLoader2,
    private val swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory,
) : RecyclerView.Adapter<SpotlightViewHolder>() {

    /**
     * Public and mutable; rows read it by position, so any change made from outside also needs a
     * notify call, or rows and count drift apart.
     */
    val users = mutableListOf<User>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitUsers(newUsers: List<User>) {
        users.clear()
        users.addAll(newUsers)
        // Redraws every row, since no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotlightViewHolder =
        SpotlightViewHolder(
            SwipeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            imageLoader,
            swiperUserUtilFactory,
        )

    override fun onBindViewHolder(holder: SpotlightViewHolder, position: Int) {
        // Position indexes straight into users, so it must lie in range of getItemCount at bind
        // time.
        holder.bindUser(users[position])
    }

    override fun getItemCount(): Int = users.size
}
