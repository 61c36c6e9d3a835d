/*
 * Turns a network CTA description into the domain PremiumCta: the purchase flow picks the card
 * type, and the display template picks a Link or Button variant.
 */
package com.aa.swipe.ratecard.domain

import com.aa.swipe.network.domains.ratecard.dto.CtaDto
import cta.CtaDisplayTemplate
import cta.CtaPurchaseFlow
import ratecard2.CardType
import ratecard2.PremiumCta

internal fun CtaDto.toPremiumCta(): PremiumCta {
    // A null flow counts as in-app purchase, and any flow other than in-app or user-choice drawer
    // becomes Web.
    val cardType = when (purchaseFlow ?: CtaPurchaseFlow.InAppPurchase) {
        CtaPurchaseFlow.InAppPurchase -> CardType.InApp
        CtaPurchaseFlow.UserChoiceDrawer -> CardType.UserChoiceDrawer
        else -> CardType.Web
    }

    // Only Link yields a link; a null or other template yields a button.
    return when (ctaTemplate ?: CtaDisplayTemplate.Button) {
        // Missing text and subtext become empty strings.
        CtaDisplayTemplate.Link -> PremiumCta.Link(
            ctaText = text.orEmpty(),
            ctaSubText = subTextHtml.orEmpty(),
            purchaseFlow = cardType
        )
        else -> PremiumCta.Button(
            ctaText = text.orEmpty(),
            ctaSubText = subTextHtml.orEmpty(),
            purchaseFlow = cardType
        )
    }
}
