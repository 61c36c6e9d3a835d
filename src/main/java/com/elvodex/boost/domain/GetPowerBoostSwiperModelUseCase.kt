package com.elvodex.boost.domain

import com.aa.swipe.main.MemberManager
import powerboost.PowerBoostCardModel

/**
 * The power boost card to show for the member's boost balance, or null when the member has no
 * power boost options.
 */
class GetPowerBoostSwiperModelUseCase(private val memberManager: MemberManager) {

    fun execute(): PowerBoostCardModel? {
        if (!memberManager.hasPowerBoostOptions()) return null
        // ManyBoost starts two boosts at once, so it needs a balance of at least two.
        return if (memberManager.balancesFlow.value.boost >= 2) {
            PowerBoostCardModel.ManyBoost
        } else {
            PowerBoostCardModel.PowerBoostStateDisabled
        }
    }

    operator fun invoke(): PowerBoostCardModel? = execute()
}
