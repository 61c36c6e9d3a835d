package com.aa.swipe.settings.manageaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.settings.manageaccount.ui.DeleteSuccessScreen

/**
 * Shown once the account is deleted (DeleteSuccessScreen: how to end a store subscription too);
 * "Got it" closes it. It stays up while the session of the deleted account ends.
 */
class DeleteAccountSuccessActivity : BaseSwipeActivity() {

    override val TAG = "DeleteAccountSuccessActivity"
    override val ignoreSession = true

    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isIAB = memberManager.hasGoogleSubscription()
        val isSubscriberUser = memberManager.isSubscribed()
        setContent {
            DeleteSuccessScreen(
                isIAB = isIAB,
                isSubscriberUser = isSubscriberUser,
                onGotIt = { finish() },
            )
        }
    }
}
