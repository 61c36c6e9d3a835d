/*
 * Holds what one subscription card needs: texts, color ints, gradient colors, remaining discount
 * time in milliseconds, the purchase flow type and a click callback.
 */
package app.subscription

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import ratecard2.CardType

data class SubscriptionCardData(
    val title: String,
    val moreSitesCompositeUri: Uri? = null,
    val subtitle: String,
    val buttonText: String,
    val buttonColor: Int,
    val buttonTextColor: Int,
    val titleColor: Int,
    val backgroundGradient: ImmutableList<Int>,
    val discountRemainingInMilli: Long,
    val purchaseFlow: CardType,
    val onClick: () -> Unit
)
