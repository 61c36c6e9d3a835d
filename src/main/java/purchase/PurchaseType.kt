package purchase

import com.android.billingclient.api.BillingClient

/**
 * Kind of a purchase: a consumable is an in-app product, a subscription or an upgrade of one is a
 * subscription product.
 */
enum class PurchaseType(val productType: String) {
    CONSUMABLE(BillingClient.ProductType.INAPP),
    SUBSCRIPTION(BillingClient.ProductType.SUBS),
    UPGRADE(BillingClient.ProductType.SUBS),
}
