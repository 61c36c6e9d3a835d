/*
 * Models the manage-billing screen as an MVI state. The sealed base holds every field. Loaded
 * passes all of them through unchanged, and Default is a single starting value with the cancel
 * action disabled and the other fields left null or false.
 */
package com.aa.swipe.billing.manage.model

import subscription.SubscriptionType
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.billing.model.PaymentMethod
import com.aa.swipe.network.domains.billing.model.Subscription

sealed class ManageBillingState(
    val cancelCtaEnabled: Boolean,
    val type: SubscriptionType? = null,
    val subscription: Subscription? = null,
    val paymentMethod: PaymentMethod? = null,
    val showConfirmDialog: Boolean = false,
    val cancelSubscriptionDialogResult: Boolean? = null,
) : MviState() {

    /**
     * Loaded has no default arguments, so anyone building it must supply every field explicitly.
     */
    class Loaded(
        cancelCtaEnabled: Boolean,
        type: SubscriptionType?,
        subscription: Subscription?,
        paymentMethod: PaymentMethod?,
        showConfirmDialog: Boolean,
        cancelSubscriptionDialogResult: Boolean?,
    ) : ManageBillingState(
        cancelCtaEnabled = cancelCtaEnabled,
        type = type,
        subscription = subscription,
        paymentMethod = paymentMethod,
        showConfirmDialog = showConfirmDialog,
        cancelSubscriptionDialogResult = cancelSubscriptionDialogResult,
    )

    /**
     * Default is one shared object, so it is the only instance of its kind.
     */
    data object Default : ManageBillingState(cancelCtaEnabled = false)
}
