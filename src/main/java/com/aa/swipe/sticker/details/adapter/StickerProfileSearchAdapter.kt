/*
 * Fills a RecyclerView from the list submitted to this ListAdapter, which diffs it against the old
 * list by user id and then by equality. Each cell is a FrameLayout built in code, with sizes
 * turned from dp into pixels. Binding loads the user's photo and this adapter's one sticker into
 * the cell and sends taps to the view model.
 */
package com.aa.swipe.sticker.details.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsAction
import com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel

/**
 * Grid of the profiles that show a sticker: each cell is the profile's photo with the sticker in
 * its corner; a tap opens the profile (StickerDetailsAction.UserProfileTapped). The cell is built
 * in code (item_sticker_profile has no views of its own).
 */
class StickerProfileSearchAdapter(
    private val viewModel: StickerDetailsViewModel,
    private val imageLoader: ImageLoader2,
    private val stickerUrl: String
) : ListAdapter<User, StickerProfileSearchAdapter.ProfileViewHolder>(DIFF) {

    /**
     * Holds the two image views so binding need not look them up.
     */
    class ProfileViewHolder(
        val root: FrameLayout,
        val photo: ImageView,
        val sticker: ImageView
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val context = parent.context
        /**
         * Pixels per dp; e.g. at density 2.0 the cell is 180 × 2 = 360 px tall, padded 8 px on
         * each side, with an 80 px sticker.
         */
        val density = context.resources.displayMetrics.density
        val root = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (CELL_HEIGHT_DP * density).toInt()
            )
            val margin = (CELL_MARGIN_DP * density).toInt()
            // The padding insets both children, so the photo fills the cell minus the margin and
            // the sticker sits inside that inset.
            setPadding(margin, margin, margin, margin)
        }
        val photo = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val stickerSize = (STICKER_SIZE_DP * density).toInt()
        val sticker = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(stickerSize, stickerSize, Gravity.BOTTOM or Gravity.END)
        }
        root.addView(photo)
        /**
         * Added after the photo so it draws on top of it.
         */
        root.addView(sticker)
        return ProfileViewHolder(root, photo, sticker)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val user = getItem(position)
        // Thumbnail first, else the first photo's URL, else null when the user has no photos.
        imageLoader.load(holder.photo, TAG, user.thumbnail ?: user.photos.firstOrNull()?.url)
        imageLoader.load(holder.sticker, TAG, stickerUrl)
        holder.root.contentDescription = user.name
        // Replaced on each bind, so a recycled cell opens the user it now shows.
        holder.root.setOnClickListener {
            viewModel.dispatchAction(StickerDetailsAction.UserProfileTapped(user))
        }
    }

    companion object {
        private const val TAG = "StickerProfileSearchImage"
        private const val CELL_HEIGHT_DP = 180
        private const val CELL_MARGIN_DP = 4
        private const val STICKER_SIZE_DP = 40

        private val DIFF = object : DiffUtil.ItemCallback<User>() {
            // Rows match by id and contents by User's equals, so a changed user rebinds its row in
            // place.
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
        }
    }
}
