/*
 * Builds the Compose UI for the consumable purchase section of a rate card. From top to bottom it
 * shows one button per purchasable offer, an optional subscribe area (a divider, a reward-ad
 * button and an upgrade button), a loading indicator and a text-style cancel button.
 * ConsumableButtons is the entry point and hands the subscribe area to SubscribeArea, which picks
 * SuperBoostUpgradeButton or a plain RateCardButton depending on a feature flag. Every callback
 * that needs an Activity is wrapped in a remembered lambda that reads LocalContext, so a tap does
 * nothing when the context is not an Activity.
 */
package com.aa.swipe.ratecard.ui.consumables

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.LoadingIndicator
import com.aa.swipe.ratecard.ui.base.PurchasableCtaList
import com.aa.swipe.ratecard.ui.base.RateCardButton
import com.aa.swipe.ratecard.ui.base.RateCardButtonV2
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import brush.BrushValue
import features.FeatureFlags
import kotlinx.collections.immutable.ImmutableList
import ratecard2.CardType
import ratecard2.OfferType
import ratecard2.PremiumCta
import ratecard2.RateCardType

/**
 * Fills the parent's height and draws its stroke behind empty content. Its height therefore comes
 * entirely from the enclosing Row in SubscribeAreaDivider.
 */
@Composable
fun SubscribeAreaLine(modifier: Modifier) {
    // The colour is read during composition, so the draw lambda only captures a plain Color value.
    val lineColor = AppTheme.colors.divider
    Box(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxHeight()
                    .drawWithCache { onDrawBehind {
                        // 1dp horizontal line through the vertical centre
                        drawRect(
                            color = lineColor,
                            topLeft = Offset(0f, size.height * 0.5f),
                            size = Size(size.width, 1.dp.toPx())
                        )
                    }
                }
            )
    )
}

/**
 * The two lines have equal weight, so they split the width left after the text evenly.
 * IntrinsicSize.Min makes the Row as tall as the text, which gives the fillMaxHeight lines a
 * height and centres their strokes on the text.
 */
