/*
 * Renders the subscription rate card screen. SubscriptionRateCardPage turns user events into
 * RateCardAction dispatches on the view model, and MviView feeds each new state into
 * SubscriptionRateCardPageContent. The content composable picks a header, upsell, feature layout,
 * package list and footer from RateCardState fields and hands them as slots to RateCardPage. The
 * footer runs through SubscriptionLegalTextFooter, which builds one SubscriptionButton per
 * purchasable CTA plus an optional redirect CTA. SubscriptionButton picks a plain, web or glowing
 * style before SubscriptionButtonContent lays out text and icon, with colors, text styles and glow
 * size read from LocalRateCardResources at each step.
 */
package com.aa.swipe.ratecard.ui.subscription

import androidx.compose.ui.graphics.Color
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.aa.swipe.R
import com.aa.swipe.alcdiscounts.interstitial.view.compose.InterstitialCountdown
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ratecard.ui.RateCardAction
import com.aa.swipe.ratecard.ui.RateCardState
import com.aa.swipe.ratecard.ui.RateCardViewModel
import com.aa.swipe.ratecard.ui.base.LegalTextFooter
import com.aa.swipe.ratecard.ui.base.PurchasableCtaList
import com.aa.swipe.ratecard.ui.base.RateCardButton
import com.aa.swipe.ratecard.ui.base.RateCardCountdownTitleHeader
import com.aa.swipe.ratecard.ui.base.GarteToTitleLogoHeader
import com.aa.swipe.ratecard.ui.base.RateCardPage
import com.aa.swipe.ratecard.ui.base.RateCardTierTwoHeader
import com.aa.swipe.ratecard.ui.base.RateCardTitleHeader
import com.aa.swipe.ratecard.ui.base.RateCardTitleLogoHeader
import com.aa.swipe.ratecard.ui.base.RateCardRedirectCta
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import com.aa.swipe.ui.compose.GlowingButton
import com.aa.swipe.ui.compose.pxToDp
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import ratecardcommon.Disclaimer
import ratecard2.HeaderTemplate
import ratecard2.LayoutType
import ratecard2.OfferType
import ratecard2.PremiumCta
import ratecard2.CardType
import ratecard2.SourceOrigin
import ratecard2.RateCardType

/**
 * Binds the view model to the stateless content. Every callback below only dispatches one
 * RateCardAction, and the start action passed to MviView as onStart carries all launch arguments:
 * type, source event and origin, thumbnail, user id and offer types.
 */
@Composable
fun SubscriptionRateCardPage(
    viewModel: RateCardViewModel,
    rateCardResources: MutableState<RateCardResources>,
    type: RateCardType,
    offerTypes: ImmutableList<OfferType>,
    sourceOrigin: String,
    sourceEvent: String,
    userThumbnail: String,
    userId: Int,
    commandHandler: (MviCommand) -> Unit,
) {
    val onStart = {
        viewModel.dispatchAction(
            RateCardAction.Start(type, sourceEvent, sourceOrigin, userThumbnail, userId, offerTypes),
        )
    }
    val onClose = { viewModel.dispatchAction(RateCardAction.ClosePressed) }
    val onDismiss = { viewModel.dispatchAction(RateCardAction.DismissFromErrorDialog) }
    val onRateCardSelected: (Int) -> Unit = { viewModel.dispatchAction(RateCardAction.RateCardSelected(it)) }
    val context = LocalContext.current
    // ContinuePressed needs an Activity. If LocalContext is not an Activity, such as a plain
    // ContextWrapper, the press is dropped without dispatching anything.
    val onContinue: (CardType) -> Unit = { flow ->
        if (context is Activity) {
            viewModel.dispatchAction(RateCardAction.ContinuePressed(context, flow))
        }
    }
    val onRedirect: (RateCardType, String) -> Unit = { redirectRateCardType, rateCardOrigin ->
        viewModel.dispatchAction(RateCardAction.RedirectButtonPressed(redirectRateCardType, rateCardOrigin))
    }
    // These sensor callbacks are not used by the page itself; they are passed down through the
    // footer to the redirect CTA.
    val onSensorDataRequest: () -> Unit = { viewModel.dispatchAction(RateCardAction.RequestSensorData) }
    val onSensorDataDisable: () -> Unit = { viewModel.dispatchAction(RateCardAction.UnregisterSensorListener) }

    MviView(viewModel = viewModel, onStart = onStart, onCommand = commandHandler) { state ->
        // Hand the loaded resources to the host once loading has finished.
        if (!state.value.isLoading) {
            // This assignment runs during composition on every state emission after loading, so
            // the caller's MutableState is reassigned with the latest resources each time.
            rateCardResources.value = state.value.rateCardResources
        }

        SubscriptionRateCardPageContent(
            state = state.value,
            onRateCardSelected = onRateCardSelected,
            onContinue = onContinue,
            onClose = onClose,
            onDismiss = onDismiss,
            onRedirect = onRedirect,
            onSensorDataRequest = onSensorDataRequest,
            onSensorDataDisable = onSensorDataDisable,
        )
    }
}

