/*
 * Emits one composable for each call-to-action, in list order. Button items go to a renderer that
 * the caller supplies, while link items are drawn here as tappable styled text. Each item is
 * wrapped in key, so Compose ties its state to the item value rather than to its position in the
 * list.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import kotlinx.collections.immutable.ImmutableList
import ratecard2.CardType
import ratecard2.PremiumCta

@Composable
internal fun PurchasableCtaList(
    purchasableCtaList: ImmutableList<PremiumCta>,
    onContinue: (CardType) -> Unit,
    onButton: @Composable (PremiumCta) -> Unit,
) {
    purchasableCtaList.forEach { purchasableCta ->
        key(purchasableCta) {
            when (purchasableCta) {
                is PremiumCta.Button -> {
                    // onContinue is not passed along here, so the caller's button renderer must
                    // handle taps itself.
                    onButton(purchasableCta)
                }

                is PremiumCta.Link -> {
                    purchasableCta.run {
                        // The link text goes through the resources' subtext parser, which turns
                        // markup into styled text; a tap reports the link's purchaseFlow card type
                        // to onContinue.
                        Text(
                            text = LocalRateCardResources.current.ctaSubTextParser.create(ctaText),
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .clickable { onContinue(purchaseFlow) },
                            style = LocalRateCardResources.current.ctaLinkTextStyle(),
                        )
                    }
                }
            }
        }
    }
}
