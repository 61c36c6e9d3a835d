/*
 * Models three kinds of promo entry that share base fields; each subclass overrides only what it
 * carries and inherits defaults for the rest.
 */
package app.subscription

import android.net.Uri
import ratecard2.RateCardType

sealed class PromoItem(
    open val title: CharSequence = "",
    open val description: CharSequence = "",
    open val type: RateCardType = RateCardType.MoreSitesType,
    open val moreSitesCompositeUri: Uri? = null,
) {
    data class RateCard(
        override val title: CharSequence,
        override val description: CharSequence,
        override val type: RateCardType,
    ) : PromoItem(title, description, type)

    /**
     * Title and description stay empty and type stays MoreSitesType, since only the URI is
     * overridden.
     */
    data class MoreSites(
        override val moreSitesCompositeUri: Uri,
    ) : PromoItem(moreSitesCompositeUri = moreSitesCompositeUri)

    /**
     * Description is always empty here; only title and type are kept.
     */
    data class WebCheckout(
        val webCheckoutDetails: WebCheckoutDetails,
        override val title: CharSequence,
        override val type: RateCardType,
    ) : PromoItem(title, "", type)
}
