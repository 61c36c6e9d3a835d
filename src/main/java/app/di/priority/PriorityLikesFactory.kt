/*
 * Builds a PriorityLikesDrawerVisibleUseCase by handing the scope, swipe count, preference, member
 * and user settings dependencies straight to its constructor.
 */
package app.di.priority

import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import scope.ScopeManager

class PriorityLikesFactory {

    fun createPriorityLikesUseCase(
        scope: ScopeManager,
        swipeCountManager: SwipeCountManager,
        appConfiguration: PreferenceFlows,
        memberManager: MemberManager,
        userSettingsManager: UserSettingsManager
    ): PriorityLikesDrawerVisibleUseCase {
        // Arguments are positional, so their order must match the use case constructor's parameter
        // order.
        return PriorityLikesDrawerVisibleUseCase(
            scope,
            swipeCountManager,
            appConfiguration,
            memberManager,
            userSettingsManager,
        )
    }
}
