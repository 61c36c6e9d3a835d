/*
 * Wraps the Play Billing client to query purchases, prices and active subscriptions, launch
 * purchases and restore past ones. Every public call first collects observeBillingConnection,
 * which reuses a ready client or suspends until setup finishes, and then does its work on the io
 * scope. Query methods answer through onComplete and fall back to an empty list or null on
 * failure. Purchase and restore set _purchaseState to Loading, then to a failure or, through
 * handlePurchases and launchProvision, to the server provisioning outcome. purchaseRequest is
 * shared state: launchPurchase sets it, and later purchase updates or restores read it when
 * provisioning.
 */
package com.aa.swipe.billing.client

import android.app.Activity
import android.content.Context
import com.aa.swipe.R
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.network.id.UserIdProvider
import com.android.billingclient.api.BillingClient as PlayBillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.io.Serializable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import app.logging2.AppLogger
import model.BillingResponse
import purchase.PurchaseResult
import purchase.PurchaseType
import ratecard.ProductType
import app.billing.PurchaseOption
import scope.ScopeManager

private const val TAG_BILLING = "BillingClient"

/**
 * Interacts directly with Google Play Billing via the [PlayBillingClient] library
 * Purchase events are emitted via the [purchaseState] Flow
 */
class BillingManager(
    private val applicationContext: Context,
    private val userIdProvider: UserIdProvider,
    private val billingRepository: BillingRepository,
    private val coroutineScopeManager: ScopeManager,
) : BillingClient {
    /**
     * This is written both from the Play listener and from io coroutines. As a StateFlow it keeps
     * only the latest value, and setting an equal value again does not notify collectors.
     */
    private val _purchaseState = MutableStateFlow<PurchaseResult?>(null)
    override val purchaseState: StateFlow<PurchaseResult?> = _purchaseState.asStateFlow()

    /**
     * Each launchPurchase overwrites this and nothing here clears it. Every later purchase update
     * or restore is provisioned with the rate card, promo and consumable flag of the last launch;
     * while it is null, purchases are only logged.
     */
    private var purchaseRequest: PurchaseOption? = null
    private val currencyCheckSku by lazy {
        applicationContext.getString(R.string.billing_currency_check_sku)
    }

    /**
     * Every purchase update the Play client reports arrives through this listener.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }

    /**
     * Built once with the listener and pending purchases enabled. The connection is not opened
     * here but on demand by observeBillingConnection.
     */
    private val client: PlayBillingClient =
        PlayBillingClient.newBuilder(applicationContext).setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        AppLogger.logInfo(TAG_BILLING, "New purchases recieved: ${purchases?.joinToString()}}")
        // Cases are checked in order. OK with purchases provisions them, and OK with none is an
        // error. USER_CANCELED becomes Cancelled, and any other code, such as ITEM_ALREADY_OWNED,
        // becomes an Error that carries the numeric code.
        when {
            billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK &&
                !purchases.isNullOrEmpty() -> {
                // Loading is set again before provisioning; the final value comes from the
                // launchProvision coroutines.
                _purchaseState.value = PurchaseResult.Loading
                handlePurchases(purchases, billingResult)
            }

            billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK && purchases.isNullOrEmpty() -> {
                _purchaseState.value = PurchaseResult.Failure.Error("No Purchases")
            }

            billingResult.responseCode == PlayBillingClient.BillingResponseCode.USER_CANCELED -> {
                _purchaseState.value = PurchaseResult.Failure.Cancelled
            }

            else -> {
                _purchaseState.value = PurchaseResult.Failure.Error("Unknown resultCode: ${billingResult.responseCode}")
            }
        }
    }

    override fun queryPurchases(onComplete: suspend (List<Purchase>) -> Unit) {
        val connection = observeBillingConnection()
        // map runs the callback as a side effect. A connection failure or query exception reaches
        // catch, which hands the callback an empty list instead.
        connection
            .map { onComplete(queryActiveSubscriptions()) }
            .catch { onComplete(emptyList()) }
            .launchIn(coroutineScopeManager.io)
    }

    /**
     * Reads the currency from the one-time offer of a fixed in-app product. The callback gets null
     * when that product has no one-time offer, when its details are missing, or when the
     * connection fails.
     */
    override fun queryCurrencyCode(onComplete: suspend (String?) -> Unit) {
        observeBillingConnection()
            .onEach {
                val productDetails = querySkuDetails(PlayBillingClient.ProductType.INAPP, currencyCheckSku)
                onComplete(productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode)
            }
            .catch { onComplete(null) }
            .launchIn(coroutineScopeManager.io)
    }

    override fun launchPurchase(
        activity: Activity,
        purchaseType: PurchaseType,
        sku: String,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        offerTag: String?,
        promoId: String?,
    ) {
        // Published before connecting. Each failure path below replaces it, but a successful
        // launch leaves it in place until onPurchasesUpdated reports.
        _purchaseState.value = PurchaseResult.Loading
        observeBillingConnection()
            .onEach {
                // Consumables skip this check; every other purchase type needs subscription
                // support from the Play client.
                if (!isPurchaseTypeSupported(purchaseType)) {
                    _purchaseState.value = PurchaseResult.Failure.Error("$purchaseType are not supported")
                    return@onEach
                }
                val productDetails = querySkuDetails(purchaseType.productType, sku)
                // Stored so that the asynchronous purchase callback can later find the rate card,
                // promo and consumable flag for provisioning.
                purchaseRequest =
                    if (purchaseType == PurchaseType.CONSUMABLE) {
                        PurchaseOption.createConsumable(productDetails, appRateCardKey, rateCardRefId, promoId)
                    } else {
                        PurchaseOption.createForOffer(
                            productDetails,
                            offerTag,
                            appRateCardKey,
                            rateCardRefId,
                            promoId,
                            purchaseType == PurchaseType.UPGRADE,
                        )
                    }
                launchBillingFlow(activity, purchaseType, productDetails, purchaseRequest?.offerToken)
            }
            .catch { e ->
                _purchaseState.value =
                    if (e is BillingUnavailable) {
                        PurchaseResult.Failure.Unavailable(e)
                    } else {
                        PurchaseResult.Failure.Error(e.message)
                    }
            }
            .launchIn(coroutineScopeManager.io)
    }

    /**
     * Reports the first product id of the first active subscription. It reports null when there is
     * none, when that purchase lists no products, or on any failure.
     */
    override fun queryActiveSku(onComplete: suspend (String?) -> Unit) {
        observeBillingConnection()
            .onEach { onComplete(queryActiveSubscriptions().firstOrNull()?.products?.firstOrNull()) }
            .catch { onComplete(null) }
            .launchIn(coroutineScopeManager.io)
    }

    override fun restorePurchases() {
        _purchaseState.value = PurchaseResult.Loading
        observeBillingConnection()
            .onEach {
                val inAppParams =
                    QueryPurchasesParams.newBuilder().setProductType(PlayBillingClient.ProductType.INAPP).build()
                val inAppResult = client.queryPurchasesAsync(inAppParams)
                val subsParams =
                    QueryPurchasesParams.newBuilder().setProductType(PlayBillingClient.ProductType.SUBS).build()
                val subsResult = client.queryPurchasesAsync(subsParams)

                // Combined result is OK only when both queries succeeded
                val responseCode =
                    if (inAppResult.billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK &&
                        subsResult.billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK
                    ) {
                        PlayBillingClient.BillingResponseCode.OK
                    } else {
                        PlayBillingClient.BillingResponseCode.ERROR
                    }
                // For example, in-app OK with subscriptions ERROR yields ERROR. Purchases from
                // both lists are still provisioned, and this code only affects the error name sent
                // on a provisioning failure.
                val billingResult = BillingResult.newBuilder().setResponseCode(responseCode).build()

                // Only PURCHASED entries are kept, so a restore that finds only pending purchases
                // reports NothingToRestore.
                val purchases =
                    (inAppResult.purchasesList + subsResult.purchasesList)
                        .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (purchases.isEmpty()) {
                    _purchaseState.value = PurchaseResult.Failure.NothingToRestore
                } else {
                    AppLogger.logInfo(TAG_BILLING, "Restoring purchases: ${purchases.joinToString()}")
                    // Provisioning uses whatever purchaseRequest is stored; if none is stored,
                    // each purchase is only logged.
                    handlePurchases(purchases, billingResult)
                }
            }
            .catch { e ->
                _purchaseState.value = PurchaseResult.Failure.Error(e.message)
            }
            .launchIn(coroutineScopeManager.io)
    }

    /**
     * Connects to Google Play IAB Services.
     *
     * @return a [Flow] representing the connection state
     */
    private fun observeBillingConnection(): Flow<Serializable> =
        flow {
            // This is a cold flow, so every collection checks isReady again. When the client is
            // ready it emits true at once; otherwise a new connection is started.
            if (client.isReady) {
                emit(true)
            } else {
                // Suspends until onBillingSetupFinished runs. OK emits true, while failure codes
                // resume the continuation with an exception, so nothing is emitted and the
                // caller's catch receives that exception.
                emit(
                    suspendCancellableCoroutine<Serializable> { continuation ->
                        client.startConnection(
                            object : BillingClientStateListener {
                                // Only logs; a later call reconnects through the isReady check.
                                override fun onBillingServiceDisconnected() {
                                    AppLogger.logInfo(TAG_BILLING, "Billing service disconnected")
                                }

                                override fun onBillingSetupFinished(billingResult: BillingResult) {
                                    AppLogger.logInfo(TAG_BILLING, "BillingResponseCode: ${billingResult.responseCode}")
                                    when (billingResult.responseCode) {
                                        PlayBillingClient.BillingResponseCode.OK -> {
                                            AppLogger.logInfo(TAG_BILLING, "Billing service connected")
                                            continuation.emitResult(true)
                                        }

                                        // Both unavailable codes map to BillingUnavailable, which
                                        // launchPurchase reports as Failure.Unavailable. Any other
                                        // non-OK code becomes BillingConnectionError.
                                        PlayBillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                                        PlayBillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                                        -> {
                                            continuation.emitResult(BillingUnavailable())
                                        }

                                        else -> {
                                            continuation.emitResult(BillingConnectionError())
                                        }
                                    }
                                }
                            },
                        )
                    },
                )
            }
        }

    private suspend fun launchBillingFlow(
        activity: Activity,
        purchaseType: PurchaseType,
        productDetails: ProductDetails,
        offerToken: String?,
    ) {
        // Each flow carries a single product, and the offer token is added only when one is
        // present.
        val productDetailsParamsBuilder =
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (offerToken != null) {
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }
        val productDetailsParams = productDetailsParamsBuilder.build()
        // The current user id from userIdProvider is attached to the flow as its account id.
        val billingFlowParamsBuilder =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .setObfuscatedAccountId(userIdProvider.userId)

        // An upgrade replaces the currently active subscription
        if (purchaseType == PurchaseType.UPGRADE) {
            // Only the first active subscription is replaced, and the prorated charge mode is
            // used. With no active subscription, the upgrade proceeds as a plain purchase without
            // update parameters.
            val activePurchase = queryActiveSubscriptions().firstOrNull()
            if (activePurchase != null) {
                val subscriptionUpdateParams =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(activePurchase.purchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE,
                        )
                        .build()
                billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
            }
        }

        val billingFlowParams = billingFlowParamsBuilder.build()
        // This only opens the Play purchase screen; the outcome arrives later in
        // onPurchasesUpdated. An OK result here therefore leaves the state at Loading.
        val billingResult = client.launchBillingFlow(activity, billingFlowParams)
        if (billingResult.responseCode != PlayBillingClient.BillingResponseCode.OK) {
            _purchaseState.value =
                PurchaseResult.Failure.Error("Error Initiating Purchase Flow With Code: ${billingResult.responseCode}\"")
        }
    }

    private suspend fun queryActiveSubscriptions(): List<Purchase> {
        val queryParams =
            QueryPurchasesParams.newBuilder().setProductType(PlayBillingClient.ProductType.SUBS).build()
        // The result code is not inspected; callers get the purchases list exactly as returned.
        val purchasesResult = client.queryPurchasesAsync(queryParams)
        return purchasesResult.purchasesList
    }

    private suspend fun querySkuDetails(
        productType: String,
        productId: String,
    ): ProductDetails {
        val skuDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build(),
                    ),
                )
                .build()

        val skuDetailsResult = client.queryProductDetails(skuDetailsParams)

        // Only the first returned details entry is used. A null or empty list throws
        // ProductDetailsNotFound, which each caller's catch turns into its own failure value.
        return skuDetailsResult.productDetailsList?.firstOrNull() ?: throw ProductDetailsNotFound()
    }

    private fun isPurchaseTypeSupported(purchaseType: PurchaseType): Boolean {
        if (purchaseType == PurchaseType.CONSUMABLE) {
            return true
        }

        // Any non-OK code, for example FEATURE_NOT_SUPPORTED, is logged as an error and makes the
        // purchase type unsupported.
        val billingResult: BillingResult = client.isFeatureSupported(PlayBillingClient.FeatureType.SUBSCRIPTIONS)

        @PlayBillingClient.BillingResponseCode
        val responseCode: Int = billingResult.responseCode
        if (responseCode != PlayBillingClient.BillingResponseCode.OK) {
            val ex =
                Exception(
                    "areSubscriptionsSupported() got an error response: $responseCode",
                )
            AppLogger.logError("SwipeApplication", ex, ex.message ?: "")
        }
        return responseCode == PlayBillingClient.BillingResponseCode.OK
    }

    private fun handlePurchases(
        purchases: List<Purchase>,
        billingResult: BillingResult,
    ) {
        // Only PURCHASED entries are provisioned; pending ones are skipped here.
        val unacknowledgedPurchases =
            purchases
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        unacknowledgedPurchases.forEach { purchase: Purchase ->
            purchaseRequest?.run {
                val appRateCardKey: Int? = this.appRateCardKey
                val rateCardRefId: String? = this.rateCardRefId
                val promoId: String? = this.promoId
                val isUnitProduct: Boolean = this.isConsumable
                // Launches one coroutine per purchase, and each writes _purchaseState when it
                // ends. With several purchases, the one that finishes last decides the final
                // state.
                coroutineScopeManager.io.launchProvision(
                    purchase,
                    appRateCardKey,
                    rateCardRefId,
                    if (isUnitProduct) ProductType.UnitProduct else ProductType.RenewableSubscription,
                    promoId,
                    billingResult,
                )
            } ?: run {
                AppLogger.logInfo(
                    "SwipeApplication",
                    "${purchase.purchaseToken} is not linked to a valid purchase",
                )
            }
        }
    }

    private fun CoroutineScope.launchProvision(
        purchase: Purchase,
        appRateCardKey: Int?,
        rateCardRefId: String?,
        productFamily: ProductType,
        promoId: String?,
        billingResult: BillingResult,
    ) = launch {
        // Sends the purchase to the server through billingRepository. Success sets Success;
        // otherwise the failure is posted back through the repository and the state becomes an
        // Error.
        val response =
            billingRepository.provisionGooglePlayPurchase(
                purchase,
                appRateCardKey,
                rateCardRefId,
                productFamily,
                promoId,
            )
        if (response.isSuccessful) {
            _purchaseState.value = PurchaseResult.Success
        } else {
            // Names the Play result code that came with the purchase batch, not the server error.
            // A code with no matching BillingResponse gives an empty name.
            val errorName: String =
                BillingResponse.values().firstOrNull {
                    it.code == billingResult.responseCode
                }?.name ?: ""
            // Falls back to an empty sku when the purchase lists no products.
            val loggingSku = purchase.products.firstOrNull() ?: ""
            val errorCode = response.error?.code
            billingRepository.postIabFailures(
                loggingSku,
                errorCode,
                errorName,
            )
            _purchaseState.value = PurchaseResult.Failure.Error("Provisioning Failed")
        }
    }

    /**
     * A Throwable resumes the continuation with that exception, and any other value resumes it
     * normally. If the continuation is no longer active, for example because it was cancelled, the
     * result is only logged.
     */
    private fun <T> CancellableContinuation<T>.emitResult(data: T) {
        if (isActive) {
            when (data) {
                is Throwable -> resumeWithException(data)
                else -> resume(data, null)
            }
        } else {
            AppLogger.logInfo(TAG_BILLING, "$data not emitted. $this has already been cancelled")
        }
    }
}
