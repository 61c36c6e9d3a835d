package ratecard2

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import ratecard.FeatureTypeDto

/**
 * A premium feature a rate card package lists, with the icon the card shows for it (tier one and
 * tier two cards have their own icon sets) and the icon's height. The *Dark entries are the
 * variants a dark-themed (tier three) card shows.
 */
enum class PremiumFeatureType(
    @DrawableRes val iconRes: Int,
    @DrawableRes val tierOneIconRes: Int,
    @DrawableRes val tierTwoIconRes: Int,
    val iconSize: Dp,
) {
    Undefined(R.drawable.ic_empty, R.drawable.ic_empty, R.drawable.ic_empty, 24.dp),
    SeeWhoLikedYou(R.drawable.nav_icon_swly, R.drawable.nav_icon_swly, R.drawable.nav_icon_swly, 24.dp),
    UnlimitedLikes(R.drawable.like_plus, R.drawable.like_plus, R.drawable.like_plus, 24.dp),
    Rewind(R.drawable.ic_redesign_rewind, R.drawable.ic_redesign_rewind, R.drawable.ic_redesign_rewind, 24.dp),
    SuperLikes(R.drawable.ic_super_like, R.drawable.ic_super_like, R.drawable.ic_super_like, 24.dp),
    Boost(R.drawable.boost_icon_active, R.drawable.boost_icon_active, R.drawable.boost_icon_active, 24.dp),
    SeeWhoLikedYouDark(R.drawable.nav_icon_swly, R.drawable.nav_icon_swly, R.drawable.nav_icon_swly, 24.dp),
    UnlimitedLikesDark(R.drawable.like_plus, R.drawable.like_plus, R.drawable.like_plus, 24.dp),
    RewindDark(R.drawable.ic_redesign_rewind_no_ads, R.drawable.ic_redesign_rewind_no_ads, R.drawable.ic_redesign_rewind_no_ads, 24.dp),
    SuperLikesDark(R.drawable.ic_icon_superlike, R.drawable.ic_icon_superlike, R.drawable.ic_icon_superlike, 24.dp),
    BoostDark(R.drawable.boost_icon_inactive, R.drawable.boost_icon_inactive, R.drawable.boost_icon_inactive, 24.dp),
    ;

    companion object {
        /** The feature of the server's [type]; a tier-three card takes the dark variant. */
        fun from(type: FeatureTypeDto?, isTierThree: Boolean): PremiumFeatureType =
            fromFeatureType(type, isTierThree)

        fun fromFeatureType(type: FeatureTypeDto?, isDarkThemeActive: Boolean): PremiumFeatureType {
            val light = when (type) {
                FeatureTypeDto.SeeWhoLikedYou -> SeeWhoLikedYou
                FeatureTypeDto.UnlimitedLikes -> UnlimitedLikes
                FeatureTypeDto.Rewind -> Rewind
                FeatureTypeDto.SuperLikes -> SuperLikes
                FeatureTypeDto.Boost -> Boost
                FeatureTypeDto.Undefined, null -> return Undefined
            }
            return if (isDarkThemeActive) valueOf(light.name + "Dark") else light
        }
    }
}