/**
 * The content of the subscription rate card page, driven only by [state] and the given callbacks.
 */
@Composable
internal fun SubscriptionRateCardPageContent(
    state: RateCardState,
    onRateCardSelected: (Int) -> Unit,
    onContinue: (CardType) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onRedirect: (RateCardType, String) -> Unit,
    onSensorDataRequest: () -> Unit,
    onSensorDataDisable: () -> Unit,
) {
    // RateCardPage receives each section as a composable slot, while the flags drive the error
    // dialogs, the loading state and content visibility.
    RateCardPage(
        showErrorDialog = state.showLoadFailedDialog,
        showContextDialog = state.showUnsupportedErrorDialog,
        isLoading = state.isLoading,
        isVisible = state.isContentAvailable,
        header = {
            // Minimum header height in pixels, shared with the countdown header.
            val headerHeight = remember { mutableIntStateOf(0) }
            Column(
                modifier =
                    if (headerHeight.intValue > 0) {
                        // Only the countdown header is handed headerHeight. While the value stays
                        // 0, the column sizes to its content, so the other templates are
                        // unaffected.
                        Modifier.heightIn(min = pxToDp(headerHeight.intValue))
                    } else {
                        Modifier
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Templates not listed fall to the empty else branch, leaving an empty header
                // column.
                when (state.headerTemplate) {
                    HeaderTemplate.TierTwo -> {
                        RateCardTierTwoHeader(
                            state.title,
                            state.titleLogo,
                        )
                    }

                    HeaderTemplate.SubscriptionDiscountTitleLogo -> {
                        GarteToTitleLogoHeader(
                            state.title,
                            state.titleLogo,
                        )
                    }

                    HeaderTemplate.SubscriptionTitle -> {
                        RateCardTitleHeader(
                            state.title,
                        )
                    }

                    HeaderTemplate.SubscriptionTitleLogo -> {
                        // A one-package discount gets a tighter 8.dp around the logo instead of
                        // 30.dp.
                        RateCardTitleLogoHeader(
                            state.titleLogo,
                            if (state.isOnePackageDiscount) {
                                PaddingValues(8.dp)
                            } else {
                                PaddingValues(30.dp)
                            },
                        )
                    }

                    HeaderTemplate.SubscriptionDiscountCountdownTitle -> {
                        // A missing end date yields 0L, which makes msLeft the negative of the
                        // current epoch time.
                        val endDate = state.countDownTimerEndDate?.date?.time ?: 0L
                        // Keyed on endDate, so the remaining time is taken once when the end date
                        // first appears or changes, not on each recomposition. For example, an end
                        // date 90000 ms ahead gives msLeft 90000 until the end date itself
                        // changes.
                        val msLeft = remember(endDate) { endDate - Date().time }

                        // A blank discount title falls back to the plain title, so a
                        // whitespace-only discountTitle shows state.title.
                        RateCardCountdownTitleHeader(
                            state.discountTitle.takeIf { it.isNotBlank() }
                                ?: state.title,
                            msLeft,
                            headerHeight,
                        )
                    }

                    else -> {
                        // Nothing to do. No header displayed.
                    }
                }
            }
        },
        upsell = {
            val bannerUrl = state.bannerUrl
            if (bannerUrl.isNotBlank()) {
                // The bullet-list layout uses a different gap above the banner than the other
                // layouts, and both gaps come from dimension resources.
                val bannerTopSpacing =
                    if (state.layoutType == LayoutType.DefaultWithBulletListFeatures) {
                        dimensionResource(2131166131)
                    } else {
                        dimensionResource(2131166130)
                    }
                Spacer(Modifier.height(bannerTopSpacing))
                // Coil loads the banner asynchronously with a 300 ms crossfade and fits it inside
                // a fixed resource height.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(bannerUrl).crossfade(300).build(),
                    contentDescription = "Banner image for the rate card.",
                    modifier = Modifier.height(dimensionResource(2131166129)),
                    contentScale = ContentScale.Fit,
                )
            } else if (state.layoutType == LayoutType.InterstitialWithBulletListFeatures) {
                // Without a banner, only the interstitial layout shows an inline countdown with
                // the discount title and subtitle. Every other layout leaves the upsell slot
                // empty.
                Spacer(Modifier.height(48.dp))
                val endDate = state.countDownTimerEndDate?.date?.time ?: 0L
                // Uses the same once-per-end-date snapshot as the countdown header, with the same
                // 0L fallback.
                val msLeft = remember(endDate) { endDate - Date().time }
                InterstitialCountdown(
                    timeLeftMs = msLeft,
                    primaryColor = LocalRateCardResources.current.discountTimerBorderColor(),
                    secondaryColor = LocalRateCardResources.current.discountTimerTextColor(),
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = state.discountTitle,
                    textAlign = TextAlign.Center,
                    style = LocalRateCardResources.current.webListDiscountTitleTextStyle(),
                )
                Text(
                    text = state.discountSubTitle,
                    textAlign = TextAlign.Center,
                    style = LocalRateCardResources.current.webListDiscountSubTitleTextStyle(),
                )
                Spacer(Modifier.height(12.dp))
            }
        },
        features = {
            if (state.layoutType == LayoutType.Default) {
                // The Default layout uses the compact feature view. Every other layout uses the
                // list form with extra top padding.
                SubscriptionFeatures(state.features)
            } else {
                SubscriptionFeaturesList(
                    Modifier.padding(top = dimensionResource(2131166135)),
                    state.features,
                )
            }
        },
        packages = {
            if (state.showPackages) {
                // The packages and the gap above them appear only when showPackages is set.
                // Tapping a package sends an Int back through onRateCardSelected.
                Spacer(Modifier.height(dimensionResource(2131166136)))
                SubscriptionRateCardPackages(
                    state.selectionPackageIndex,
                    state.packages,
                    onRateCardSelected,
                )
            }
        },
        footer = {
            val footerModifier =
                Modifier
                    .weight(1f)
                    .wrapContentHeight(
                        if (state.layoutType == LayoutType.InterstitialWithBulletListFeatures) {
                            // weight(1f) lets the footer take the remaining vertical space inside
                            // the page column. Within it, the interstitial layout pins content to
                            // the bottom and the other layouts center it.
                            Alignment.Bottom
                        } else {
                            Alignment.CenterVertically
                        },
                    ).fillMaxWidth()
            val buttonPadding: PaddingValues
            val contentPadding: PaddingValues
            if (state.isOnePackageDiscount) {
                // A one-package discount narrows the button margins and gives the button content
                // its own inner padding. Otherwise the wider margins apply and the content has no
                // padding of its own.
                buttonPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp)
            } else {
                buttonPadding =
                    PaddingValues(start = 35.dp, end = 35.dp, top = 20.dp, bottom = dimensionResource(2131166132))
                contentPadding = PaddingValues(0.dp)
            }
            SubscriptionLegalTextFooter(
                modifier = footerModifier.background(LocalRateCardResources.current.footerBackgroundColor()),
                purchasableCtaList = state.purchasableCtaList,
                disclaimer = state.disclaimer,
                buttonPadding = buttonPadding,
                contentPadding = contentPadding,
                showSubscribeArea = state.showSubscribeArea,
                subscribeAreaCtaText = state.subscribeAreaCtaText,
                subscribeAreaCtaSubText = state.subscribeAreaCtaSubText,
                subscribeAreaDividerText = state.subscribeAreaDividerText,
                subscribeAreaCtaNavigationRateCard = state.subscribeAreaCtaNavigationRateCard,
                rateCardType = state.type,
                layoutType = state.layoutType,
                deviceRotation = state.deviceRotation,
                activateSensor = onSensorDataRequest,
                disableSensor = onSensorDataDisable,
                // The origin is always derived from the current rate card type.
                onRedirect = { rateCard, _ ->
                    onRedirect(
                        rateCard,
                        (
                            if (state.type == RateCardType.TierOneType) {
                                // TierOneType maps to the tier-one origin, and every other type
                                // maps to the tier-two origin.
                                SourceOrigin.TIER_ONE_RATE_CARD
                            } else {
                                SourceOrigin.TIER_TWO_RATE_CARD
                            }
                        ).value,
                    )
                },
                onContinue = onContinue,
            )
            if (state.layoutType == LayoutType.InterstitialWithBulletListFeatures) {
                // Adds extra space under the footer only for the interstitial layout.
                Spacer(Modifier.height(32.dp))
            }
        },
        onClose = onClose,
        onDismissErrorDialog = onDismiss,
    )
}

