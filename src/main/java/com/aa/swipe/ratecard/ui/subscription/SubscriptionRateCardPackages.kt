/*
 * Renders the package area of a subscription rate card. If the first package uses the
 * DefaultSubscriptionUpgrade template, only that package is shown, as a centered upgrade panel.
 * Otherwise the whole list goes to the shared RateCardPackagesContent, which draws each entry with
 * SubscriptionPackage and reports taps through onRateCardSelected. The upgrade panel draws a thin
 * top line, then a custom Layout that stacks four children and centers them on the widest one.
 * Colors and text styles come from LocalRateCardResources.
 */
package com.aa.swipe.ratecard.ui.subscription

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.RateCardPackagesContent
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.theme.drawBackground
import offer.model.PackageModel
import ratecard2.DisplayMode

@Composable
fun SubscriptionRateCardPackages(
    rateCardIndex: Int,
    packages: ImmutableList<PackageModel>,
    onRateCardSelected: (Int) -> Unit
) {
    // With firstOrNull, an empty list takes the else branch instead of throwing. Only the first
    // package's template is checked, so in upgrade mode any later packages are not drawn.
    if (packages.firstOrNull()?.template == DisplayMode.DefaultSubscriptionUpgrade) {
        // first() cannot throw here, because the check above already found a first element.
        SubscriptionUpgradeRateCardPackage(packages.first())
    } else {
        RateCardPackagesContent(
            rateCardIndex = rateCardIndex,
            packages = packages,
            minBreathingSpace = 140.dp,
            minContentSpace = 156.dp,
            onRateCardSelected = onRateCardSelected,
            rateCardItemComposable = { model: PackageModel, highlight: Boolean ->
                SubscriptionPackage(
                    model = model,
                    selected = highlight
                )
            }
        )
    }
}

@Composable
fun SubscriptionUpgradeRateCardPackage(packageModel: PackageModel) {
    // The direction is read here in composition because the measure lambda below is not composable
    // and cannot read composition locals; it lets the centering below honor right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    val brushColor = LocalRateCardResources.current.screenBackground()
    val borderColor = LocalRateCardResources.current.packageUpgradeDividerLineColor()
    // The fixed 180dp height minus 20dp of padding at top and bottom leaves 140dp for the line and
    // the stacked content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 1dp full-width line is painted behind its bounds with the screen background brush.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .drawWithCache {
                    onDrawBehind {
                        drawBackground(brushColor, size = size)
                    }
                }
        )
        // The measure block indexes children by position, so the order of the four children here
        // must stay highlight, price description, divider, price.
        Layout(
            content = {
                Text(
                    text = packageModel.highlightDesc,
                    style = LocalRateCardResources.current.upgradePackageHighlightDescTextStyle(),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = packageModel.priceDesc,
                    modifier = Modifier.padding(top = 2.dp),
                    style = LocalRateCardResources.current.upgradePackagePriceDescTextStyle(),
                    textAlign = TextAlign.Center
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .height(1.dp)
                        .drawWithCache {
                            onDrawBehind {
                                drawBackground(borderColor, size = size)
                            }
                        }
                )
                Text(
                    text = packageModel.price,
                    modifier = Modifier.padding(top = 10.dp),
                    style = LocalRateCardResources.current.upgradePackagePriceTextStyle(),
                    textAlign = TextAlign.Center
                )
            },
            modifier = Modifier.padding(top = 50.dp)
        ) { measurables, constraints ->
            // Children are stacked vertically and centered; the divider is
            // stretched to at least the width of the two description texts.
            val highlightPlaceable = measurables[0].measure(constraints)
            // The 2dp top padding is part of this child's measured height, so it also shifts the
            // children below it.
            val priceDescPlaceable = measurables[1].measure(constraints)
            // For example, a highlight of 120px and a price description of 90px give a
            // contentWidth of 120px.
            val contentWidth = highlightPlaceable.width.coerceAtLeast(priceDescPlaceable.width)
            // Raising minWidth forces the 1dp divider to span the full width of the wider
            // description text.
            val dividerPlaceable = measurables[2].measure(constraints.copy(minWidth = contentWidth))
            val pricePlaceable = measurables[3].measure(constraints)
            // Continuing the example, a 150px price makes the layout 150px wide; a 100px price
            // would leave it at 120px.
            val layoutWidth = pricePlaceable.width.coerceAtLeast(contentWidth)
            // The layout takes all of the height it is allowed rather than the sum of its
            // children's heights.
            layout(layoutWidth, constraints.maxHeight) {
                // Center alignment yields (layoutWidth − width) / 2, so (150 − 120) / 2 = 15px in
                // the example; coercing to at least zero keeps a child from starting left of the
                // layout.
                highlightPlaceable.place(
                    0.coerceAtLeast(
                        Alignment.CenterHorizontally.align(highlightPlaceable.width, layoutWidth, layoutDirection)
                    ),
                    0
                )
                // Each child's y is the sum of the heights above it, so the children stack with no
                // extra gap beyond their own padding.
                priceDescPlaceable.place(
                    0.coerceAtLeast(
                        Alignment.CenterHorizontally.align(priceDescPlaceable.width, layoutWidth, layoutDirection)
                    ),
                    highlightPlaceable.height
                )
                dividerPlaceable.place(
                    0.coerceAtLeast(
                        Alignment.CenterHorizontally.align(dividerPlaceable.width, layoutWidth, layoutDirection)
                    ),
                    highlightPlaceable.height + priceDescPlaceable.height
                )
                // The price sits below the divider; its 10dp top padding is counted inside its own
                // placeable height.
                pricePlaceable.place(
                    0.coerceAtLeast(
                        Alignment.CenterHorizontally.align(pricePlaceable.width, layoutWidth, layoutDirection)
                    ),
                    highlightPlaceable.height + priceDescPlaceable.height + dividerPlaceable.height
                )
            }
        }
    }
}
