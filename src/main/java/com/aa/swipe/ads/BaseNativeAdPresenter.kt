/*
 * Shared behavior for native ad presenters that read the ad's assets by key. trackImpression sends
 * AD_SHOWN, reports up to six impression-tracker assets and lets the subclass record the
 * impression. onClick and onAction are gated by a feature flag. Both fire the third-party click
 * tracker, then open the clickthrough URL in a WebViewActivity, or fall back to clickAsset when
 * there is no valid URL. Subclasses supply getAsset, clickAsset and recordImpression.
 */
package com.aa.swipe.ads

import analytics.AnalyticsEventBuilder
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.ApiSecurity2
import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.FeatureFlags
import com.aa.swipe.webview.WebViewActivity
import java.util.Locale
import app.logging2.AppLogger

abstract class BaseNativeAdPresenter constructor(
    protected val context: Context,
    private val eventTrackingManager: EventTrackingManager,
    private val trackingRepo: AdTrackingRepo,
    private val userIdProvider: UserIdProvider,
    adUnit: String,
) : AdWrapper(adUnit, eventTrackingManager) {
    companion object {
        /**
         * Also used as the feature-flag key that onClick and onAction check.
         */
        private val TAG = "BaseDfpAdWrapper"

        const val MATCH_SURVEY = "match_survey"
        const val CLICKTHROUGH_URL = "clickthrough_url"
        const val THIRD_PARTY_KEY = "third_party_clicktracker"
        const val TITLE_KEY = "title"
        const val SUBTITLE_KEY = "subtitle"
        const val CALL_TO_ACTION_KEY = "clickthrough_text"
        const val AD_STYLE = "style"
        const val AD_TRACKING_PREFIX = "impression_tracker_"

        const val AD_STYLE_PORTRAIT = "portrait"

        /**
         * Gives the keys impression_tracker_1 through impression_tracker_6.
         */
        const val AD_TRACKING_MAX = 6

        const val UTM_CONTENT = "utmContent"
    }

    /**
     * With this default every asset is missing, so the clickthrough always falls back to
     * clickAsset and the tracker list holds only nulls.
     */
    open fun getAsset(key: String): String? {
        return null
    }

    final override fun onClick(asset: String) {
        if (!FeatureFlags.isEnabled(TAG)) return
        val map = getBasicMap(INTERACTION_TYPE_AD_CLICK)
        eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("AD_INTERACTION").setParameters(map).build())
        // The tracked map is passed on, so a failed open reports the same AdUnit, AdProvider and
        // AppAdId, with InteractionType replaced and a Message added.
        onHandleAction(false, asset, map)
    }

    final override fun trackImpression() {
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .setEventName("AD_SHOWN")
                .setParameters(getBasicMap().apply { put("match_survey", matchSurvey ?: "no") })
                .build(),
        )
        trackImpressions()
        recordImpression()
    }

    final override fun onAction(asset: String) {
        if (!FeatureFlags.isEnabled(TAG)) return
        // Sends no click event of its own. For a swipe, the map starts empty, so a failure event
        // holds only InteractionType and Message.
        onHandleAction(true, asset)
    }

    private fun onHandleAction(
        wasSwipe: Boolean,
        asset: String,
        map: MutableMap<String, String> = mutableMapOf(),
    ) {
        try {
            openAd(wasSwipe, asset)
        } catch (e: Exception) {
            AppLogger.logError("SwipeApplication", e, e.message ?: "")
            map[INTERACTION_TYPE_KEY] = INTERACTION_TYPE_AD_CLICK_FAILED
            map[MESSAGE_KEY] = e.message ?: ""
            eventTrackingManager.trackEvent(AnalyticsEventBuilder().setEventName("AD_INTERACTION").setParameters(map).build())
        }
    }

    protected fun openAd(
        wasSwipe: Boolean,
        asset: String,
    ) {
        trackThirdParty()
        openClickthrough(wasSwipe, asset, context, clickthroughUrl)
    }

    private fun trackImpressions() {
        try {
            val assets =
                (1..AD_TRACKING_MAX).map { "$AD_TRACKING_PREFIX$it" }.map {
                    getAsset(it)
                }
            trackingRepo.trackImpressions(assets)
        } catch (e: Throwable) {
            AppLogger.logError("SwipeApplication", e, e.message ?: "")
        }
    }

    abstract fun recordImpression()

    /**
     * Case-insensitive, and a missing asset becomes empty and so counts as no.
     */
    protected val isMatchSurveyYes
        get() = matchSurvey.orEmpty().equals("yes", true)

    private val clickthroughUrl
        get() = getAsset(CLICKTHROUGH_URL)

    private val matchSurvey
        get() = getAsset(MATCH_SURVEY)

    private val thirdPartyClickTracker
        get() = getAsset(THIRD_PARTY_KEY).orEmpty()

    private fun trackThirdParty() {
        val clickTracker = thirdPartyClickTracker
        // An empty or missing tracker asset sends nothing.
        if (clickTracker.isNotEmpty()) {
            trackingRepo.trackThirdParty(clickTracker)
        }
    }

    private fun openClickthrough(
        wasSwipe: Boolean,
        asset: String,
        context: Context?,
        clickthrough: String?,
    ) {
        // A null context, a blank string or an invalid URL all go to the subclass's clickAsset
        // instead of the web view.
        if (context == null || clickthrough.isNullOrBlank() || !URLUtil.isValidUrl(clickthrough)) {
            clickAsset(wasSwipe, asset)
        } else {
            try {
                val uri = Uri.parse(clickthrough.trim())
                val builder = uri.buildUpon()
                if (isMatchSurveyYes) {
                    // Locale.ROOT keeps the lowercasing the same whatever the device's language.
                    val userId = userIdProvider.getUserId().lowercase(Locale.ROOT)
                    builder.appendQueryParameter(UTM_CONTENT, ApiSecurity2.buildUtmContent(userId, uri.authority.orEmpty()))
                }
                context.startActivity(WebViewActivity.createWebIntent(context, builder.build().toString()))
            } catch (e: Error) {
                AppLogger.logError("SwipeApplication", e, e.message ?: "")
            }
        }
    }

    protected abstract fun clickAsset(
        wasSwipe: Boolean,
        asset: String,
    )
}
