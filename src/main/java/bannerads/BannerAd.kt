package bannerads

import com.google.android.gms.ads.AdRequest

/**
 * A banner ad ready to be shown: the ad unit it was requested for and the request an AdView
 * loads it with.
 */
data class BannerAd(
    val adUnitId: String,
    val adRequest: AdRequest,
)
