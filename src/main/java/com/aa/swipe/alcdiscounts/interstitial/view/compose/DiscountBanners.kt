package com.aa.swipe.alcdiscounts.interstitial.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.discount.banner.DiscountBannerStyle
import brush.BrushValue
import com.aa.swipe.ui.compose.theme.LocalAppColors
import ratecard2.RateCard
import ratecards.DiscountTier
import java.util.Date

/** Discount tier of a rate card, from its type. */
val RateCard.tier: DiscountTier?
    get() = DiscountTier.of(type)

/** Discount tier of a banner, from the rate card type it stands for. */
val DiscountBannerStyle.tier: DiscountTier?
    get() = DiscountTier.of(type)

/** The discount text of a rate card (e.g. "50% off"). */
val RateCard.details: String
    get() = discountText

/** When the rate card's offer ends; null when it has no end. */
val RateCard.expiresAt: Date?
    get() = offerEndsAt

/** The banner's background. */
val DiscountBannerStyle.background: BrushValue
    get() = bgColor

/** The colour of a solid brush; a gradient has no single colour and reads as transparent. */
val BrushValue.color: Color
    get() = when (this) {
        is BrushValue.Solid -> color
        is BrushValue.Gradient -> Color.Transparent
    }

private fun Modifier.background(value: BrushValue): Modifier = when (value) {
    is BrushValue.Solid -> background(value.color)
    is BrushValue.Gradient -> background(value.brush)
}

/** The countdown of the offers' remaining time in the theme's text colour. */
@Composable
fun CountdownTimer(
    remainingMillis: Long,
    modifier: Modifier = Modifier,
) {
    val textColor = LocalAppColors.current.textColors().primary
    InterstitialCountdown(
        timeLeftMs = remainingMillis,
        primaryColor = textColor,
        secondaryColor = textColor,
        modifier = modifier,
    )
}

/**
 * The discount banners side by side in a pager: the page in view is reported through
 * [onItemChanged] (the first one as soon as it shows), a tap on a banner's button through
 * [onItemClicked].
 */
@Composable
fun DiscountBannerCarousel(
    items: List<DiscountBannerStyle>,
    onItemChanged: (DiscountBannerStyle) -> Unit,
    onItemClicked: (DiscountBannerStyle) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState(pageCount = { items.size })
    LaunchedEffect(pagerState.currentPage, items) {
        items.getOrNull(pagerState.currentPage)?.let(onItemChanged)
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageSpacing = 12.dp,
    ) { page ->
        DiscountBanner(items[page], onClick = { onItemClicked(items[page]) })
    }
}

@Composable
private fun DiscountBanner(item: DiscountBannerStyle, onClick: () -> Unit) {
    val headerColor = Color(item.headerTextColor)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(item.bgColor)
            .background(item.gradientColor)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(item.image),
            contentDescription = null,
            modifier = Modifier.height(96.dp),
        )
        Text(
            text = stringResource(item.title),
            color = headerColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(item.subtitle),
            color = headerColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(item.ctaText),
            color = headerColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.2f))
                .clickable(onClick = onClick)
                .padding(horizontal = 24.dp, vertical = 10.dp),
        )
    }
}
