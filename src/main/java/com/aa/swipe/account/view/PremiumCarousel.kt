/*
 * Shows a list of subscription cards as a horizontal pager that advances by itself every four
 * seconds and sits on a vertical gradient that fades to the current card's colours. The pager
 * state drives everything: a timer moves it, a snapshot flow reports its page to the caller, and
 * its current page chooses the background colours and the dot indicator's selection. Spacing
 * shrinks on screens shorter than 720 dp.
 */
package com.aa.swipe.account.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ratecard2.CardType
import app.subscription.SubscriptionCardData as PremiumItem
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow

/**
 * Three fixed items that share their text, zero discount and in-app flow, and differ only in their
 * colour values; PremiumCarousel does not read this list, as its items come from the caller.
 */
private val PREMIUM_ITEMS: PersistentList<PremiumItem> =
    persistentListOf(
        PremiumItem(
            title = "Title",
            subtitle = "Subtitle",
            buttonText = "ButtonText",
            buttonColor = 2131100303,
            buttonTextColor = 2131101494,
            titleColor = 2131101494,
            backgroundGradient = persistentListOf(2131100307, 2131100308),
            discountRemainingInMilli = 0L,
            purchaseFlow = CardType.InApp,
            onClick = {},
        ),
        PremiumItem(
            title = "Title",
            subtitle = "Subtitle",
            buttonText = "ButtonText",
            buttonColor = 2131100300,
            buttonTextColor = 2131101492,
            titleColor = 2131101484,
            backgroundGradient = persistentListOf(2131100307, 2131100308),
            discountRemainingInMilli = 0L,
            purchaseFlow = CardType.InApp,
            onClick = {},
        ),
        PremiumItem(
            title = "Title",
            subtitle = "Subtitle",
            buttonText = "ButtonText",
            buttonColor = 2131100304,
            buttonTextColor = 2131101496,
            titleColor = 2131101500,
            backgroundGradient = persistentListOf(2131100305, 2131100306),
            discountRemainingInMilli = 0L,
            purchaseFlow = CardType.InApp,
            onClick = {},
        ),
    )

@Composable
fun PremiumCarousel(
    modifier: Modifier = Modifier,
    items: ImmutableList<PremiumItem>,
    onCarouselRotated: (Int) -> Unit,
) {
    // An empty list draws nothing, which also keeps the mod by items.size below from dividing by
    // zero.
    if (items.isEmpty()) {
        return
    }

    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp

    val coroutineScope = rememberCoroutineScope()
    // The page count is read from items.size through the lambda, so the pager follows a list that
    // changes size.
    val pagerState = rememberPagerState { items.size }
    // Vertical padding inside the gradient box: 12 dp when the screen is shorter than 720 dp,
    // otherwise 24 dp.
    val padding = if (screenHeightDp < 720) 12.dp else 24.dp

    // Advance to the next page every 4 seconds, wrapping around at the end.
    LaunchedEffect(items, pagerState) {
        while (true) {
            delay(4000)
            // The next page is worked out from whatever page is current at each tick, so a manual
            // swipe moves the cycle on; with 3 items, page 2 gives (2 + 1).mod(3) = 0.
            val nextPage = (pagerState.currentPage + 1).mod(items.size)
            // The scroll runs in its own coroutine, so the four-second wait starts again at once
            // and does not also wait for the scroll animation to finish.
            coroutineScope.launch {
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    // snapshotFlow emits the starting page and then each new page, so the caller hears about both
    // automatic and manual page changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onCarouselRotated(page)
        }
    }

    // Falls back to the first item if currentPage is past the end of the list, for example when
    // the list has just become shorter.
    val currentItem = items.getOrNull(pagerState.currentPage) ?: items[0]
    // Each card's backgroundGradient must hold at least two colour resources, because indexes 0
    // and 1 are read with no check. Both ends fade over 500 ms whenever the current item changes.
    val gradientStartColor by animateColorAsState(
        targetValue = colorResource(currentItem.backgroundGradient[0]),
        animationSpec = tween(durationMillis = 500),
        label = "gradient_start"
    )

    val gradientEndColor by animateColorAsState(
        targetValue = colorResource(currentItem.backgroundGradient[1]),
        animationSpec = tween(durationMillis = 500),
        label = "gradient_end"
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(gradientStartColor, gradientEndColor),
                    ),
                    shape = RoundedCornerShape(0.dp)
                )
                .padding(vertical = padding),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) { page ->
                    SubscriptionCard(
                        modifier = Modifier,
                        cardData = items[page],
                    )
                }

                // With one card there is nothing to page through, so the spacer and dot indicator
                // are left out.
                if (items.size > 1) {
                    Spacer(modifier = Modifier.height(
                        if (configuration.screenHeightDp < 720)
                            6.dp
                        else
                            12.dp
                    ))
                    // The selected dot follows currentPage, so it changes both on automatic
                    // rotation and when the user swipes.
                    PageIndicator(
                        size = items.size,
                        selectedIndex = pagerState.currentPage,
                        inactiveColor = SwipeThemeColors.textPrimary
                    )
                }
            }
        }
    }
}
