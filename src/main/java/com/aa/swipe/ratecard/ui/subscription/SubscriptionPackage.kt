/*
 * Draws one subscription package card in Jetpack Compose and animates its border, background and
 * text colors between the unselected and selected states. SubscriptionPackage drives a Transition
 * from the selected flag and derives four animated colors from it. It then passes the price and
 * count colors as State objects to DefaultSubscriptionLayout, which draws an optional highlight
 * banner, the count and the type line, and then a price block chosen by model.template. Each leaf
 * Text reads color.value itself, and every text style comes from LocalRateCardResources.current.
 */
package com.aa.swipe.ratecard.ui.subscription

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import ratecard2.DisplayMode
import offer.model.PackageModel

@Composable
fun SubscriptionPackage(model: PackageModel, selected: Boolean) {
    // The selected text colors are read once up front. The unselected colors are read inside the
    // animateColor lambdas, which are composable and can read the CompositionLocal directly.
    val textSelectedColor = LocalRateCardResources.current.selectedPackageTextColor()
    val countSelectedColor = LocalRateCardResources.current.selectedPackageBigNumberTextColor()
    // The transition targets the selection, so the colors follow each new choice.
    val transitionData = updateTransition(
        targetState = selected,
        label = "Transitioning between package selected state",
    )
    // A selected card gets a white border here and a white background below, so it shows as a
    // solid white tile. Unselected cards use the resource colors.
    val borderColor by transitionData.animateColor(label = "Border color") {
        if (it) Color.White else LocalRateCardResources.current.packageBorderColor()
    }
    val containerColor by transitionData.animateColor(label = "Background color") {
        if (it) Color.White else LocalRateCardResources.current.packageBackgroundColor()
    }
    // These stay as State objects, with no delegation, because the child composables take
    // State<Color>. Both share the label "Text color", which only names the animation for tooling.
    val textColor = transitionData.animateColor(label = "Text color") {
        if (it) textSelectedColor else LocalRateCardResources.current.packageTextColor()
    }
    val countTextColor = transitionData.animateColor(label = "Text color") {
        if (it) countSelectedColor else LocalRateCardResources.current.packageTextColor()
    }

    // Padding comes first, so the 2dp horizontal gap sits outside the border. The border and
    // background use the same 8dp rounded shape, so their corners line up.
    val packageModifier = Modifier
        .padding(horizontal = 2.dp)
        .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
        .background(color = containerColor, shape = RoundedCornerShape(8.dp))
        .fillMaxWidth()
    // highlightDesc becomes the banner text, count the large number and type the subtitle. The
    // price lines come from the template block below.
    DefaultSubscriptionLayout(
        modifier = packageModifier,
        title = model.highlightDesc,
        highlight = model.count,
        subTitle = model.type,
        selected = selected,
        priceColor = textColor,
        countColor = countTextColor,
    ) {
        // V2 shows only priceDesc and V3 only price. OfferV2 shows a struck-through title above
        // priceDesc, and OfferV3 a struck-through title above price. DefaultSubscriptionOffer
        // stacks price, the struck-through title and priceDesc. Any other template falls back to
        // price plus priceDesc.
        when (model.template) {
            DisplayMode.DefaultSubscriptionOffer ->
                DefaultSubscriptionOfferV1(
                    model.price,
                    model.title.orEmpty(),
                    model.priceDesc,
                    textColor
                )

            DisplayMode.DefaultSubscriptionV2, DisplayMode.DefaultSubscriptionV3 ->
                DefaultSubscriptionPrice(
                    Modifier.padding(top = 16.dp),
                    if (model.template == DisplayMode.DefaultSubscriptionV2) model.priceDesc else model.price,
                    textColor,
                )

            DisplayMode.DefaultSubscriptionOfferV2, DisplayMode.DefaultSubscriptionOfferV3 ->
                DefaultSubscriptionOfferV2AndV3(
                    Modifier.padding(top = 8.dp),
                    model.title.orEmpty(),
                    if (model.template == DisplayMode.DefaultSubscriptionOfferV2) model.priceDesc else model.price,
                    textColor,
                )

            else -> {
                DefaultSubscriptionV1(model.price, model.priceDesc, textColor)
            }
        }
    }
}

