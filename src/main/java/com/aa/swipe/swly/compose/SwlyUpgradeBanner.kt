/*
 * Draws a tappable banner with the likes count and a subline on the left and an act-now button on
 * the right. Tapping the card and tapping the button both invoke the same onUpgradeClick. The card
 * itself is transparent with no elevation, and its visible fill is the Row's banner background.
 */
package com.aa.swipe.swly.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.CommonButton
import buttons.CommonButtonDefaults
import buttons.CommonTextConfig
import com.aa.swipe.R
import texts.AppText
import palette.PaletteColor
import theme.AppColors
import theme.AppTypography
import theme.ButtonTextStyles

/**
 * likesCount chooses between the zero-count strings and the counted ones; a caller's modifier is
 * applied first and the fixed sizing follows it.
 */
@Composable
fun SwlyUpgradeBanner(
    likesCount: Int,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card shape and the Row background both use a 12dp rounded shape, so the painted fill
    // matches the card's click area corners.
    Card(
        onClick = onUpgradeClick,
        modifier = modifier
            .fillMaxWidth()
            .width(377.dp)
            .height(76.dp)
            .padding(horizontal = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // The Row fills the card and centres the text column and the button vertically within the
        // 76dp height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppColors.banner.background,
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side - Likes info
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // Likes count text
                val likesCountText = if (likesCount == 0) stringResource(R.string.amp_likes_you) else stringResource(R.string.list_amp_likes_amount, likesCount)
                // With likesCount 0 both lines use plain strings with no number; otherwise the
                // count, e.g. 5, is passed as the format argument to both counted strings.
                val likeYouSubText = if (likesCount == 0) stringResource(R.string.amp_like_you) else stringResource(R.string.list_amp_like_you, likesCount)
                AppText(
                    text = likesCountText,
                    color = PaletteColor(AppColors.text),
                    style = AppTypography.title
                )

                // A 4dp gap separates the title from the subline; the button follows the column
                // with 16dp end padding.
                Spacer(modifier = Modifier.height(4.dp))
                AppText(
                    text = likeYouSubText,
                    color = PaletteColor(AppColors.text),
                    style = AppTypography.body
                )
            }

            // Right side - upgrade button
            CommonButton(
                text = stringResource(R.string.act_now),
                commonTextConfig = CommonTextConfig(
                    textStyle = ButtonTextStyles.label
                ),
                commonButtonConfig = CommonButtonDefaults.primary,
                onClick = onUpgradeClick,
                modifier = Modifier.padding(end = 16.dp)
            )
        }
    }
}
