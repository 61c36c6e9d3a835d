/*
 * Base for a loaded ad. It builds the analytics parameters shared by the ad's events.
 * handleDecision records the member's swipe on the ad's card as an AD_INTERACTION event, and only
 * YES and SUPER go on to open the ad through onAction. Subclasses supply impression tracking,
 * clicks, view binding and release.
 */
package com.aa.swipe.ads

import analytics.AnalyticsEventBuilder
import app.ads.view.AdView
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.cards.SwipeDecision
import java.util.UUID

abstract class AdWrapper(
    private val adUnit: String,
    private val eventTrackingManager: EventTrackingManager,
) {
    companion object {
        private const val AD_UNIT_KEY = "AdUnit"
        private const val AD_PROVIDER_KEY = "AdProvider"
        private const val APP_AD_ID_KEY = "AppAdId"
        const val MESSAGE_KEY = "Message"
        const val INTERACTION_TYPE_KEY = "InteractionType"
        const val INTERACTION_TYPE_AD_CLICK = "Ad Click"
        const val INTERACTION_TYPE_AD_CLICK_FAILED = "Ad Click Failed"
    }

    /**
     * Generated once per wrapper, so every event of the same ad instance carries the same AppAdId.
     */
    private val guid = UUID.randomUUID().toString()

    /** Asset of the ad that the card opens, set once the ad has loaded (e.g. "MainImage"). */
    private var placementAsset: String? = null

    fun setPlacement(asset: String) {
        placementAsset = asset
    }

    fun getPlacement(): String? = placementAsset

    /**
     * Each call returns a new map, so callers can add keys without touching other events.
     * getBasicMap() has three keys, and getBasicMap("Ad Click") has four.
     */
    fun getBasicMap(interactionType: String? = null): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put(AD_UNIT_KEY, adUnit)
            put(AD_PROVIDER_KEY, "DFP")
            put(APP_AD_ID_KEY, guid) // Locally generated id, not the real AppAdId
            if (interactionType != null) {
                put(INTERACTION_TYPE_KEY, interactionType)
            }
        }
    }

    fun handleDecision(swipeDecision: SwipeDecision) {
        val map = getBasicMap(swipeDecision.value)
        eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("AD_INTERACTION").setParameters(map).build())

        val didSwipeYesOrSuper =
            listOf(SwipeDecision.YES, SwipeDecision.SUPER)
                .filterIsInstance<SwipeDecision>().contains(swipeDecision)

        // Any other decision is only tracked and does not open the ad.
        if (didSwipeYesOrSuper) {
            onAction("MainImage")
        }
    }

    abstract fun trackImpression()

    abstract fun onClick(asset: String)

    abstract fun onAction(asset: String)

    abstract fun bindView(adBindingWrapper: AdView)

    abstract fun destroy()
}