@Composable
fun SubscribeAreaDivider(ctaDividerText: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SubscribeAreaLine(modifier = Modifier.weight(1f))

        Text(
            text = ctaDividerText,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            style = TextStyle(
                color = AppTheme.colors.textSecondary,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fonts.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        SubscribeAreaLine(modifier = Modifier.weight(1f))
    }
}

/**
 * SubscribeArea shows this upgrade button only when the SuperBoostInRateCard flag is on. With a
 * non-blank description it sits inside a rounded panel that holds the description above the
 * button; otherwise only the button and its bottom spacing are visible.
 */
@Composable
fun SuperBoostUpgradeButton(
    descriptionText: String,
    ctaText: String,
    ctaSubText: String,
    ctaNavigationRateCardResources: RateCardResources,
    onUpgradeWithContext: () -> Unit,
) {

    // The padding before background acts as an outer margin, and the padding after it adds 16dp
    // inside the panel below the button. Swapping them would move that space outside the rounded
    // background.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 0.dp)
            .background(
                color = if (descriptionText.isNotBlank()) (ctaNavigationRateCardResources.subscribeAreaBackground() as? BrushValue.Solid)?.color ?: Color.Transparent else Color.Transparent,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This uses the same condition as the background, so a blank description leaves neither
        // the text nor a visible panel.
        if (descriptionText.isNotBlank()) {
            Text(
                text = descriptionText,
                modifier = Modifier
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = AppTheme.textSizes.body,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.fonts.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        // The tap runs onUpgradeWithContext, which SubscribeArea builds to call onUpgrade only
        // when its context is an Activity.
        RateCardButton(
            ctaNavigationRateCardResources.ctaButtonBackgroundToken(),
            PaddingValues(horizontal = 8.dp),
            onUpgradeWithContext,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = ctaText,
                    style = TextStyle(
                        color = ctaNavigationRateCardResources.ctaButtonTextColor,
                        fontSize = AppTheme.textSizes.title,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )

                // A blank subtext is left out entirely. The non-flag branch in SubscribeArea
                // composes its subtext even when it is blank.
                if (ctaSubText.isNotBlank()) {
                    Text(
                        text = ctaSubText,
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        style = TextStyle(
                            color = ctaNavigationRateCardResources.ctaButtonTextColor,
                            fontSize = AppTheme.textSizes.subtitle,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppTheme.fonts.primary,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Sections are stacked in a fixed order: the offer list, the subscribe area, the loading indicator
 * and the cancel button. Each section after the list appears only when its flag or text allows it.
 */
@Composable
fun ConsumableButtons(
    modifier: Modifier = Modifier,
    showSubscribeArea: Boolean,
    showRewardAd: Boolean,
    isLoading: Boolean,
    purchasableCtaList: ImmutableList<PremiumCta>,
    subscribeAreaDividerText: String,
    subscribeAreaCtaText: String,
    subscribeAreaCtaSubText: String,
    subscribeAreaRewardCtaText: String,
    subscribeAreaDescriptionText: String,
    subscribeAreaCancelText: String,
    subscribeAreaCtaNavigationRateCard: RateCardType?,
    onContinue: (Activity, CardType) -> Unit,
    onRewardAd: (Activity) -> Unit,
    onUpgrade: (Activity) -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on the context only; the callback runs just when the context is an Activity
    val onContinueWithContext: (CardType) -> Unit = remember(context) {
        { flow: CardType ->
            if (context is Activity) {
                onContinue(context, flow)
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The trailing lambda draws the button for one list entry (it), using its ctaText and
        // purchaseFlow.
        PurchasableCtaList(purchasableCtaList, onContinueWithContext) {
            // Zero means no icon; both button variants check for it. Only the Web purchase flow
            // gets the arrow. For example, an entry with CardType.Web shows arrow_forward_24,
            // while any other flow shows text only.
            val iconResId = remember(it) {
                if (it.purchaseFlow == CardType.Web) R.drawable.arrow_forward_24 else 0
            }

            // All three conditions must hold for the secondary style. With showSubscribeArea true
            // but a navigation type other than SuperBoostType, or with the flag off, the entry
            // falls back to the standard RateCardButton below.
            if (showSubscribeArea && subscribeAreaCtaNavigationRateCard == RateCardType.SuperBoostType && FeatureFlags.SuperBoostInRateCard.isEnabled()) {
                RateCardButtonAsSecondaryCta(
                    ctaText = it.ctaText,
                    iconResId = iconResId,
                ) {
                    // The entry's own purchaseFlow is passed on, so each button continues with the
                    // flow of the offer it shows.
                    onContinueWithContext.invoke(it.purchaseFlow)
                }
            } else {
                RateCardButton(
                    LocalRateCardResources.current.ctaButtonBackgroundToken(),
                    PaddingValues(horizontal = 28.dp, vertical = 8.dp),
                    { onContinueWithContext.invoke(it.purchaseFlow) },
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // HtmlText adds its own clickable with the same action, so a tap on the
                        // label and a tap on the button both continue with this entry's flow.
                        HtmlText(
                            html = it.ctaText,
                            color = LocalRateCardResources.current.ctaButtonTextColor,
                            onClickListener = { onContinueWithContext.invoke(it.purchaseFlow) },
                        )

                        if (iconResId != 0) {
                            Icon(
                                painter = painterResource(iconResId),
                                contentDescription = "Button Icon",
                                tint = LocalRateCardResources.current.ctaButtonTextColor
                            )
                        }
                    }
                }
            }
        }

        // SubscribeArea emits its divider and buttons without a wrapping layout, so they become
        // direct children of this Column and are centred horizontally.
        if (showSubscribeArea) {
            SubscribeArea(
                showRewardAd = showRewardAd,
                isLoading = isLoading,
                rewardCtaText = subscribeAreaRewardCtaText,
                ctaDividerText = subscribeAreaDividerText,
                ctaText = subscribeAreaCtaText,
                ctaSubText = subscribeAreaCtaSubText,
                descriptionText = subscribeAreaDescriptionText,
                ctaNavigationRateCard = subscribeAreaCtaNavigationRateCard,
                onRewardAd = onRewardAd,
                onUpgrade = onUpgrade
            )
        }

        // This is independent of the subscribe area. While loading, SubscribeArea hides its
        // upgrade button, and this indicator appears beneath where it would be.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .padding(vertical = 13.dp)
                    .height(40.dp)
            )
        }

        // A blank cancel text removes the button completely. The transparent container makes it
        // render as a plain text link.
        if (subscribeAreaCancelText.isNotBlank()) {
            Button(
                onClick = onCancel,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            ) {
                Text(
                    text = subscribeAreaCancelText,
                    style = TextStyle(
                        color = AppTheme.colors.textBrand,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
            }
        }
    }
}

/**
 * Parses the HTML string into an AnnotatedString and shows it centred and clickable. A non-null
 * textStyle replaces the default style as a whole, so color is then ignored. The default color is
 * read from LocalRateCardResources at the call site.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color = LocalRateCardResources.current.ctaButtonTextColor,
    textStyle: TextStyle? = null,
    onClickListener: () -> Unit,
) {
    val fontSize = AppTheme.textSizes.title
    val text = AnnotatedString.fromHtml(html)
    // The default line height is 1.2 times the title size. For example, a 20sp title gives 24sp
    // lines.
    val finalStyle = textStyle ?: TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTheme.fonts.primary,
        lineHeight = fontSize * 1.2f,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    Text(
        text = text,
        modifier = modifier
            .clickable { onClickListener() },
        textAlign = TextAlign.Center,
        style = finalStyle,
    )
}

/**
 * Draws an offer as a secondary-style button built on RateCardButtonV2 with two theme brushes.
 * Both the button and its HTML label run the same callback.
 */
@Composable
fun RateCardButtonAsSecondaryCta(
    ctaText: String,
    iconResId: Int = 0,
    onContinueWithContext: () -> Unit,
) {
    RateCardButtonV2(
        BrushColor(AppTheme.colors.ctaBackground),
        BrushColor(AppTheme.colors.buttonBackground),
        PaddingValues(horizontal = 28.dp, vertical = 8.dp),
        onContinueWithContext,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // A textStyle is passed here, so HtmlText uses it instead of its default style. The
            // color argument is therefore overridden by the style's own color.
            HtmlText(
                html = ctaText,
                color = AppTheme.colors.buttonText,
                textStyle = TextStyle(color = AppTheme.colors.buttonText, fontSize = AppTheme.textSizes.button, fontFamily = AppTheme.fontFamilies.button),
                onClickListener = onContinueWithContext
            )

            if (iconResId != 0) {
                // No tint is given, so the Material3 Icon default (LocalContentColor) applies,
                // unlike the tinted icon in ConsumableButtons.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = "Button Icon",
                )
            }
        }
    }
}

/**
 * Renders the subscribe area's contents directly into the caller's layout: a divider, a fading
 * reward-ad button and, when allowed, an upgrade button. Both callbacks are wrapped like
 * onContinueWithContext so they receive the Activity from LocalContext.
 */
@Composable
fun SubscribeArea(
    showRewardAd: Boolean,
    isLoading: Boolean,
    rewardCtaText: String,
    ctaDividerText: String,
    ctaText: String,
    ctaSubText: String,
    descriptionText: String,
    ctaNavigationRateCard: RateCardType?,
    onRewardAd: (Activity) -> Unit,
    onUpgrade: (Activity) -> Unit,
) {
    val context = LocalContext.current
    // This is keyed on the context only and calls onRewardAd just when the context is an Activity.
    val onRewardAdWithContext: () -> Unit = remember(context) {
        {
            if (context is Activity) {
                onRewardAd(context)
            }
        }
    }
    // This follows the same pattern for the upgrade action and is passed to both upgrade variants
    // below.
    val onUpgradeWithContext: () -> Unit = remember(context) {
        {
            if (context is Activity) {
                onUpgrade(context)
            }
        }
    }

    // The divider is drawn whenever this function composes, whatever the state of the buttons.
    SubscribeAreaDivider(ctaDividerText)

    // The button fades in from fully transparent whenever showRewardAd turns true.
    AnimatedVisibility(
        visible = showRewardAd,
        enter = fadeIn(initialAlpha = 0f)
    ) {
        RateCardButton(
            BrushColor(AppTheme.colors.rewardAdBackground),
            PaddingValues(start = 28.dp, top = 6.dp, end = 28.dp),
            onRewardAdWithContext,
        ) {
            Text(
                text = rewardCtaText,
                modifier = Modifier.padding(end = 10.dp),
                style = TextStyle(
                    color = AppTheme.colors.brand,
                    fontSize = AppTheme.textSizes.title,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fonts.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )

            Icon(
                painter = painterResource(R.drawable.baseline_play_arrow_24),
                contentDescription = "Reward Ad button icon.",
                tint = AppTheme.colors.textPrimary
            )
        }
    }

    // The upgrade button appears only when no reward ad is shown, nothing is loading and a
    // navigation type is set. For example, showRewardAd=false, isLoading=false and SuperBoostType
    // show it, while a null type or an ongoing load hide it.
    if (!showRewardAd && !isLoading && ctaNavigationRateCard != null) {
        // Resources are rebuilt only when the navigation type changes. They are always looked up
        // with OfferType.None.
        val ctaNavigationRateCardResources: RateCardResources = remember(ctaNavigationRateCard) {
            RateCardResources.forOffer(ctaNavigationRateCard, OfferType.None)
        }

        if (FeatureFlags.SuperBoostInRateCard.isEnabled()) {
            SuperBoostUpgradeButton(
                descriptionText = descriptionText,
                ctaText = ctaText,
                ctaSubText = ctaSubText,
                ctaNavigationRateCardResources = ctaNavigationRateCardResources,
                onUpgradeWithContext = onUpgradeWithContext
            )
        } else {
            RateCardButton(
                ctaNavigationRateCardResources.ctaButtonBackgroundToken(),
                PaddingValues(start = 28.dp, top = 8.dp, end = 28.dp),
                onUpgradeWithContext,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Here the CTA text is parsed as HTML, whereas SuperBoostUpgradeButton shows
                    // ctaText as plain text.
                    Text(
                        text = AnnotatedString.fromHtml(ctaText),
                        textAlign = TextAlign.Center,
                        style = ctaNavigationRateCardResources.ctaButtonTextStyle(),
                    )
                    // This is composed even when ctaSubText is blank, so its padding and line
                    // still take up layout space.
                    Text(
                        text = ctaSubText,
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        style = TextStyle(
                            color = ctaNavigationRateCardResources.ctaButtonTextColor,
                            fontSize = AppTheme.textSizes.subtitle,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppTheme.fonts.primary,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                    )
                }
            }
        }
    }
}
