/*
 * Shows a user's photos in a ViewPager2 that is paged by taps rather than swipes. A tap on the
 * left half moves back and a tap on the right half moves forward. A row of weighted indicator bars
 * marks the current photo. The current index lives in currentImageIndex and is mirrored into the
 * caller-owned viewPagerPosition map, keyed by adapter position, so a rebound holder resumes on
 * the same photo. Each page change also stores the shown photo's contextTrackingId in the reaction
 * drawer view model. The expand icons send the current photo's URL to the SwiperViewModel.
 */
package com.aa.swipe.swiper.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemPhotoCarouselBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.PhotoPagerItem

class PhotoPagerViewHolder(
    private val context: Context,
    private val itemPhotoPagerBinding: ItemPhotoCarouselBinding,
    private val imageLoader: ImageLoader2,
    private val useFacePhotoUrl: Boolean,
) : RecyclerView.ViewHolder(itemPhotoPagerBinding.root) {

    /**
     * Index into the bound item's photos; it is restored in bind and changed only by onPhotoTouch.
     */
    private var currentImageIndex = 0
    /**
     * Bars in the same order as photos. updateIndicators indexes them by photo position.
     */
    private var indicatorBar: MutableList<ImageView> = mutableListOf()
    /**
     * Lazy, so each holder creates one PhotoPagerAdapter and reuses it for every bind.
     */
    val adapter by lazy { createAdapter() }

    private fun createAdapter() = PhotoPagerAdapter(context, imageLoader, useFacePhotoUrl)

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        photoPagerItem: PhotoPagerItem,
        adapterPosition: Int,
        viewPagerPosition: MutableMap<Int, Int>,
        viewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        // An adapter position with no saved entry starts on the first photo.
        currentImageIndex = viewPagerPosition[adapterPosition] ?: 0
        itemPhotoPagerBinding.item = photoPagerItem
        itemPhotoPagerBinding.viewModel = viewModel
        itemPhotoPagerBinding.reactionDrawerViewModel = reactionDrawerViewModel

        val viewPager = itemPhotoPagerBinding.profilePhotosPager
        adapter.setImages(photoPagerItem.photos)
        viewPager.adapter = adapter

        // We handle with X coordinate
        viewPager.isUserInputEnabled = false

        // Pager positioning, tracking ids and indicators apply only to multi-photo items. A single
        // photo needs none of them.
        if (photoPagerItem.photos.size > 1) {
            itemPhotoPagerBinding.profilePhotosPager.setCurrentItem(currentImageIndex, true)

            val currentTrackingId = getCurrentTrackingId(photoPagerItem)

            // The map key is the item's toString(), so the entry is tied to that string form of
            // the item.
            currentTrackingId?.let { reactionDrawerViewModel.contextTrackingIds[photoPagerItem.toString()] = it }

            buildIndicators(photoPagerItem.photos.size)
            updateIndicators(currentImageIndex)
        } else {
            // Removes bars left over from a previous multi-photo item bound to this recycled
            // holder.
            buildIndicators(0)
        }

        itemPhotoPagerBinding.expandPhotoIcon.setOnClickListener {
            sendExpandPhotoAction(photoPagerItem, viewModel)
        }
        itemPhotoPagerBinding.expandPhotoIcon2.setOnClickListener {
            sendExpandPhotoAction(photoPagerItem, viewModel)
        }
        // Touches go to the root rather than the pager, because user input on the pager is
        // disabled above.
        itemPhotoPagerBinding.profilePhotosPagerRoot.setOnTouchListener { view, event ->
            onPhotoTouch(photoPagerItem, viewPagerPosition, adapterPosition, reactionDrawerViewModel, view, event)
        }
    }

    /**
     * Bars share the layout width equally through weight 1. setMargins takes pixels, so the 5 is 5
     * px per side, not dp.
     */
    fun buildIndicators(count: Int) {
        itemPhotoPagerBinding.indicatorLayout.removeAllViews()
        indicatorBar.clear()

        for (i in 0 until count) {
            val bar = ImageView(context).apply {
                setImageResource(R.drawable.rectangle_shape_unselected)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ).apply {
                    weight = 1.0f
                    setMargins(5, 0, 5, 0)
                }
            }
            indicatorBar.add(bar)
            itemPhotoPagerBinding.indicatorLayout.addView(bar)
        }
    }

    /**
     * Every bar is reset and the bar at position is then marked selected. A position outside the
     * bar range leaves all bars unselected.
     */
    fun updateIndicators(position: Int) {
        for (i in indicatorBar.indices) {
            indicatorBar[i].setImageResource(R.drawable.rectangle_shape_unselected)
            if (position >= 0 && position < indicatorBar.size) {
                indicatorBar[position].setImageResource(R.drawable.rectangle_shape_selected)
            }
        }
    }

    /**
     * Indexes photos directly, so currentImageIndex must lie within photos or this throws.
     */
    fun getCurrentTrackingId(item: PhotoPagerItem): String? {
        return item.photos[currentImageIndex].contextTrackingId
    }

    /**
     * Always returns true, so every touch on the root is consumed and no other handler sees it.
     */
    private fun onPhotoTouch(
        photoPagerItem: PhotoPagerItem,
        viewPagerPosition: MutableMap<Int, Int>,
        adapterPosition: Int,
        reactionDrawerViewModel: ReactionDrawerViewModel,
        view: View,
        event: MotionEvent,
    ): Boolean {
        if (photoPagerItem.photos.size == 1) return true // Si solo hay una imagen, ignoramos el toque

        // Only the finger-up event pages, so each tap moves at most one photo.
        if (event.action == MotionEvent.ACTION_UP) {
            val screenWidth = view.width
            val pressedX = event.x

            // Integer division, for example width 1081 gives 540. A tap at x 300 goes back and a
            // tap at 700 goes forward. A tap exactly at 540.0 matches neither branch and does
            // nothing.
            val midPoint = screenWidth / 2 // Punto medio para definir las regiones

            if (pressedX < midPoint) {
                if (currentImageIndex > 0) {
                    currentImageIndex--
                    viewPagerPosition[adapterPosition] = currentImageIndex
                    itemPhotoPagerBinding.profilePhotosPager.setCurrentItem(currentImageIndex, true) // Mover a imagen anterior
                    val currentTrackingId = getCurrentTrackingId(photoPagerItem)
                    currentTrackingId?.let { reactionDrawerViewModel.contextTrackingIds[photoPagerItem.toString()] = it }
                    itemPhotoPagerBinding.root.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    updateIndicators(currentImageIndex)
                }
                // Checked after the step, so moving from index 1 to 0 plays a tick and then a
                // reject. A tap while already on the first photo plays only the reject.
                if (currentImageIndex == 0) {
                    itemPhotoPagerBinding.root.performHapticFeedback(HapticFeedbackConstants.REJECT)
                }
            } else if (pressedX > midPoint) {
                if (currentImageIndex < photoPagerItem.photos.size - 1) {
                    currentImageIndex++
                    viewPagerPosition[adapterPosition] = currentImageIndex
                    itemPhotoPagerBinding.profilePhotosPager.setCurrentItem(currentImageIndex, true) // Mover a imagen siguiente
                    val currentTrackingId = getCurrentTrackingId(photoPagerItem)
                    currentTrackingId?.let { reactionDrawerViewModel.contextTrackingIds[photoPagerItem.toString()] = it }
                    itemPhotoPagerBinding.root.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    updateIndicators(currentImageIndex)
                }

                // Mirrors the left side. Reaching the last photo, for example index 2 of 3 photos,
                // plays a tick then a reject. Tapping again plays only the reject.
                if (currentImageIndex == photoPagerItem.photos.size - 1) {
                    itemPhotoPagerBinding.root.performHapticFeedback(HapticFeedbackConstants.REJECT)
                }
            }
        }
        return true
    }

    /**
     * getOrNull guards the index, and a photo with a null url sends nothing. The URL is what gets
     * dispatched as the photo id.
     */
    fun sendExpandPhotoAction(photoPagerItem: PhotoPagerItem, viewModel: SwiperViewModel) {
        photoPagerItem.photos.getOrNull(currentImageIndex)?.url?.let { photoId ->
            viewModel.dispatchAction(
                SwiperAction.SocialProfileExpandPhotoIconTapped(photoId),
            )
        }
    }
}
