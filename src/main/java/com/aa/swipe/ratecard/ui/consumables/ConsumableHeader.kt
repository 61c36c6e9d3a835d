/*
 * Builds the pieces of a consumable rate-card card in Jetpack Compose: a header, a tinted icon, a
 * profile photo and a remote image. ConsumableHeader stacks four parts from top to bottom: an
 * optional expiration badge, an icon slot filled by the caller, a title and a subtitle. Selection
 * changes only the title's font size and its top padding. The badge appears only when an
 * expiration time is given. The other three functions are standalone image composables.
 */
package com.aa.swipe.ratecard.ui.consumables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import com.aa.swipe.R
import com.aa.swipe.alcdiscounts.interstitial.view.compose.CardBadge
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.ratecard.ui.base.RateCardSubtitle
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.theme.AppTheme
import java.util.Date

@Composable
fun ConsumableHeader(icon: @Composable () -> Unit, isSelected: Boolean, timeLeft: Long?, title: String, subTitle: String) {

    // Remaining time until expiration, computed once for this composition
    val remaining =
        remember {
            // timeLeft is read as an absolute expiration time in epoch milliseconds and turned
            // into the time still left. For example, 1,000,000 minus a current time of 400,000
            // gives 600,000. A past expiration gives a negative value, which is passed on
            // unchanged. Because remember has no keys, the value stays fixed for as long as this
            // call stays in the composition, even if timeLeft changes.
            timeLeft?.let { expiration ->
                val now = Date().time
                expiration - now
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = 15.dp, bottom = 2.dp)
            .fillMaxWidth()

    ) {
        // The badge and its 40dp gap are drawn only when timeLeft was non-null.
        remaining?.let {
            CardBadge(discount = remaining, textColor = AppTheme.colors.textPrimary, backgroundColor = AppTheme.colors.textPrimary)
            Spacer(Modifier.height(40.dp))

        }

        // The caller's icon slot is drawn between the badge and the title, centered by the column.
        icon.invoke()

        //Title
        Text(
            text = title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = if (isSelected) 2.dp else 8.dp,
                    end = 20.dp,
                ),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = if (isSelected) AppTheme.textSizes.selectedTitle else AppTheme.textSizes.title,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.fonts.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The subtitle keeps the same 20dp side insets as the title, with fixed padding, so only
        // the title reacts to isSelected (2dp or 8dp top padding, selected or normal font size).
        RateCardSubtitle(
            Modifier
                .padding(
                    start = 20.dp,
                    top = 4.dp,
                    end = 20.dp,
                    bottom = 8.dp,
                ),
            subTitle,
        )
    }
}

@Composable
internal fun ConsumableIcon(resId: Int) {
    // The drawable is tinted with the rate card's brand icon color only when the flag is off. When
    // the flag is on, it keeps its own colors.
    val colorFilter = if (!AppBehaviorAccessor.appBehavior.isFlagEnabled()) {
        ColorFilter.tint(LocalRateCardResources.current.iconBrand())
    } else {
        null
    }

    Image(
        painter = painterResource(id = resId),
        contentDescription = "Logo of the rate card page.",
        modifier = Modifier
            .size(108.dp),
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter,
    )
}

@Composable
internal fun ConsumableUser(profileUri: String, placeholderResId: Int) {

    // Box stacks its children, so the super-like icon, drawn second, lies on top of the photo.
    Box(Modifier.padding(top = 10.dp)) {

        // The same placeholder drawable shows while loading and when the request fails, so a bad
        // URI still leaves an image in place. The border and the clip both use CircleShape, which
        // gives a round 112dp photo with a 5dp brand-colored ring.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(profileUri)
                .crossfade(300)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .build(),
            contentDescription = "Rate card profile photo.",
            modifier = Modifier
                .size(112.dp)
                .border(5.dp, LocalRateCardResources.current.borderBrand(), CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )

        // The icon is pinned to the Box's bottom-end corner at 40dp, so it overlaps the lower
        // right of the photo.
        Image(
            painter = painterResource(R.drawable.super_like_button),
            contentDescription = "Rate card profile super like icon.",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(40.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun NetworkImage(
    url: String
) {

    // The URL string goes straight to Coil as the model, and only the width is fixed.
    AsyncImage(
        model = url,
        contentDescription = "Remote image",
        modifier = Modifier
            .width(96.dp),
        contentScale = ContentScale.Fit
    )
}
