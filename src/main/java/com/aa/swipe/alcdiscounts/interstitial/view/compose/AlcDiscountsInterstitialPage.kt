/*
 * Renders a full-screen discount interstitial and routes its clicks back to a view model as
 * actions. The page builds three dispatch lambdas and hands them, along with the cards from the
 * current state, to the content composable. The content turns each rate card into a tier-styled
 * banner and shows them in a carousel. The page background animates to the color of whichever
 * banner the carousel reports. Banner callbacks are mapped back to the first rate card with the
 * same tier before reaching the view model.
 */
package com.aa.swipe.alcdiscounts.interstitial.view.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.discount.banner.DiscountBannerStyle
import com.aa.swipe.ui.compose.theme.LocalAppColors
import com.aa.swipe.R
import com.aa.swipe.alcdiscounts.interstitial.model.AlcDiscountsInterstitialAction
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialViewModel
import com.aa.swipe.mvi.view.MviScreen
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ui.compose.theme.AppTheme
import ratecards.DiscountTier
import ratecard2.RateCard
import styles.DiscountBannerTheme
import java.util.Date

/**
 * Full-screen interstitial showing the discount rate cards.
 *
 * @param viewModel View model that receives the page's actions.
 * @param commandHandler Handler for the commands emitted by [viewModel].
 */
@Composable
internal fun AlcDiscountsInterstitialPage(
    viewModel: AlcDiscountsInterstitialViewModel,
    commandHandler: (MviCommand) -> Unit,
) {
    // Each callback only wraps a view-model action, so the content composable never needs the view
    // model itself.
    val dispatchCta: (RateCard) -> Unit = { card -> viewModel.dispatchAction(AlcDiscountsInterstitialAction.CtaClicked(card)) }
    val dispatchDismiss: () -> Unit = { viewModel.dispatchAction(AlcDiscountsInterstitialAction.DismissClicked) }
    val dispatchDisplay: (RateCard) -> Unit = { card -> viewModel.dispatchAction(AlcDiscountsInterstitialAction.CardDisplayed(card)) }

    // Content recomposes from state.value.cards each time the view model publishes a new state.
    MviScreen(viewModel, null, null, commandHandler) { state ->
        AlcDiscountsInterstitialContent(
            rateCards = state.value.cards,
            onDismissClicked = dispatchDismiss,
            onCtaClicked = dispatchCta,
            onCardDisplayed = dispatchDisplay,
        )
    }
}

/**
 * Stateless content for the interstitial, kept separate so it can run with any card list and
 * callbacks.
 */
@Composable
fun AlcDiscountsInterstitialContent(
    rateCards: List<RateCard>,
    onDismissClicked: () -> Unit,
    onCtaClicked: (RateCard) -> Unit,
    onCardDisplayed: (RateCard) -> Unit,
) {
    // An empty list renders nothing, not even the dismiss controls.
    if (rateCards.isEmpty()) return

    val first = DiscountBannerTheme.firstTier
    val second = DiscountBannerTheme.secondTier
    val third = DiscountBannerTheme.thirdTier

    // Keying remember on rateCards rebuilds the styles when a new list arrives; the tier colors
    // are read once per composition, outside the derived block.
    val cardItems by remember(rateCards) {
        derivedStateOf {
            // Cards whose tier matches none of the three tier types are dropped, so the carousel
            // can hold fewer items than rateCards.
            rateCards.mapNotNull { card ->
                when (card.tier) {
                    is DiscountTier.FirstTier -> DiscountBannerStyle.FirstTierBannerStyle(
                        card.details,
                        first.background,
                        first.gradient,
                        first.headerTextColor,
                    )

                    is DiscountTier.SecondTier -> DiscountBannerStyle.SecondTierBannerStyle(
                        card.details,
                        second.background,
                        second.gradient,
                        second.headerTextColor,
                    )

                    is DiscountTier.ThirdTier -> DiscountBannerStyle.ThirdTierBannerStyle(
                        card.details,
                        third.background,
                        third.gradient,
                        third.headerTextColor,
                    )

                    else -> null
                }
            }
        }
    }
    // If every card had an unknown tier, nothing is drawn; this also keeps first() on the next
    // line from throwing.
    if (cardItems.isEmpty()) return
    // Starts on the first banner's color and is not keyed, so a new card list keeps the old color
    // until the carousel reports a card.
    var bgColor by remember { mutableStateOf(cardItems.first().background.color) }
    // Color changes fade rather than jump when the carousel moves to another banner.
    val animatedBgColor by animateColorAsState(targetValue = bgColor, label = "BgColor")
    fun onCardSelected(card: DiscountBannerStyle) {
        bgColor = card.background.color
        // Banners map back to rate cards by tier alone, so with two cards of the same tier the
        // earlier one is always reported; with no match only the color changes.
        val rateCard = rateCards.firstOrNull { it.tier == card.tier } ?: return
        onCardDisplayed(rateCard)
    }
    // Same tier lookup as onCardSelected, but a banner with no matching rate card is silently
    // ignored.
    val onActionClicked: (DiscountBannerStyle) -> Unit = { card ->
        val rateCard = rateCards.firstOrNull { it.tier == card.tier }
        if (rateCard != null) {
            onCtaClicked(rateCard)
        }
    }

    // Milliseconds until the first card expires, fixed at first composition.
    val remaining = remember {
        (rateCards.firstOrNull()?.expiresAt ?: Date()).time - Date().time
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(animatedBgColor)
            .systemBarsPadding(),
    ) {
        // Placed inside the Box rather than the scrolling Column, so it stays pinned to the
        // top-left corner while the content scrolls.
        DismissButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onDismissClicked,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(32f))
            CountdownTimer(
                remainingMillis = remaining,
            )
            Spacer(modifier = Modifier.weight(24f))
            Title()
            Spacer(modifier = Modifier.weight(52f))
            // The carousel reports the visible banner through onItemChanged, which drives both the
            // background color and the displayed-card action.
            DiscountBannerCarousel(items = cardItems, onItemChanged = { card: DiscountBannerStyle -> onCardSelected(card) }, onItemClicked = { card: DiscountBannerStyle -> onActionClicked(card) })
            Spacer(modifier = Modifier.weight(64f))
            // A second text-based dismiss control that calls the same handler as the close icon.
            Text(
                text = stringResource(2131951801),
                modifier = Modifier.clickable { onDismissClicked() },
                style = TextStyle(
                    fontSize = 18.sp,
                    lineHeight = 18.sp,
                    fontFamily = AppTheme.typography.fontFamily,
                    fontWeight = FontWeight.SemiBold,
                    color = LocalAppColors.current.textColors().primary,
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.weight(36f))
        }
    }
}

@Composable
private fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // zIndex 2 draws the icon and takes touches above the full-size Column, which is declared
    // later in the Box and would otherwise cover it.
    Image(
        painter = painterResource(R.drawable.ic_close_popup),
        contentDescription = "dismiss",
        modifier = modifier
            .size(36.dp)
            .zIndex(2f)
            .padding(
                start = 24.dp,
                top = 10.dp,
            )
            .clickable(onClick = onClick),
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
) {
    // Bold 40sp centered heading with 24dp side padding.
    Text(
        text = stringResource(R.string.alc_discounts_interstitial_primary_cta),
        modifier = modifier.padding(horizontal = 24.dp),
        style = TextStyle(
            fontSize = 40.sp,
            fontFamily = AppTheme.typography.fontFamily,
            fontWeight = FontWeight.Bold,
            color = LocalAppColors.current.textColors().primary,
            textAlign = TextAlign.Center,
        ),
    )
}
