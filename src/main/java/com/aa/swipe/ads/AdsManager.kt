package com.aa.swipe.ads

import com.adsbynimbus.google.applyDynamicPrice
import com.adsbynimbus.lineitem.Mapping
import com.adsbynimbus.request.NimbusResponse
import com.adsbynimbus.request.RequestManager
import com.adsbynimbus.NimbusError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.logging2.AppLogger
import android.content.Context
import bannerads.BannerAd
import com.aa.swipe.model.User
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.lineitem.LinearPriceGranularity
import com.adsbynimbus.lineitem.LinearPriceMapping
import com.adsbynimbus.request.NimbusRequest
import com.app.swipe.main.PreferenceFlows
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads the deck's native ads, one ahead of time: each request first asks Nimbus for a bid and
 * passes it to Ad Manager as the request's dynamic price; without a bid the plain Ad Manager
 * request goes out. A loaded ad waits, wrapped by [wrapAd], until the deck takes it. Also hands
 * the connections list its banner.
 */
class AdsManager(
    private val context: Context,
    private val adUnit: String?,
    private val bannerAdUnit: String?,
    private val wrapAd: (NativeAd, Context, String) -> AdWrapper,
    private val nimbusAdManager: NimbusAdManager = NimbusAdManager(),
) {
    companion object {
        private const val TAG = "AdsManager"

        /** Nimbus bids from 0 to 20 dollars map to line items in steps of 20 cents. */
        private val PRICE_MAPPING: Mapping = LinearPriceMapping(LinearPriceGranularity(0, 2000, 20))
    }

    /** What an ad request is for: a card of the deck, or a full-screen interstitial. */
    enum class RequestType { Native, Interstitial }

    /**
     * Builds an [AdsManager] for a screen's context with the ad units of the app's configuration;
     * [wrapAd] presents a loaded native ad (NativeAdPresenter.Factory::create).
     */
    class AdsManagerFactory(
        private val appConfiguration: PreferenceFlows,
        private val wrapAd: (NativeAd, Context, String) -> AdWrapper,
    ) {
        fun create(context: Context): AdsManager =
            AdsManager(context, appConfiguration.swiperAdUnit.value, appConfiguration.bannerAdUnit.value, wrapAd)
    }

    private var interstitialCount = 0
    private var loadedAd: AdWrapper? = null
    private var currentAd: AdWrapper? = null
    private var isRequesting = false
    private var destroyed = false
    private var targeting: Map<String, String> = emptyMap()

    /** Takes the member's age and gender as the targeting of the following requests, then prefetches. */
    fun loadAds(selfUser: User) {
        targeting = buildMap {
            selfUser.age?.let { put("age", it.toString()) }
            put("gender", selfUser.gender.name.lowercase())
        }
        prefetchAd()
    }

    fun isAdReady(): Boolean = loadedAd != null

    /** Starts a request unless an ad is waiting or one is already on its way. */
    fun requestAd() {
        val unit = adUnit
        if (destroyed || isRequesting || loadedAd != null || unit.isNullOrEmpty()) return
        isRequesting = true
        nimbusAdManager.makeRequest(
            context,
            NimbusRequest.forNativeAd(unit),
            NimbusLoadCallback({ request -> loadGoogleAd(unit, request) }, PRICE_MAPPING, RequestType.Native),
        )
    }

    fun prefetchAd() = requestAd()

    /** The waiting ad, now shown by the deck; null when none has loaded. */
    fun takeLoadedAd(): AdWrapper? {
        val ad = loadedAd ?: return null
        loadedAd = null
        currentAd = ad
        return ad
    }

    /** The shown ad is gone: it is released. */
    fun clearCurrentAd() {
        currentAd?.destroy()
        currentAd = null
    }

    /** The connections banner for the banner ad unit, or null when none is configured. */
    fun requestBannerAd(onBannerAd: (BannerAd?) -> Unit) {
        val unit = bannerAdUnit
        onBannerAd(if (unit.isNullOrEmpty()) null else BannerAd(unit, requestGoogleAd()))
    }

    fun destroy() {
        destroyed = true
        loadedAd?.destroy()
        loadedAd = null
        clearCurrentAd()
    }

    /** The Ad Manager request without a Nimbus price, with the member's targeting. */
    private fun requestGoogleAd(): AdManagerAdRequest = AdManagerAdRequest.Builder().withTargeting().build()

    private fun AdManagerAdRequest.Builder.withTargeting(): AdManagerAdRequest.Builder = apply {
        targeting.forEach { (key, value) -> addCustomTargeting(key, value) }
    }

    /** The request priced by a Nimbus bid, with the member's targeting. */
    private fun AdManagerAdRequest.Builder.wrapNimbusAd(): AdManagerAdRequest = withTargeting().build()

    private fun loadGoogleAd(unit: String, request: AdManagerAdRequest) {
        if (destroyed) return
        AdLoader.Builder(context, unit)
            .forNativeAd { nativeAd ->
                isRequesting = false
                if (destroyed) nativeAd.destroy() else loadedAd = wrapAd(nativeAd, context, unit)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isRequesting = false
                    AppLogger.logDebug(TAG, "Ad failed to load: ${error.message}")
                }
            })
            .build()
            .loadAd(request)
    }

        /**
         * Success and error both count an interstitial request, and both invoke the listener
         * exactly once. On error the listener gets requestGoogleAd() instead of a Nimbus ad.
         */
        inner class NimbusLoadCallback(
            private val adRequestListener: (AdManagerAdRequest) -> Unit,
            private val mapping: Mapping,
            private val requestType: RequestType,
        ) : RequestManager.Listener {
            /**
             * Only the Interstitial request type changes interstitialCount.
             */
            fun recordInterstitialRequest() {
                if (requestType == RequestType.Interstitial) {
                    interstitialCount += 1
                }
            }

            override fun onAdResponse(nimbusResponse: NimbusResponse) {
                AppLogger.logDebug(TAG, "Nimbus Ad load success")
                recordInterstitialRequest()
                val nimbusAd =
                    AdManagerAdRequest.Builder().applyDynamicPrice(
                        nimbusResponse,
                        mapping,
                    )
                val ad = nimbusAd.wrapNimbusAd()
                adRequestListener(ad)
            }

            override fun onError(error: NimbusError) {
                AppLogger.logError(TAG, error, "Nimbus ad failed, calling for Google Ad")

                recordInterstitialRequest()

                adRequestListener(requestGoogleAd())
            }
        }
    }
