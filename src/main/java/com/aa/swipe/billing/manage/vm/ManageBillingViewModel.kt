/*
 * Runs a billing-management screen. handleAction either sends a close command, shows or hides the
 * cancel dialog, or turns off auto-renewal through the repository. setSubType stores the
 * subscription type and starts a load of the first subscription and first payment method. That
 * load publishes the auto-renew flag on both the LiveData and the shared flow, then builds a
 * Loaded state. Each Loaded state copies the current state's fields unless they are overridden.
 */
package com.aa.swipe.billing.manage.vm

import livedata.MutableEventLiveData
import subscription.SubscriptionType
import androidx.lifecycle.viewModelScope
import com.aa.swipe.billing.manage.model.ManageBillingAction
import com.aa.swipe.billing.manage.model.ManageBillingCommand
import com.aa.swipe.billing.manage.model.ManageBillingState
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.billing.model.PaymentMethod
import com.aa.swipe.network.domains.billing.model.Subscription
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ManageBillingViewModel(private val billingRepo: BillingRepository) :
    MviViewModel<ManageBillingState>(ManageBillingState.Default) {

    /**
     * Only loadSubscriptionData puts this into the state, so the type appears once setSubType has
     * run.
     */
    private var subType: SubscriptionType = SubscriptionType.None

    val isUserWithAutoRenew = MutableEventLiveData(false)
    /**
     * A MutableSharedFlow built with no arguments keeps no replay, so a value emitted while
     * nothing collects is lost.
     */
    private val _autoRenewStatusUpdate = MutableSharedFlow<Boolean?>()
    val autoRenewStatusUpdate = _autoRenewStatusUpdate.asSharedFlow()

    override suspend fun handleAction(action: MviAction) {

        when (action) {
            ManageBillingAction.ToolbarBackPressed ->
                dispatchCommand(ManageBillingCommand.ClosePage)
            ManageBillingAction.CancelSubscriptionCTAPressed -> setLoadedState(showConfirmDialog = true)
            ManageBillingAction.CancelSubscriptionDialogClosed -> setLoadedState(showConfirmDialog = false)
            ManageBillingAction.CancelSubscriptionConfirmed -> cancelSubscription()
            // Closing the result dialog also clears cancelSubscriptionDialogResult, because that
            // parameter defaults to null.
            ManageBillingAction.CancelResultDialogClosed -> setLoadedState(showConfirmDialog = false)
        }
    }

    private suspend fun cancelSubscription() {
        val state = state.value
        // call the backend to update auto renew
        // set state to include cancel success, then reload subscription data
        val res = billingRepo.updateAutoRenewal(state.subscription?.acctDtlId, false)
        val success = res.isSuccessful
        setLoadedState(showConfirmDialog = false, cancelSubscriptionDialogResult = success)
        // Passing success keeps the dialog result in the reloaded state. If the reload stops
        // early, the state set just above stays.
        loadSubscriptionData(cancelStatusOverride = success)
    }

    /**
     * The defaults read state.value at call time, so loaded data carries over, but the two dialog
     * fields reset unless given.
     */
    private fun setLoadedState(
        cancelCtaEnabled: Boolean = state.value.cancelCtaEnabled,
        type: SubscriptionType? = state.value.type,
        subscription: Subscription? = state.value.subscription,
        paymentMethod: PaymentMethod? = state.value.paymentMethod,
        showConfirmDialog: Boolean = false,
        cancelSubscriptionDialogResult: Boolean? = null,
    ) {
        dispatchState(
            ManageBillingState.Loaded(
                cancelCtaEnabled = cancelCtaEnabled,
                type = type,
                subscription = subscription,
                paymentMethod = paymentMethod,
                showConfirmDialog = showConfirmDialog,
                cancelSubscriptionDialogResult = cancelSubscriptionDialogResult
            )
        )
    }

    private suspend fun loadSubscriptionData(cancelStatusOverride: Boolean? = null) {

        val subscription = billingRepo.getSubscriptions().data?.subscriptions?.firstOrNull()
        val paymentMethod = billingRepo.getPaymentMethods().data?.paymentMethods?.firstOrNull()
        // Both outputs get the flag even when the load stops below, and it is null if there is no
        // subscription.
        isUserWithAutoRenew.value = subscription?.isAutoRenewActive
        _autoRenewStatusUpdate.emit(subscription?.isAutoRenewActive)
        // With either item missing, no state is dispatched and the previous state remains.
        if (subscription == null || paymentMethod == null) return

        setLoadedState(
            cancelCtaEnabled = subscription.isAutoRenewActive == true,
            type = subType,
            subscription = subscription,
            paymentMethod = paymentMethod,
            showConfirmDialog = false,
            cancelSubscriptionDialogResult = cancelStatusOverride
        )
    }

    fun setSubType(type: SubscriptionType) {
        subType = type
        // Each call starts a separate load, tied to the view model's lifetime.
        viewModelScope.launch {
            loadSubscriptionData()
        }
    }


}
