/*
 * Groups the identifiers for one package; refId and promoId may be null.
 */
package offer.model

data class PackageIdentifierModel(
    val sku: String,
    val offerId: String,
    val key: Int,
    val refId: String?,
    val promoId: String?,
)
