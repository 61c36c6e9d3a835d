/*
 * Declares a single source for the UpsellAdsChecker ad configuration.
 */
package app.di.swiper

import com.aa.swipe.ads.UpsellAdsChecker

interface AdsProvider {
    fun getAdConfig(): UpsellAdsChecker
}
