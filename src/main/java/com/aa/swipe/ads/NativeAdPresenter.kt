/*
 * Shows one Google native ad inside an AdView wrapper. bindView first writes the advertiser and
 * call-to-action into the wrapper's view model. It then inflates either the upsell or the default
 * layout, wires that layout's media and AdChoices views into its NativeAdView, and swaps the
 * layout into the wrapper's container. When the ad image is attached to the media view, a
 * hierarchy listener blurs it into the layout's blur views. Clicks and impressions go to the
 * NativeAd with empty bundles, destroy releases the ad, and instances come from the assisted
 * Factory.
 */
package com.aa.swipe.ads

import app.ads.view.AdView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.databinding.NativeAdDefaultBinding
import com.elvodex.databinding.UnifiedNativeViewUpsellAdBinding
import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.util.blur.BlurProvider
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.logging2.AppLogger

class NativeAdPresenter @AssistedInject constructor(
    @Assisted private val ad: NativeAd,
    @Assisted context: Context,
    @Assisted adUnit: String,
    userIdProvider: UserIdProvider,
    trackingManager: EventTrackingManager,
    trackingRepo: AdTrackingRepo,
    private val isUpsellAdsEnabled: UpsellAdsChecker,
    private val blurUtil: BlurProvider,
) : BaseNativeAdPresenter(context, trackingManager, trackingRepo, userIdProvider, adUnit) {

    override fun destroy() {
        ad.destroy()
    }

    /**
     * Binds the ad data and the native ad views into [adBindingWrapper].
     */
    override fun bindView(adBindingWrapper: AdView) {
        // Bind the outer view layout information
        bindAdvertiser(adBindingWrapper)

        // Bind the inner layout information
        val layoutInflater = adBindingWrapper.root.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The layout is chosen anew on every bind, so a change in the flags or the subscription
        // between binds gives a different layout; both holders are passed to bindAdViews as an
        // AdViewBinding.
        val adViewBinder = if (isUpsellAdsEnabled.isEnabled()) {
            UpsellAdHolder(UnifiedNativeViewUpsellAdBinding.inflate(layoutInflater))
        } else {
            DefaultAdHolder(NativeAdDefaultBinding.inflate(layoutInflater))
        }

        // The hierarchy listener is registered inside bindAdViews before setMediaContent, so the
        // image view that the media view adds is caught.
        bindAdViews(adViewBinder, adBindingWrapper.adChoicesView)
        val adContainer = adBindingWrapper.adContainer
        // Clearing first ensures that a reused wrapper holds only the layout from the latest bind.
        adContainer.removeAllViews()
        adContainer.addView(adViewBinder.root)

        // A null media content skips this step, and the ad is still shown.
        if (ad.mediaContent?.hasVideoContent() == true) {
            // Only video content is started, and the second safe call covers a null video
            // controller.
            ad.mediaContent?.videoController?.play()
        }
    }

    override fun clickAsset(wasSwipe: Boolean, asset: String) {
        ad.performClick(Bundle())
    }

    override fun recordImpression() {
        ad.recordImpression(Bundle())
    }

    private fun bindAdViews(binder: AdViewBinding, adChoicesView: AdChoicesView?) {
        // blur the ad image into the binder's blur views once it is added to the media view
        binder.media.setOnHierarchyChangeListener(
            object : ViewGroup.OnHierarchyChangeListener {
                // Only ImageView children are handled; any other child is ignored.
                override fun onChildViewAdded(parent: View?, child: View) {
                    (child as? ImageView)?.run {
                        adjustViewBounds = true
                        invalidate()
                        // A RuntimeException from the blur is logged and swallowed, so the ad is
                        // still shown, just without the blur.
                        try {
                            val drawable = drawable
                            // Every blur view of the holder is passed as a vararg target with
                            // radius 25; an empty list passes no targets.
                            blurUtil.blur(
                                drawable,
                                RADIUS,
                                *binder.blurViews.toTypedArray(),
                            )
                        } catch (e: RuntimeException) {
                            AppLogger.logError(
                                "SwipeApplication",
                                e,
                                e.message.orEmpty(),
                            )
                        }
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {}
            },
        )
        // The media and AdChoices views are assigned before setNativeAd, so the SDK binds the ad
        // to them; adChoicesView may be null.
        val nativeAdView: NativeAdView = binder.adView

        nativeAdView.mediaView = binder.media
        nativeAdView.adChoicesView = adChoicesView

        // If mediaContent is null, no content is set, no image child is added and the blur never
        // runs.
        ad.mediaContent?.also { mediaContent ->
            binder.media.setMediaContent(mediaContent)
        }

        nativeAdView.setNativeAd(ad)
    }

    /**
     * Creates or updates the [AdBindingData] of [adBindingWrapper] from the ad.
     */
    private fun bindAdvertiser(adBindingWrapper: AdView) {
        val asset = ad.advertiser?.toString()
        val adBindingData = adBindingWrapper.viewModel

        // With a null advertiser, neither branch matches, so an existing view model keeps its old
        // values and a missing one stays unset.
        when {
            // The first bind on a wrapper creates the view model, and later binds update it in
            // place; the second field is always null here.
            adBindingData == null && asset != null -> adBindingWrapper.bindViewModel(
                AdBindingData(
                    asset,
                    null,
                    ad.callToAction,
                ),
            )

            adBindingData != null && asset != null -> adBindingData.update(
                asset,
                null,
                ad.callToAction,
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(ad: NativeAd, context: Context, adUnit: String): NativeAdPresenter
    }

    companion object {
        /**
         * radius of applied blur on the active ad image, higher radius means
         * more blur
         */
        private const val RADIUS = 25

        /**
         * factor by which to scale down the image
         */
        private const val SCALE_DOWN_FACTOR = 2
    }
}
