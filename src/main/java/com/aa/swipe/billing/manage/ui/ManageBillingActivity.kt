/*
 * Hosts the manage-billing Compose page. Callers build the launch intent with createIntent.
 * onCreate reads the subscription type back from the extras, hands it to the view model, and then
 * composes the page. The page reports commands through a callback, and the activity closes itself
 * on ClosePage.
 */
package com.aa.swipe.billing.manage.ui

import subscription.SubscriptionType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.billing.manage.model.ManageBillingCommand
import com.aa.swipe.billing.manage.vm.ManageBillingViewModel
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.ui.compose.theme.AppTheme

class ManageBillingActivity : BaseSwipeActivity() {

    override val TAG: String = "ManageBillingActivity"

    companion object {
        private const val SUB_TYPE_KEY = "subscriptionTypeKey"

        /**
         * When subType is null no extra is written, so onCreate falls back to its -1 default.
         */
        fun createIntent(context: Context, subType: SubscriptionType?): Intent {
            return Intent(context, ManageBillingActivity::class.java).apply {
                subType?.let {
                    // Only the numeric value is stored, which is why onCreate rebuilds the type
                    // with fromValue.
                    putExtra(SUB_TYPE_KEY, it.value)
                }
            }
        }
    }

    private val viewModel by TaggedLazy(TAG, viewModels<ManageBillingViewModel>())

    override fun onRegisterViewModels(): List<MviViewModel<*>> { return listOf() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as -1, which fromValue turns into None.
        viewModel.setSubType(SubscriptionType.fromValue(intent.getIntExtra(SUB_TYPE_KEY, -1)))
        // The subscription type is handed over before setContent, so the page is first composed
        // after the view model already has it.
        setContent {
            AppTheme {
                ManageBillingPage(viewModel) { command ->
                    if (command is ManageBillingCommand.ClosePage) finish()
                }
            }
        }
    }

}
