/*
 * Draws a rounded, bordered card with a vertically scrolling list of subscription features, one
 * check icon and one single-line title per feature. The card's background and the icon and text
 * tint come from LocalRateCardResources, while the border, font size and font family come from
 * AppTheme.
 */
package com.aa.swipe.ratecard.ui.subscription

import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList
import offer.model.FeatureModel

/**
 * The opt-in is needed because LocalOverscrollConfiguration, used below to turn off overscroll, is
 * an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscriptionFeaturesList(
    modifier: Modifier = Modifier,
    features: ImmutableList<FeatureModel>,
) {
    // Modifier order matters here: the 53dp horizontal inset comes before background and border,
    // so the card itself is inset. The 16dp by 28dp padding comes after them, so it spaces the
    // content inside the rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 53.dp)
            .background(
                color = LocalRateCardResources.current.featureListBackgroundColor(),
                shape = RoundedCornerShape(16.dp),
            )
            .border(
                width = 1.dp,
                color = AppTheme.colors.border,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 16.dp, vertical = 28.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // No overscroll effect on the scrolling feature list
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The remembered scroll state keeps the scroll position across recompositions. The
            // column scrolls only when the rows are taller than the space the card gets.
            val scrollState = rememberScrollState()
            // The CenterStart alignment overrides the Box's TopStart for this child. spacedBy puts
            // 14dp only between rows, so three features give two gaps, or 28dp.
            Column(
                Modifier
                    .align(Alignment.CenterStart)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty list draws no rows, leaving only the card's padding, background and
                // border. Each row is keyed by its title, so a row keeps its composition when the
                // list changes.
                features.forEach { feature ->
                    key(feature.title) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_done),
                                contentDescription = "Feature List check.",
                                colorFilter = ColorFilter.tint(LocalRateCardResources.current.iconBrand()),
                            )
                            // maxLines = 1 keeps each title on a single line, so a long title is
                            // cut off rather than wrapped. Turning off includeFontPadding removes
                            // the extra font padding, which helps the text centre against the
                            // icon.
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                text = feature.title,
                                maxLines = 1,
                                style = TextStyle(
                                    color = LocalRateCardResources.current.iconBrand(),
                                    fontSize = AppTheme.typography.bodySize,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = AppTheme.fonts.primary,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
