/*
 * Supplies a ViewPager's pages by creating a full-size ImageView for each position and removing it
 * when the pager drops it; positions wrap around the image list.
 */
package com.aa.swipe.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.aa.swipe.image.ImageLoader2

/**
 * The sign-in screen's lifestyle photos: [imageIds] (drawables) repeated [reps] times, so the auto
 * swipe pager can keep advancing; each page is a full-bleed photo.
 */
class LifestylePagerAdapter(
    private val context: Context,
    private val imageIds: ArrayList<Int>,
    private val reps: Int,
    private val imageLoader: ImageLoader2,
) : PagerAdapter() {

    /**
     * Example: 4 images with reps 50 give 200 pages; an empty list gives 0 pages.
     */
    override fun getCount(): Int = imageIds.size * reps

    /**
     * instantiateItem returns the view itself as the page key, so an identity check matches it.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Position 9 with 4 images shows image 1 (9 % 4); an empty list never gets here because
        // the count is then 0.
        imageLoader.load(imageView, TAG, drawableId = imageIds[position % imageIds.size], centerCrop = true)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView(item as View)
    }

    private companion object {
        /**
         * Tag passed to the image loader with each load.
         */
        const val TAG = "LifestylePagerAdapter"
    }
}
