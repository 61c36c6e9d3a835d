package com.aa.swipe.billing.repository

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.aa.swipe.billing.client.BillingClient
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The currency and country the rate cards are priced in: the store's currency once the billing
 * client has reported it, else the device locale's.
 */
class LocalCurrencyRepository(
    private val context: Context,
    private val billingClient: BillingClient,
) {
    data class CurrencyInfo(
        val currency: Currency,
        val countryCode: String,
    )

    private val storeCurrencyCode = MutableStateFlow<String?>(null)

    /**
     * Asks the store for its currency; the answer is kept for later rate card requests.
     */
    fun loadLocalCurrency() {
        billingClient.queryCurrencyCode { code ->
            if (code != null) storeCurrencyCode.value = code
        }
    }

    fun fetchCurrencyInfo(): CurrencyInfo {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        val currency =
            storeCurrencyCode.value?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
                ?: runCatching { Currency.getInstance(locale) }.getOrNull()
                ?: Currency.getInstance(Locale.US)
        return CurrencyInfo(currency, locale.country)
    }
}
