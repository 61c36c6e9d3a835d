/*
 * What the manage-billing page sends: back, plus the cancel-subscription prompt, its confirmation,
 * and the dialogs closing.
 */
package com.aa.swipe.billing.manage.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ManageBillingAction : MviAction() {
    data object ToolbarBackPressed : ManageBillingAction()

    data object CancelSubscriptionCTAPressed : ManageBillingAction()

    data object CancelSubscriptionDialogClosed : ManageBillingAction()

    data object CancelSubscriptionConfirmed : ManageBillingAction()

    data object CancelResultDialogClosed : ManageBillingAction()
}
