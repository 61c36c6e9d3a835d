/*
 * Groups four optional Google ad unit IDs, each null by default.
 */
package app.config

data class GoogleAdUnitIds(
    val swiperAdUnit: String? = null,
    val bannerAdUnit: String? = null,
    val boostAdUnit: String? = null,
    val superAdUnit: String? = null
)
