/*
 * Lists the subscription dialog variants. Each case bundles string resources for a message, a
 * positive button and an optional negative button. SubStillActive is the only case without a
 * negative resource. SubHasAutoRenewalForNonBilling is the only case that carries data, a possibly
 * null subscription type.
 */
package com.aa.swipe.settings.domain

import androidx.annotation.StringRes
import com.aa.swipe.R
import subscription.SubscriptionType

sealed class SubscriptionMessage(
    @StringRes val messageResId: Int,
    @StringRes val positiveResId: Int,
    @StringRes val negativeResId: Int?
) {
    data object SubStillActive : SubscriptionMessage(
        messageResId = R.string.sub_still_active_message,
        positiveResId = R.string.btn_ok,
        negativeResId = null
    )

    data object DeletionAllowed : SubscriptionMessage(
        messageResId = R.string.sub_info_text,
        positiveResId = R.string.btn_dont_cancel,
        negativeResId = R.string.sub_cancel
    )

    data object SubHasAutoRenewal : SubscriptionMessage(
        messageResId = R.string.sub_auto_renewal_message,
        positiveResId = R.string.sub_auto_renewal_ok,
        negativeResId = R.string.btn_cancel
    )

    /**
     * This is a data class rather than an object because it carries subscriptionType, so two
     * instances are equal only when their types match.
     */
    data class SubHasAutoRenewalForNonBilling(
        val subscriptionType: SubscriptionType?
    ) : SubscriptionMessage(
        messageResId = R.string.sub_auto_renewal_message_non_billing,
        positiveResId = R.string.sub_auto_renewal_ok,
        negativeResId = R.string.btn_cancel
    )

    /**
     * It uses the same three resources as SubHasAutoRenewal.
     */
    data object Unknown : SubscriptionMessage(
        messageResId = R.string.sub_auto_renewal_message,
        positiveResId = R.string.sub_auto_renewal_ok,
        negativeResId = R.string.btn_cancel
    )
}
