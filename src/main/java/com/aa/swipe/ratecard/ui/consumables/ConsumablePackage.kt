/*
 * Draws one consumable package tile and defines the two spacers that fill the consumable card's
 * page slots. Every colour and text style comes from the rate card resources in
 * LocalRateCardResources, so a resource set such as a promotion set changes how the tile looks
 * without changing this code. The selected flag picks the selected or unselected text, background
 * and border colours.
 */
package com.aa.swipe.ratecard.ui.consumables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import offer.model.PackageModel

/** The gap between the consumable card's header and its packages (the page's upsell slot). */
val ConsumableSlotOne: @Composable ColumnScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

/** The gap between the packages and the subscribe area (the page's features slot: consumables list no features). */
val ConsumableSlotTwo: @Composable ColumnScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

/**
 * One consumable package: its count, type, price (with the struck-through regular price when
 * discounted) and price description, highlighted while selected.
 */
@Composable
fun ConsumablePackage(model: PackageModel, selected: Boolean) {
    // Outside any provider this is DefaultRateCardResources, the default given when the
    // composition local was declared.
    val resources = LocalRateCardResources.current
    // The text colour is worked out once and passed to each style function, so every text line
    // follows the selection.
    val textColor = if (selected) resources.selectedPackageTextColor() else resources.packageTextColor()
    // Background and border use the same 8dp rounded shape, so the border traces the filled area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (selected) resources.selectedPackageBackgroundColor() else resources.unselectedPackageBackgroundColor(),
                shape = RoundedCornerShape(8.dp),
            )
            .border(
                BorderStroke(1.dp, if (selected) resources.selectedPackageBorderColor() else resources.unselectedPackageBorderColor()),
                RoundedCornerShape(8.dp),
            )
            .padding(vertical = 12.dp, horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With maxLines of 1 and no overflow set, Compose clips a count that is too long instead
        // of wrapping it.
        Text(text = model.count, maxLines = 1, style = resources.packageCountTextStyle(textColor))
        Text(text = model.type, maxLines = 1, overflow = TextOverflow.Ellipsis, style = resources.packageTypeTextStyle(textColor))
        Text(text = model.price, maxLines = 1, style = resources.packagePriceTextStyle(textColor))
        // An empty or whitespace-only strikethrough price skips this row, so a package without a
        // discount is one line shorter.
        if (model.strikethroughPrice.isNotBlank()) {
            // LineThrough is added on top of whatever style the resource set returns, so every
            // resource set shows the strike.
            Text(
                text = model.strikethroughPrice,
                maxLines = 1,
                style = resources.packageStrikethroughConsumablePriceTextStyle(textColor)
                    .copy(textDecoration = TextDecoration.LineThrough),
            )
        }
        // The description may wrap to a second line and is cut with an ellipsis after that.
        Text(text = model.priceDesc, maxLines = 2, overflow = TextOverflow.Ellipsis, style = resources.packagePriceDescTextStyle(textColor))
    }
}
