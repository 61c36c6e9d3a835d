package com.aa.swipe.ads

import android.view.View
import android.widget.ImageView
import com.elvodex.databinding.NativeAdDefaultBinding
import com.elvodex.databinding.UnifiedNativeViewUpsellAdBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views a native ad is bound into: its NativeAdView ([root] of the layout), the media view
 * and the image views the ad's image is blurred into.
 */
interface AdViewBinding {
    val root: View
    val adView: NativeAdView
    val media: MediaView
    val blurViews: List<ImageView>
}

/** The native ad in the deck's default layout (unified_native_view). */
class DefaultAdHolder(private val binding: NativeAdDefaultBinding) : AdViewBinding {
    override val root: View get() = binding.root
    override val adView: NativeAdView get() = binding.adView
    override val media: MediaView get() = binding.media
    override val blurViews: List<ImageView> get() = listOf(binding.blurBackground)
}

/** The native ad in the upsell card's layout (unified_native_view_upsell_ad). */
class UpsellAdHolder(private val binding: UnifiedNativeViewUpsellAdBinding) : AdViewBinding {
    override val root: View get() = binding.root
    override val adView: NativeAdView get() = binding.adView
    override val media: MediaView get() = binding.media
    override val blurViews: List<ImageView> get() = listOf(binding.blurBackground)
}
