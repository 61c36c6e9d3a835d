/*
 * Turns each non-null value collected from the portals view model's selected-user flow into a
 * SingleUserActivity launch for that user, marked as coming from portals, with request code 1202
 * so PortalsActivity's onActivityResult handles its result.
 */
package com.aa.swipe.portals.view

import com.aa.swipe.R
import com.aa.swipe.model.User
import com.aa.swipe.swiper.view.single.SingleUserActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import ratecard2.SourceOrigin

class UserNavigator(private val activity: PortalsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        coroutineContext.ensureActive()
        if (value != null) {
            // A non-null value that is not a User throws here.
            val user = value as User
            val intent = SingleUserActivity.createUserIntent(
                activity,
                user,
                SourceOrigin.PORTALS,
                true,
                isPortals = true
            )
            activity.startActivityForResult(intent, VIEW_USER)
            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    companion object {
        private const val VIEW_USER = 1202
    }
}
