package ratecard2

/**
 * Data required for one-click purchase
 */
data class OneClickPurchaseData(
    val description: String,
    val productId: String,
    val basePlanId: String,
    val subscriptionGroupId: String,
    val disclaimer: String,
)
