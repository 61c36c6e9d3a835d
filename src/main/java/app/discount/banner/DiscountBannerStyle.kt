/*
 * Describes a discount banner for one of three rate-card types: boost, notes and super like. The
 * sealed base holds the caller's discount text and colors together with fixed resource ids. Each
 * subclass fixes its RateCardType and its title, subtitle, CTA and image resources, so callers
 * choose a tier and supply only the discount and colors.
 */
package app.discount.banner

import brush.BrushValue
import com.aa.swipe.R
import ratecard2.RateCardType

/**
 * title, subtitle and ctaText are Android string resource ids and image is a drawable id.
 * headerTextColor is a raw Long, kept apart from the two BrushValue fills.
 */
sealed class DiscountBannerStyle(
    val type: RateCardType,
    private val discountPercent: String,
    val bgColor: BrushValue,
    val gradientColor: BrushValue,
    val headerTextColor: Long,
    val title: Int,
    val subtitle: Int,
    val ctaText: Int,
    val image: Int,
) {
    /**
     * Tier one maps to RateCardType.BoostType with the rc_boost texts and image.
     */
    class FirstTierBannerStyle(
        discountPercent: String,
        bgColor: BrushValue,
        gradientColor: BrushValue,
        headerTextColor: Long,
    ) : DiscountBannerStyle(
        RateCardType.BoostType,
        discountPercent,
        bgColor,
        gradientColor,
        headerTextColor,
        R.string.rc_boost_title,
        R.string.rc_boost_subtitle,
        R.string.rc_boost_cta,
        R.drawable.d_rc_boost,
    )

    /**
     * Tier two maps to RateCardType.NotesType with the rc_notes resources.
     */
    class SecondTierBannerStyle(
        discountPercent: String,
        bgColor: BrushValue,
        gradientColor: BrushValue,
        headerTextColor: Long,
    ) : DiscountBannerStyle(
        RateCardType.NotesType,
        discountPercent,
        bgColor,
        gradientColor,
        headerTextColor,
        R.string.rc_notes_title,
        R.string.rc_notes_subtitle,
        R.string.rc_notes_cta,
        R.drawable.d_rc_notes,
    )

    /**
     * Tier three maps to RateCardType.SuperLikeType with the rc_super_like resources.
     */
    class ThirdTierBannerStyle(
        discountPercent: String,
        bgColor: BrushValue,
        gradientColor: BrushValue,
        headerTextColor: Long,
    ) : DiscountBannerStyle(
        RateCardType.SuperLikeType,
        discountPercent,
        bgColor,
        gradientColor,
        headerTextColor,
        R.string.rc_super_like_title,
        R.string.rc_super_like_subtitle,
        R.string.rc_super_like_cta,
        R.drawable.d_rc_super_like,
    )
}