@Composable
fun DefaultSubscriptionLayout(
    modifier: Modifier,
    title: String, highlight: String, subTitle: String, selected: Boolean,
    priceColor: State<Color>, countColor: State<Color>,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The Box lets the banner overlap the column. The column's 18dp top padding leaves room for
    // the banner, which is placed at 4dp from the top.
    Box(modifier = modifier) {
        // The banner is hidden once the card is selected, and also when the title is empty or only
        // whitespace, for example "   ".
        if (!selected && title.isNotBlank()) {
            DefaultSubscriptionHighlightDesc(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.TopCenter),
                text = title
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The count, the type line and then the template content all run in this same
            // ColumnScope, so every line is centered horizontally.
            DefaultSubscriptionCount(text = highlight, color = countColor)
            // This offset moves only where the type line is drawn, not its layout size, so the
            // line shifts up 4dp while the space reserved below it stays the same.
            DefaultSubscriptionType(
                modifier = verticalOffsetModifier,
                subTitle,
                priceColor
            )
            content()
        }
    }
}

@Composable
private fun DefaultSubscriptionV1(text1: String, text2: String, color: State<Color>) {
    // The offset comes before the padding. The price line is raised 4dp and keeps 8dp of vertical
    // padding around it.
    DefaultSubscriptionPrice(verticalOffsetModifier.padding(vertical = 8.dp), text1, color)
    DefaultSubscriptionPriceDesc(verticalOffsetModifier, text2, color)
}

@Composable
private fun DefaultSubscriptionPrice(
    modifier: Modifier = Modifier,
    text: String,
    color: State<Color>
) {
    // The line is limited to one line with an ellipsis. Reading color.value during composition
    // restyles the text on each frame of the color animation.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalRateCardResources.current.packagePriceTextStyle(color.value)
    )
}

@Composable
private fun DefaultSubscriptionStrikethroughPrice(
    modifier: Modifier = Modifier,
    text: String,
    color: State<Color>
) {
    val colors = LocalRateCardResources.current
    Text(
        text = text,
        modifier = modifier,
        textDecoration = TextDecoration.LineThrough,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = colors.packageStrikethroughPriceTextStyle(color.value)
    )
}

@Composable
private fun DefaultSubscriptionPriceDesc(
    modifier: Modifier = Modifier,
    text: String,
    color: State<Color>
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalRateCardResources.current.packagePriceDescTextStyle(color.value)
    )
}


@Composable
private fun DefaultSubscriptionCount(modifier: Modifier = Modifier, text: String, color: State<Color>) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalRateCardResources.current.packageCountTextStyle(color.value)
    )
}

/**
 * The banner takes no color, so its style does not animate. It is only shown while the card is
 * unselected.
 */
@Composable
private fun DefaultSubscriptionHighlightDesc(
    modifier: Modifier = Modifier,
    text: String,
) {
    val colors = LocalRateCardResources.current
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = colors.packageHighlightDescTextStyle()
    )
}

@Composable
private fun DefaultSubscriptionType(modifier: Modifier = Modifier, text: String, color: State<Color>) {
    val colors = LocalRateCardResources.current
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = colors.packageTypeTextStyle(color.value)
    )
}

@Composable
private fun DefaultSubscriptionOfferV1(text1: String, text2: String, text3: String, color: State<Color>) {
    // All three lines get the same -4dp shift, so the group moves up while keeping its internal
    // spacing.
    DefaultSubscriptionPrice(verticalOffsetModifier, text1, color)
    DefaultSubscriptionStrikethroughPrice(verticalOffsetModifier, text2, color)
    DefaultSubscriptionPriceDesc(verticalOffsetModifier, text3, color)
}

@Composable
private fun DefaultSubscriptionOfferV2AndV3(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    color: State<Color>
) {
    // The nested column adds its own 8dp top padding. Its children get no offset, unlike the other
    // price layouts.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        DefaultSubscriptionStrikethroughPrice(text = text1, color = color)
        DefaultSubscriptionPrice(text = text2, color = color)
    }
}

// Shifts the content up by 4dp
private val verticalOffsetModifier = Modifier.offset { IntOffset(0, (-4).dp.roundToPx()) }
