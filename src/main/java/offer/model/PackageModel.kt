/*
 * Describes one offer package as display-ready strings, features and purchase CTAs, tagged with
 * its identifiers, template and category.
 */
package offer.model

import kotlinx.collections.immutable.ImmutableList
import ratecard2.DisplayMode
import ratecard2.OfferType
import ratecard2.PremiumCta
import ratecard2.RateCardCategory

/**
 * Optional fields default to no title or subtitle, OfferType.None and not default, so callers may
 * omit them.
 */
data class PackageModel(
    val id: PackageIdentifierModel,
    val template: DisplayMode,
    val bannerUrl: String?,
    val count: String,
    val type: String,
    val price: String,
    val strikethroughPrice: String,
    val priceDesc: String,
    val highlightDesc: String,
    val features: ImmutableList<FeatureModel>,
    val purchasableCtaList: ImmutableList<PremiumCta>,
    val disclaimer: String,
    val category: RateCardCategory,
    val title: String? = null,
    val subTitle: String? =  null,
    val offerType: OfferType = OfferType.None,
    val isDefault: Boolean = false
)
