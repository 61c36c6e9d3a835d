/*
 * Renders a horizontally paged, auto-scrolling carousel of subscription features, with one page
 * per FeatureModel and a row of dot indicators. SubscriptionFeatures hands the list to
 * HorizontalPagerWithIndicators, which calls SubscriptionFeaturePagerContent for each page and
 * SubscriptionFeaturesIndicatorContent for each dot. Each page shows an optional round remote
 * image, an optional resource icon, a one-line title, an optional countdown caption and a subtitle
 * of up to two lines. Colours and text styles come from LocalRateCardResources, so these
 * composables must run under a provider of that local.
 */
package com.aa.swipe.ratecard.ui.subscription

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.HorizontalPagerWithIndicators
import com.aa.swipe.ui.compose.theme.AppTheme
import offer.model.FeatureModel
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.painter.ColorPainter
import com.aa.swipe.alcdiscounts.interstitial.view.compose.rememberCountdown
import com.aa.swipe.ratecard.ui.base.formatCountdown

@Composable
fun SubscriptionFeatures(features: ImmutableList<FeatureModel>) {
    // The key joins the logo id and the page index, so two pages with the same logo still get
    // distinct keys: logo 7 on pages 0 and 2 gives "7_0" and "7_2". The lambda is rebuilt only
    // when the features list changes, and page must lie in 0 until features.size or the list
    // lookup throws.
    val keyForPage = remember(features) {
        { page: Int -> "${features[page].logo}_$page" }
    }
    // This builds the same key format as keyForPage but keeps a separate remembered instance for
    // the contentKeyFor parameter.
    val contentKeyFor = remember(features) {
        { page: Int -> "${features[page].logo}_$page" }
    }

    // indicatorCount is one less than the page count and is floored at zero: 4 features give 3
    // indicators, and 0 or 1 feature give none.
    HorizontalPagerWithIndicators(
        pageCount = features.size,
        keyForPage = keyForPage,
        pageContent = { page ->
            SubscriptionFeaturePagerContent(features[page])
        },
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.swipe_h320))
            .fillMaxWidth()
            .animateContentSize(),
        indicatorAlignment = Alignment.CenterVertically,
        indicatorCount = (features.size - 1).coerceAtLeast(0),
        contentKeyFor = contentKeyFor,
        indicatorContent = { isSelected -> SubscriptionFeaturesIndicatorContent(isSelected) },
        contentPadding = Modifier
            .padding(bottom = 16.dp)
            .height(16.dp),
        autoScrollDuration = 4000L
    )
}

// Style subscription features pager content
@Composable
fun SubscriptionFeaturePagerContent(
    item: FeatureModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator colour serves both as the image placeholder fill and as the colour of the
        // image's ring border.
        val placeholderColor = LocalRateCardResources.current.featureCarouselIndicatorColor()
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank URL skips the image entirely, so the row starts directly with the icon slot.
            if (item.imageUrl.isNotBlank()) {
                // The painter is remembered per colour, so recomposition reuses it until the theme
                // colour changes.
                val placeholder = remember(placeholderColor) {
                    ColorPainter(placeholderColor)
                }
                // The same colour painter serves as both placeholder and error, so a failed load
                // leaves a plain colour disc. The border is drawn before clipping, so the 3 dp
                // ring sits on the 60 dp circle's edge.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(300)
                        .build(),
                    contentDescription = "User profile image for rate card.",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(60.dp)
                        .border(3.dp, placeholderColor, CircleShape)
                        .clip(CircleShape),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = ContentScale.Crop
                )
            }
            // Shared by the icon box and the spacer that stands in for it
            val iconModifier = Modifier.widthIn(min = 60.dp)
            // A logo value greater than 0 is treated as a drawable resource id. Zero or a negative
            // value falls through to the spacer.
            if (item.logo > 0) {
                Box(
                    modifier = iconModifier,
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(item.logo),
                        contentDescription = "Feature icon.",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.height(item.logoHeight)
                    )
                }
            } else {
                // The spacer keeps the row's minimum width of 60 dp even when there is no icon.
                Spacer(
                    modifier = iconModifier
                )
            }
        }

        // The title is limited to one line and ends with an ellipsis when it is too long.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(top = 10.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalRateCardResources.current.packageTitle()
        )
        // The remaining time is measured once, at composition, from the wall clock. An end 90
        // seconds ahead starts the countdown at 90000 ms, and an end already past gives a negative
        // value.
        if (item.timerEndDate != null) {
            // The caption counts down to the feature's offer end, a second at a time, and stays
            // at 00:00:00 once it has passed.
            val msLeft = rememberCountdown(item.timerEndDate.date.time - System.currentTimeMillis())
            Text(
                text = formatCountdown(msLeft),
                modifier = Modifier
                    .padding(top = 8.dp),
                style = LocalRateCardResources.current.packageCopy()
            )
        }
        // The subtitle may take two lines before it is cut off with an ellipsis.
        Text(
            text = item.subTitle,
            modifier = Modifier
                .padding(top = 8.dp),
            textAlign = TextAlign.Start,
            lineHeight = AppTheme.dimens.subtitleLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalRateCardResources.current.packageSubTitle()
        )
    }
}

// Style subscription carousel indicator content
@Composable
fun SubscriptionFeaturesIndicatorContent(isSelected: Boolean) {
    // Both indicator states are 12 dp circles with 12 dp of end padding, so switching the
    // selection changes only the fill and not the row's layout.
    if (isSelected) {
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(12.dp)
                .background(
                    color = LocalRateCardResources.current.featureCarouselIndicatorActivatedColor(),
                    shape = CircleShape
                )
        )
    } else {
        // An unselected indicator is only a 1 dp ring in the plain indicator colour, with no fill.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(12.dp)
                .border(
                    1.dp,
                    LocalRateCardResources.current.featureCarouselIndicatorColor(),
                    shape = CircleShape
                )
        )
    }
}
