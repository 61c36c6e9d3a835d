package com.app.swipe.boost.repo

import com.aa.swipe.main.MemberManager
import com.app.swipe.main.BoostSource
import java.util.Locale

/**
 * The member's automatic boost (the plan feature "AutoBoost"), which the periodic boost check
 * starts when the member holds boosts and none is running.
 */
class BoostRepository(
    private val memberManager: MemberManager,
) {
    /** The automatic boost of the member's plan, or null when the plan has none. */
    suspend fun getBoostConfig(): BoostConfig? {
        val enabled = memberManager.balancesFlow.value.enabledFeatureNames
        return if (enabled.contains(AUTO_BOOST_FEATURE.lowercase(Locale.ROOT))) {
            BoostConfig(amount = AUTO_BOOST_AMOUNT, type = BoostSource.MAIN)
        } else {
            null
        }
    }

    /** Reloads the member's balances and running boost from the server. */
    suspend fun refreshBoostState() {
        memberManager.fetchMemberInfo()
    }

    private companion object {
        const val AUTO_BOOST_FEATURE = "AutoBoost"
        const val AUTO_BOOST_AMOUNT = 1
    }
}