@Composable
private fun SubscriptionLegalTextFooter(
    modifier: Modifier = Modifier,
    purchasableCtaList: ImmutableList<PremiumCta>,
    disclaimer: Disclaimer?,
    buttonPadding: PaddingValues,
    contentPadding: PaddingValues,
    showSubscribeArea: Boolean,
    subscribeAreaCtaText: String,
    subscribeAreaCtaSubText: String,
    subscribeAreaDividerText: String,
    subscribeAreaCtaNavigationRateCard: RateCardType?,
    rateCardType: RateCardType,
    layoutType: LayoutType,
    deviceRotation: Float,
    activateSensor: () -> Unit,
    disableSensor: () -> Unit,
    onRedirect: (RateCardType, String) -> Unit,
    onContinue: (CardType) -> Unit,
) {
    // A null disclaimer is replaced with an empty Disclaimer, so LegalTextFooter always receives a
    // value.
    LegalTextFooter(modifier, disclaimer ?: Disclaimer("")) {
        // PurchasableCtaList receives onContinue and a per-CTA builder. Each button built here
        // calls onContinue with its own CTA's purchaseFlow.
        PurchasableCtaList(purchasableCtaList, onContinue) { cta ->
            SubscriptionButton(
                layoutType,
                cta,
                buttonPadding,
                contentPadding,
                { onContinue(cta.purchaseFlow) },
            )
        }

        // The redirect CTA needs both the flag and a target type. The null check also smart-casts
        // the target for use inside the click lambda.
        if (showSubscribeArea && subscribeAreaCtaNavigationRateCard != null) {
            // Device rotation and the sensor start and stop callbacks are passed through
            // unchanged; this composable never calls them itself.
            RateCardRedirectCta(
                PaddingValues(
                    start = 35.dp,
                    end = 35.dp,
                    bottom = dimensionResource(2131166138),
                    top = dimensionResource(2131166139),
                ),
                subscribeAreaCtaText,
                subscribeAreaCtaSubText,
                subscribeAreaDividerText,
                deviceRotation,
                activateSensor,
                disableSensor,
            ) {
                // Applies the same origin rule as the content footer, whose onRedirect wrapper
                // discards this string anyway and recomputes it from state.type.
                onRedirect(
                    subscribeAreaCtaNavigationRateCard,
                    (
                        if (rateCardType == RateCardType.TierOneType) {
                            SourceOrigin.TIER_ONE_RATE_CARD
                        } else {
                            SourceOrigin.TIER_TWO_RATE_CARD
                        }
                    ).value,
                )
            }
        }
    }
}

