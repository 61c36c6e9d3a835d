/*
 * Exposes factory functions that each build a new Moshi adapter for a billing type. Each one
 * returns it as JsonAdapter<*>, so callers can register any of them without naming its value type.
 */
package app.di.billing

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.billing.moshi.CardProviderTypeAdapter
import com.aa.swipe.network.domains.billing.moshi.PaymentMethodTypeAdapter
import com.aa.swipe.network.domains.billing.moshi.SubscriptionDurationUnitTypeAdapter
import com.aa.swipe.network.domains.billing.moshi.SubscriptionFeatureTypeAdapter
import com.aa.swipe.network.domains.billing.moshi.SubscriptionStateAdapter
import com.aa.swipe.network.domains.billing.moshi.SubscriptionTypeAdapter

object BillingAdapters {
    /**
     * Every call constructs a fresh adapter instance; nothing here caches or shares one between
     * calls.
     */
    fun createSubscriptionDurationUnitAdapter(): JsonAdapter<*> = SubscriptionDurationUnitTypeAdapter()

    fun createSubscriptionTypeAdapter(): JsonAdapter<*> = SubscriptionTypeAdapter()

    fun createCardProviderAdapter(): JsonAdapter<*> = CardProviderTypeAdapter()

    fun createSubscriptionFeatureAdapter(): JsonAdapter<*> = SubscriptionFeatureTypeAdapter()

    fun createSubscriptionStateAdapter(): JsonAdapter<*> = SubscriptionStateAdapter()

    fun createPaymentMethodAdapter(): JsonAdapter<*> = PaymentMethodTypeAdapter()
}
