/*
 * Presents an Ad Manager custom-format native ad. bindView picks which text assets to show from
 * whether the ad has video and a portrait style. It pushes them into the AdView's view model and
 * places one reused NativeAdView2 into the AdView's container. Asset lookups, clicks and
 * impressions are passed straight to the ad, and destroy releases it.
 */
package com.aa.swipe.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.view.AdView
import com.aa.swipe.ads.view.NativeAdView2
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo
import com.aa.swipe.network.id.UserIdProvider
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class BannerAd constructor(
    private val ad: NativeCustomFormatAd,
    context: Context,
    adUnit: String,
    userIdProvider: UserIdProvider,
    trackingManager: EventTrackingManager,
    trackingRepo: AdTrackingRepo,
    private val imageLoader: ImageLoader2,
) : BaseNativeAdPresenter(
        context,
        trackingManager,
        trackingRepo,
        userIdProvider,
        adUnit,
    ) {
    interface BannerAdFactory {
        fun create(
            ad: NativeCustomFormatAd,
            context: Context,
            adUnit: String,
        ): BannerAd
    }

    override fun destroy() {
        ad.destroy()
    }

    private var adView: NativeAdView2? = null

    override fun bindView(adBindingWrapper: AdView) {
        val adStyle = ad.getText(AD_STYLE) ?: ""
        val mediaContent = ad.mediaContent
        val videoController = mediaContent?.videoController
        // Needs both media content and a video controller with video content.
        val isVideoAd = (mediaContent != null) && videoController?.hasVideoContent() == true

        val isPortraitStyle = (adStyle == AD_STYLE_PORTRAIT)

        var title: String? = null
        var subtitle: String? = null

        var callToAction: String? = null
        // Three cases. An image ad gets a title only. A portrait video gets only the call to
        // action. Any other video gets title, subtitle and call to action.
        if (!isVideoAd) {
            title = ad.getText(TITLE_KEY)?.toString()
        } else {
            if (isPortraitStyle) {
                title = null
                subtitle = null
            } else {
                title = ad.getText(TITLE_KEY)?.toString()
                subtitle = ad.getText(SUBTITLE_KEY)?.toString()
            }

            callToAction = ad.getText(CALL_TO_ACTION_KEY)?.toString()
        }

        // The first bind creates the view model, and later binds update it in place.
        if (adBindingWrapper.viewModel == null) {
            adBindingWrapper.bindViewModel(AdBindingData(title, subtitle, callToAction))
        } else {
            adBindingWrapper.viewModel?.update(
                title,
                subtitle,
                callToAction,
            )
        }
        // The same adView is added on every bind. It is detached from any previous parent first,
        // since addView throws for a child that already has one.
        val boundAdView = getOrCreateAdView()
        (boundAdView.parent as? ViewGroup)?.removeView(boundAdView)
        adBindingWrapper.adContainer.addView(boundAdView)
    }

    override fun getAsset(key: String): String? {
        return ad.getText(key)?.toString()
    }

    override fun clickAsset(
        wasSwipe: Boolean,
        asset: String,
    ) {
        // wasSwipe plays no part here; the ad performs the click for the named asset.
        ad.performClick(asset)
    }

    override fun recordImpression() {
        ad.recordImpression()
    }

    private fun getOrCreateAdView(): View {
        // The view is created on the first bind only, but the ad is bound to it again on every
        // call.
        val adView = adView ?: NativeAdView2(context).also { adView = it }
        adView.bindAd(ad, imageLoader)
        return adView
    }
}
