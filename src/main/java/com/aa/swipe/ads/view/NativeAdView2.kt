/*
 * Shows one custom-format native ad inside a FrameLayout, filling the layout's placeholder with
 * either a video MediaView or a static image. bindAd clears the placeholder and uses video when
 * the ad's video controller reports video content. Otherwise it asks createMainImageView for the
 * main image drawable, which falls back to createAltImageView loading the alt image URI through
 * ImageLoader2 over a placeholder background. The video controls receive the controller whenever
 * one exists, even if an image was shown, and are hidden only when there is none.
 */
package com.aa.swipe.ads.view

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.aa.swipe.R
import com.elvodex.databinding.AdLayoutBinding
import com.aa.swipe.image.ImageLoader2
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NativeAdView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the ad layout becomes this view's child as soon as it
     * is constructed.
     */
    private val binding: AdLayoutBinding = AdLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns whatever the controls report for this event, which may be null, so a caller can tell
     * whether the touch hit a video button.
     */
    fun dispatchVideoTouchEvent(event: MotionEvent?): Boolean {
        return binding.adVideoControls.isTouchOnButton(event)
    }

    /**
     * Create main image view.
     */
    fun createMainImageView(nativeAd: NativeCustomFormatAd, imageLoader: ImageLoader2): View {
        val mainImage: NativeAd.Image? = nativeAd.getImage(IMAGE_KEY)
        val mainImageDrawable: Drawable? = mainImage?.drawable

        // A missing image or an image without a drawable both take the alt-image path.
        if (mainImageDrawable != null) {
            val imageView = ImageView(context)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.layoutParams = layoutParams
            // With adjustViewBounds set, the ImageView can resize its bounds to keep the
            // drawable's aspect ratio.
            imageView.adjustViewBounds = true
            imageView.setImageDrawable(mainImageDrawable)

            return imageView
        } else {
            return createAltImageView(nativeAd, imageLoader)
        }
    }

    fun createAltImageView(nativeAd: NativeCustomFormatAd, imageLoader: ImageLoader2):View {
        val imageView = ImageView(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = layoutParams
        // This background stays visible when there is no usable alt URI, and until the loader sets
        // an image.
        imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_background_color))

        val altImageNullable: NativeAd.Image? = nativeAd.getImage(ALT_IMAGE_KEY)
        val altImageUri = altImageNullable?.uri?.toString()
        // A null or empty URI skips loading, so the view is returned showing only the background
        // color.
        if (altImageUri != null && altImageUri.isNotEmpty())
            imageLoader.load(
                imageView,
                tag = "",
                url = altImageUri,
                cache = true,
            )

        return imageView
    }

    /**
     * Bind data.
     */
    fun bindAd(nativeAd: NativeCustomFormatAd?, imageLoader: ImageLoader2) {
        // A null ad returns early without clearing the placeholder, so any previously bound
        // content stays on screen.
        val ad: NativeCustomFormatAd = nativeAd ?: return
        val mediaContent: MediaContent? = ad.mediaContent
        val vc: VideoController? = mediaContent?.videoController


        // Cleared first so that binding again replaces the old media instead of stacking a second
        // view.
        binding.adPlaceholder.removeAllViews()
        // For example, a controller with hasVideoContent() false still leads to the image path
        // here.
        val imageView = if (vc != null && vc.hasVideoContent()) {
            val mediaView = MediaView(binding.adPlaceholder.context)
            mediaView.setMediaContent(mediaContent)
            mediaView
        } else {
            createMainImageView(ad, imageLoader)
        }
        binding.adPlaceholder.addView(imageView)

        if (vc != null) binding.adVideoControls.setVideoController(vc) else binding.adVideoControls.hideControls()
    }

    companion object {
        /** Main image map key. */
        const val IMAGE_KEY: String = "MainImage"
        /**
         * Asset key used only as the fallback image, loaded by URI.
         */
        const val ALT_IMAGE_KEY: String = "image"
    }
}
