/*
 * Renders a subscription card whose top section takes one of three layouts, chosen from the card
 * data, with a call-to-action button below it. SubscriptionCard tries the layouts in order: first
 * a composite image when moreSitesCompositeUri is set, then a discount badge with title when
 * discount time remains on web checkout, and otherwise a plain title and subtitle. Screens shorter
 * than 720dp get tighter spacing and a shorter button. Each tap, whether on the image or on the
 * button, calls the same cardData.onClick callback.
 */
package com.aa.swipe.account.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.alcdiscounts.interstitial.view.compose.CardBadge
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import coil.compose.AsyncImage
import app.subscription.SubscriptionCardData as PremiumItem
import ratecard2.CardType as CheckoutMethod

/**
 * Shows the bold title over a centered subtitle. The caller passes in the screen height so that
 * every part of the card uses the same 720dp compact threshold.
 */
@Composable
fun DefaultCardMetaData(
    cardData: PremiumItem,
    screenHeightDp: Int,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            cardData.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(cardData.titleColor),
                fontSize = AppTheme.textSizes.cardTitle,
                fontWeight = FontWeight.Bold,
            ),
        )
        // Short screens get no gap between title and subtitle
        Spacer(modifier = Modifier.height(if (screenHeightDp < 720) 0.dp else 8.dp))
        Text(
            cardData.subtitle,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = SwipeThemeColors.textPrimary,
            fontSize = AppTheme.textSizes.cardSubtitle,
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Loads the image from moreSitesCompositeUri with Coil. The whole image is the tap target because
 * SubscriptionCard shows no button for this layout.
 */
@Composable
fun MoreSitesCompositeCardMetaData(
    cardData: PremiumItem,
) {
    AsyncImage(
        model = cardData.moreSitesCompositeUri,
        contentDescription = "More sites composite",
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { cardData.onClick.invoke() },
    )
}

@Composable
fun SubscriptionCard(
    modifier: Modifier = Modifier,
    cardData: PremiumItem,
) {
    // The height is in dp and the check is a strict less-than. For example, 700 gives a 0dp spacer
    // and a 38dp button, while exactly 720 counts as tall and gives 16dp and 48dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of the checks matters. A composite URI wins even when a discount is active on
        // web checkout.
        if (cardData.moreSitesCompositeUri != null) {
            MoreSitesCompositeCardMetaData(
                cardData = cardData,
            )
        } else if (cardData.discountRemainingInMilli > 0 && cardData.purchaseFlow == CheckoutMethod.Web) {
            WebCheckoutMetaData(
                cardData = cardData,
            )
        } else {
            DefaultCardMetaData(
                cardData = cardData,
                screenHeightDp = screenHeightDp,
            )
        }

        // The button is left out for the composite layout, since that image already handles the
        // tap.
        if (cardData.moreSitesCompositeUri == null) {
            Spacer(modifier = Modifier.height(if (screenHeightDp < 720) 0.dp else 16.dp))
            // Uses the same onClick callback as the composite image, so every layout leads to one
            // action.
            Button(
                onClick = cardData.onClick,
                modifier = Modifier
                    .fillMaxWidth(.8f)
                    .height(if (screenHeightDp < 720) 38.dp else 48.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(cardData.buttonColor)
                )
            ) {
                Text(
                    cardData.buttonText,
                    style = TextStyle(
                        color = colorResource(cardData.buttonTextColor),
                        fontSize = AppTheme.textSizes.button,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
        }
    }
}

/**
 * Shows a discount badge above the title, with no subtitle. The title uses the checkoutTitle size
 * instead of the cardTitle size.
 */
@Composable
fun WebCheckoutMetaData(
    cardData: PremiumItem,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hands the remaining-time value to CardBadge exactly as stored in
        // discountRemainingInMilli.
        CardBadge(
            discount = cardData.discountRemainingInMilli,
            textColor = AppTheme.colors.textPrimary,
            backgroundColor = AppTheme.colors.textPrimary,
            fontSize = 12.sp,
            padding = PaddingValues(horizontal = 12.dp, vertical = 3.dp),
        )
        // The 8dp gap is fixed and does not shrink on short screens, unlike the spacers in the
        // default layout.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            cardData.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(cardData.titleColor),
                fontSize = AppTheme.textSizes.checkoutTitle,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
