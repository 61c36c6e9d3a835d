/*
 * Maps each store billing response code to a named constant, so a failure report can give the
 * code's name. Each constant takes its number straight from BillingClient.BillingResponseCode, so
 * the numbers always follow the billing library's own values.
 */
package model

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * The store's billing response codes by name, for failure reports.
 */
enum class BillingResponse(val code: Int) {
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED),
    OK(BillingResponseCode.OK),
    USER_CANCELED(BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED),
    NETWORK_ERROR(BillingResponseCode.NETWORK_ERROR),
}
