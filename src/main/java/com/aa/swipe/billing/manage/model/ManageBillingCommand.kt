/*
 * The only command the manage-billing page receives: close itself.
 */
package com.aa.swipe.billing.manage.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ManageBillingCommand : MviCommand() {
    data object ClosePage : ManageBillingCommand()
}