@Composable
private fun SubscriptionButton(
    layoutType: LayoutType,
    cta: PremiumCta,
    buttonPadding: PaddingValues,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) {
    // The glow size from resources helps pick the style: 0f selects the plain button, and any
    // other value selects GlowingButton.
    val buttonGlowSize = LocalRateCardResources.current.ctaButtonGlow
    val icon: Int =
        remember(cta) {
            // Only the Web purchase flow gets the external-link icon. Any other flow gets 0, which
            // SubscriptionButtonContent treats as no icon. Keyed on cta, so the choice is
            // recomputed only when the CTA changes.
            if (cta.purchaseFlow == CardType.Web) {
                R.drawable.external_link_icon
            } else {
                0
            }
        }

    // Branch order matters here. The interstitial layout always uses the web button tokens and
    // text styles, even when a non-zero glow size is set.
    if (layoutType == LayoutType.InterstitialWithBulletListFeatures) {
        RateCardButton(
            LocalRateCardResources.current.ctaWebButtonBackgroundToken(),
            buttonPadding,
            onClick,
        ) {
            SubscriptionButtonContent(
                contentPadding = contentPadding,
                text = cta.ctaText,
                textStyle = LocalRateCardResources.current.ctaWebButtonTextStyle(),
                subText = cta.ctaSubText,
                subTextStyle = LocalRateCardResources.current.ctaWebButtonSubTextStyle(),
                icon = icon,
            )
        }
    } else if (buttonGlowSize.value == 0f) {
        RateCardButton(
            LocalRateCardResources.current.ctaButtonBackgroundToken(),
            buttonPadding,
            onClick,
        ) {
            SubscriptionButtonContent(
                contentPadding = contentPadding,
                text = cta.ctaText,
                subText = cta.ctaSubText,
                icon = icon,
            )
        }
    } else {
        // GlowingButton applies contentPadding itself, so the inner content gets zero padding and
        // the padding is applied once rather than twice.
        GlowingButton(
            modifier = Modifier.padding(buttonPadding).fillMaxWidth(),
            colors = LocalRateCardResources.current.ctaButtonBackgroundToken(),
            contentPadding = contentPadding,
            glowSize = buttonGlowSize,
            onClick = onClick,
        ) {
            SubscriptionButtonContent(
                contentPadding = PaddingValues(0.dp),
                text = cta.ctaText,
                subText = cta.ctaSubText,
                icon = icon,
            )
        }
    }
}

@Composable
private fun SubscriptionButtonContent(
    contentPadding: PaddingValues,
    text: String,
    textStyle: TextStyle = LocalRateCardResources.current.ctaButtonTextStyle(),
    subText: String,
    subTextStyle: TextStyle = LocalRateCardResources.current.ctaButtonSubTextStyle(),
    icon: Int = 0,
) {
    // The text column is centered, with the optional icon placed 16.dp to its right.
    Row(
        modifier = Modifier.padding(contentPadding).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Both lines are built by ctaSubTextParser.create rather than shown as raw strings.
            Text(
                text = LocalRateCardResources.current.ctaSubTextParser.create(text),
                textAlign = TextAlign.Center,
                style = textStyle,
            )
            // A blank subText leaves out the second line entirely.
            if (subText.isNotBlank()) {
                Text(
                    text = LocalRateCardResources.current.ctaSubTextParser.create(subText),
                    style = subTextStyle,
                )
            }
        }
        if (icon != 0) {
            Spacer(Modifier.width(16.dp))
            // A null icon color falls back to Color.Unspecified, which leaves the painter's own
            // colors untinted.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Button Icon",
                tint = (LocalRateCardResources.current.ctaButtonIconColor() ?: Color.Unspecified),
            )
        }
    }
}
